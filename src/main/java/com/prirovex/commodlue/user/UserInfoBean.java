package com.prirovex.commodlue.user;

/**
 * The signed-in user as the app keeps it between starts: the token and how to send it, and the
 * member's profile.
 */
public class UserInfoBean {
    public String token;
    public String tokenHeadKey;
    /**
     * Put before token by UserManager.getUserAuth; null counts as no prefix.
     */
    public String tokenHeadValuePre;
    public String imAccId;
    public String imToken;
    public String memberId;
    public String invitationCode;
    public String phone;
    public String avatarUrl;
    public String nickName;
    public String gbCode;
    public String gbOpenId;
    public String address;
    public String level;
    public String levelCode;
    /**
     * Both booleans read back false when stored JSON lacks them.
     */
    public boolean existPayPwd;
    public boolean existLoginPwd;
}
