// Stand-in for ANet's finish event: the code, its message and the request.
package anetwork.channel.aidl;

import anet.channel.request.Request;

public class DefaultFinishEvent {
    public final int code;
    public final String desc;
    public final Request request;

    public DefaultFinishEvent(int code, String desc, Request request) {
        this.code = code;
        this.desc = desc;
        this.request = request;
    }
}
