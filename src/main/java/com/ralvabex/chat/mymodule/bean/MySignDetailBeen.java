package com.ralvabex.chat.mymodule.bean;

/**
 * The member's sign-in state: continueSign days in the current round, todaySign "0" when not signed
 * today. Java, as its callers read it both as getters and as properties.
 */
public class MySignDetailBeen {
    /**
     * This class has no setters, so nothing here assigns these fields. When unset they read null.
     */
    private String continueSign;
    private String todaySign;

    public String getContinueSign() {
        return continueSign;
    }

    public String getTodaySign() {
        return todaySign;
    }
}
