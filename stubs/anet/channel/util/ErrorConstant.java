// Stand-in for ANet's error codes: the messages of the codes the tasks report.
package anet.channel.util;

public class ErrorConstant {
    public static final int ERROR_REQUEST_TIME_OUT = -202;
    public static final int ERROR_IO_EXCEPTION = -404;

    public static String getErrMsg(int code) {
        switch (code) {
            case ERROR_REQUEST_TIME_OUT:
                return "请求超时";
            case ERROR_IO_EXCEPTION:
                return "网络错误";
            default:
                return "";
        }
    }
}
