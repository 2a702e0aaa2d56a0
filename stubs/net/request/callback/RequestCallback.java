// Stand-in for the network library's request callback: the request's end.
package net.request.callback;

import anetwork.channel.aidl.DefaultFinishEvent;

public interface RequestCallback {
    void onFinish(DefaultFinishEvent event);
}
