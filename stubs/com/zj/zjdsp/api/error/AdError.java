// Stand-in for the ad SDK's ad error: code and message.
package com.zj.zjdsp.api.error;

public class AdError {
    public final int code;
    public final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
