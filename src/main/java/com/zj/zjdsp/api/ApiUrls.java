/*
 * Builds each endpoint URL by appending a fixed path to a base read once from the zjdsp.api.url
 * system property, defaulting to the local host; statisticsUrl and statisticsBackupUrl resolve to
 * the same address.
 */
package com.zj.zjdsp.api;

public class ApiUrls {
    public static final String baseUrl = System.getProperty("zjdsp.api.url", "http://127.0.0.1"); // 基础接口地址（设置 zjdsp.api.url，默认本机）
    public static final String logUrl = baseUrl + "/api/app/v2/log";
    public static final String statisticsUrl = baseUrl + "/api/app/statistics";
    public static final String adUrl = baseUrl + "/api/android/v2/adload";
    public static final String initUrl = baseUrl + "/api/android/v1/init";
    public static final String eventsUrl = baseUrl + "/api/android/v1/events";
    public static final String statisticsBackupUrl = baseUrl + "/api/app/statistics";
}
