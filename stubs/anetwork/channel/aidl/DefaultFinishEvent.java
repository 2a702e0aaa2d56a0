// Stand-in for ANet's finish event: the code of the request's end (its message and request are taken but not kept: nothing reads them).
package anetwork.channel.aidl;

import anet.channel.request.Request;

public class DefaultFinishEvent {
    public final int code;

    public DefaultFinishEvent(int code, String desc, Request request) {
        this.code = code;
    }
}
