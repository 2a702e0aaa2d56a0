package com.zj.zjdsp.api;

public class ApiUrls {
    public static final String logUrl = "http://api.adserver.example/api/app/v2/log";
    public static final String baseUrl = "http://api.adserver.example"; // 基础接口地址
    public static final String statisticsUrl = "http://api.adserver.example/api/app/statistics";
    public static final String adUrl = "http://api.adserver.example/api/android/v2/adload";
    public static final String initUrl = "http://api.adserver.example/api/android/v1/init";
    public static final String eventsUrl = "http://api.adserver.example/api/android/v1/events";
    public static final String statisticsBackupUrl = "http://api.adserver.example/api/app/statistics";
}
