/*
 * Continues a NetworkTask's send once SessionCenter reports the result of a session lookup. Either
 * way connWaitTime becomes the time since startTime before owner.sendRequest runs. Success sends
 * on the given session and sets spdyRequestSend. Failure sends on whatever owner.getSession
 * returns for a null first argument with the same sessionCenter, url and needRetry.
 */
package request.task;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.SessionGetCallback;
import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

class SessionGetCallbackHandler implements SessionGetCallback {

    final NetworkTask owner;
    final RequestStatistic statistic;
    final long startTime;
    final Request request;
    final SessionCenter sessionCenter;
    final HttpUrl url;
    final boolean needRetry;

    SessionGetCallbackHandler(NetworkTask owner, RequestStatistic statistic, long startTime, Request request, SessionCenter sessionCenter, HttpUrl url, boolean needRetry) {
        this.owner = owner;
        this.statistic = statistic;
        this.startTime = startTime;
        this.request = request;
        this.sessionCenter = sessionCenter;
        this.url = url;
        this.needRetry = needRetry;
    }

    @Override
    public void onSessionGetFail() {
        ALog.e("anet.NetworkTask", "onSessionGetFail", owner.task.requestId, "url", statistic.url);
        // For example, startTime 1000 and now 1350 record 350 ms of waiting even though no session
        // was obtained.
        statistic.connWaitTime = System.currentTimeMillis() - startTime;
        owner.sendRequest(owner.getSession(null, sessionCenter, url, needRetry), request);
    }

    @Override
    public void onSessionGetSuccess(Session session) {
        ALog.i("anet.NetworkTask", "onSessionGetSuccess", owner.task.requestId, "Session", session);
        statistic.connWaitTime = System.currentTimeMillis() - startTime;
        statistic.spdyRequestSend = true;
        owner.sendRequest(session, request);
    }
}
