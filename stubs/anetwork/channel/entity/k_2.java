// Stand-in for ANet's (obfuscated) request entity: sequence number (this_), statistic (case_) and request (do__2()).
package anetwork.channel.entity;

import anet.channel.request.Request;
import anet.channel.statist.RequestStatistic;

public class k_2 {
    public final String this_;
    public final RequestStatistic case_;
    private final Request request;

    public k_2(String seqNo, Request request) {
        this.this_ = seqNo;
        this.request = request;
        this.case_ = new RequestStatistic(request.url);
    }

    public Request do__2() {
        return request;
    }
}
