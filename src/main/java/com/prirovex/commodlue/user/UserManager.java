/*
 * Keeps the signed-in user in one process-wide instance, which caches a UserInfoBean and mirrors
 * it to MMKV's default store as Gson JSON under a single key. getUserInfo reads the store only
 * when it first needs to. setUserInfo replaces both the cache and the stored JSON, and
 * logOutWithClear clears both. Every user-field getter goes through getUserInfo. The two setters
 * edit the cached bean in place and write it back through setUserInfo, and they do nothing when
 * nobody is signed in.
 */
package com.prirovex.commodlue.user;

import android.app.Activity;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * The signed-in user, kept in MMKV under USER_INFO; every getter answers null (false) when nobody
 * is signed in.
 */
public class UserManager {
    private static final String KEY = "USER_INFO";
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private UserInfoBean userInfo;

    /** Read from MMKV once; changes made to the answer last until the process ends. */
    public UserInfoBean getUserInfo() {
        // A read happens only while the cache is null, so after sign-out each call reads MMKV
        // again, finds no key and stays null.
        if (userInfo == null) {
            // When the key is absent, the empty default is returned and this falls into the null
            // branch.
            String json = MMKV.defaultMMKV().getString(KEY, "");
            userInfo = json == null || json.isEmpty() ? null : new Gson().fromJson(json, UserInfoBean.class);
        }
        return userInfo;
    }

    public void setUserInfo(UserInfoBean info) {
        userInfo = info;
        // Passing null caches null and stores Gson's text for null, which getUserInfo later parses
        // back to null.
        MMKV.defaultMMKV().putString(KEY, new Gson().toJson(info));
    }

    /** Signs out: forgets the user. */
    public void logOutWithClear(Activity activity) {
        // The cache and the stored key are both cleared, so the next getUserInfo reads nothing
        // back and every getter falls to its null or false answer.
        userInfo = null;
        MMKV.defaultMMKV().removeValueForKey(KEY);
    }

    /** The value of the token header, empty when nobody is signed in. */
    public String getUserAuth() {
        UserInfoBean info = getUserInfo();
        // Prefix and token are joined with no separator: prefix "P " and token "t1" give "P t1". A
        // null prefix gives just "t1", and a null token gives "" whatever the prefix is.
        return info == null || info.token == null ? "" : (info.tokenHeadValuePre == null ? "" : info.tokenHeadValuePre) + info.token;
    }

    public String getTokenHeadKey() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.tokenHeadKey;
    }

    public String getUserToken() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.token;
    }

    public String getMemberId() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.memberId;
    }

    public String getGbOpenId() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.gbOpenId;
    }

    public String getGbCode() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.gbCode;
    }

    public String getMobile() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.phone;
    }

    public void setMobile(String mobile) {
        UserInfoBean info = getUserInfo();
        // With nobody signed in, the new number is dropped rather than stored.
        if (info != null) {
            info.phone = mobile;
            setUserInfo(info);
        }
    }

    public String getNickName() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.nickName;
    }

    public String getAvatarUrl() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.avatarUrl;
    }

    public String getInvitationCode() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.invitationCode;
    }

    public String getLevel() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.level;
    }

    public String getLevelCode() {
        UserInfoBean info = getUserInfo();
        return info == null ? null : info.levelCode;
    }

    public boolean isExistLoginPwd() {
        UserInfoBean info = getUserInfo();
        return info != null && info.existLoginPwd;
    }

    public void setIsExistLoginPwd(boolean exist) {
        UserInfoBean info = getUserInfo();
        // As with setMobile, nothing is saved when no user is cached or stored.
        if (info != null) {
            info.existLoginPwd = exist;
            setUserInfo(info);
        }
    }
}
