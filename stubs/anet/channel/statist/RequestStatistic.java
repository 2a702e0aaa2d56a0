// Stand-in for ANet's per-request statistics: the fields the request tasks fill in.
package anet.channel.statist;

import java.util.concurrent.atomic.AtomicBoolean;

public class RequestStatistic {
    public final AtomicBoolean isDone = new AtomicBoolean();
    public final String url;
    public volatile int statusCode;
    public volatile String msg;
    public volatile long rspEnd;
    public volatile long connWaitTime;
    public volatile boolean spdyRequestSend;

    public RequestStatistic(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "RequestStatistic(" + url + ", " + statusCode + " " + msg + ")";
    }
}
