// Stand-in for the ad SDK's ad error (nothing reads its code or message, so none are kept).
package com.zj.zjdsp.api.error;

public class AdError {
}
