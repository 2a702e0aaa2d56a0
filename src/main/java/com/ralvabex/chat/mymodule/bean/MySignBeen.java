package com.ralvabex.chat.mymodule.bean;

/** One day of the sign-in round: its label and reward; check once signed. */
public class MySignBeen {
    private final String day;
    private final String reward;
    /**
     * The constructor leaves this false, so every day starts unsigned until setCheck is called.
     */
    private boolean check;

    public MySignBeen(String day, String reward) {
        this.day = day;
        this.reward = reward;
    }

    public String getDay() {
        return day;
    }

    public String getReward() {
        return reward;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
