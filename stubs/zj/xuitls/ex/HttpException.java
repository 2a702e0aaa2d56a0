// Stand-in for xUtils' (ad SDK copy) HTTP error: an answer outside 2xx.
package zj.xuitls.ex;

import java.io.IOException;

public class HttpException extends IOException {
    public HttpException(int code, String message) {
        super(code + " " + message);
    }
}
