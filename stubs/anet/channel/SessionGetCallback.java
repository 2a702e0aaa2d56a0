// Stand-in for ANet's callback of an asynchronous session lookup.
package anet.channel;

public interface SessionGetCallback {
    void onSessionGetFail();

    void onSessionGetSuccess(Session session);
}
