// Stand-in for the ad SDK's error codes: the one its views report.
package com.zj.zjdsp.internal.constant;

import com.zj.zjdsp.api.error.AdError;

public final class ErrorCode {
    public static final AdError VIDEO_PLAY_ERROR = new AdError();
}
