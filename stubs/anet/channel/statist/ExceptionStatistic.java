// Stand-in for ANet's statistic of a failed request.
package anet.channel.statist;

public class ExceptionStatistic {
    private final int code;
    private final RequestStatistic request;

    public ExceptionStatistic(int code, String msg, RequestStatistic request, Throwable error) {
        this.code = code;
        this.request = request;
    }

    @Override
    public String toString() {
        return "ExceptionStatistic(" + code + ", " + request + ")";
    }
}
