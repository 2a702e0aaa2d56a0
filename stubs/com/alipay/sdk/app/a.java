// Stand-in for the Alipay SDK's (obfuscated) sandbox-environment check: this stand-in has no sandbox environment.
package com.alipay.sdk.app;

public class a {
    public static boolean if__2() {
        return false;
    }
}
