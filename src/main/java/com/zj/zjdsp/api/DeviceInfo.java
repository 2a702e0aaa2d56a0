/*
 * Collects device, app and network attributes into one string map for use as request parameters,
 * held by the single enum instance. getParams fills the map on its first call from the stored
 * oaid, Build fields, screen metrics, operator code and app name. On every call it then refreshes
 * the IP address and location. Most helpers read from a Context and return a neutral value such as
 * 0 or false when it is null. getParams returns the shared field itself, so any caller that
 * changes it changes later results.
 */
package com.zj.zjdsp.api;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zj.zjdsp.core.utils.AppInfo;
import com.zj.zjdsp.core.utils.DeviceIdUtil;
import com.zj.zjdsp.core.utils.LocationUtil;
import com.zj.zjdsp.core.utils.NetworkUtil;
import com.zj.zjdsp.sdk.app.AppContextHolder;
import com.zj.zmmkv.ZMMKV;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public enum  DeviceInfo {
    INSTANCE;

    /**
     * Lazily built cache that stays null until the first getParams call.
     */
    private Map<String,String> deviceInfo;

    /**
     * On a mobile connection, returns the first non-loopback IPv4 address of any interface; on
     * Wi-Fi, returns the Wi-Fi address formatted by intIP2StringIP. No active connection, another
     * network type, no match or a SocketException gives the literal text "null".
     */
    private String getIpAddress2(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        if(activeNetInfo!=null && activeNetInfo.isConnected()){
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE){
               try {
                   for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {

                       NetworkInterface networkInterface = en.nextElement();
                       for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                           InetAddress inetAddress = enumIpAddr.nextElement();
                           if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                               String ipAddress = inetAddress.getHostAddress();
                               return ipAddress;
                           }
                       }

                   }

               }catch (SocketException e){
                   e.printStackTrace();
               }
            }else if(activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI){
                WifiManager wifiManager=(WifiManager) context.getApplicationContext().getSystemService(context.WIFI_SERVICE);
                WifiInfo wifiInfo=wifiManager.getConnectionInfo();
                return intIP2StringIP(wifiInfo.getIpAddress());
            }
        }

        return "null";
    }


    public static int getScreenHeight(Context ctx) {
        if(ctx == null) return 0;
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context ctx) {
        if(ctx == null) return 0;
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Maps the SIM operator code to 1, 2 or 3 for the listed codes and to 4 for any other non-null
     * code. A null code or any exception, such as a missing service, leaves 0.
     */
    private int getOperatorType(Context context){
    int operatorType = 0;
    try {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iNumeric = telephonyManager.getSimOperator();
        if (iNumeric != null) {
            switch (iNumeric) {
                case "46000":
                case "46002":
                case "46007":
                    operatorType = 1;
                    break;
                case "46001":
                    operatorType = 3;
                    break;
                case "46003":
                    operatorType = 2;
                    break;
                default:
                    operatorType = 4;
                    break;
            }
        }
    }catch (Exception e){

    }

        return operatorType;
}


    /**
     * 是否是平板
     * 判断的依据是看屏幕尺寸等级是否不小于 3（LARGE），不小于 3 的是 pad。
     */
    public static boolean isPad(Context ctx) {
        if(ctx == null) return false;
        return (ctx.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    /**
     * Keys set inside the null check are computed once and never refreshed. ipAddress and location
     * are put on every call, overwriting earlier values. Every lookup uses
     * AppContextHolder.context, so it must be set before the first call. A lookup that fails
     * inside a try block just leaves its key absent.
     */
    public Map<String,String> getParams(){
        if (deviceInfo == null) {
            deviceInfo = new HashMap<>();
            ZMMKV zkv =  ZMMKV.mmkvWithID("HZ_ZJ_Config_KV");
            String  oaId = zkv.decodeString("oaId", null);
            // oaid is included only when a value has been stored under that key.
            if(oaId!=null){
                deviceInfo.put("oaid", oaId);
            }
            deviceInfo.put("imei", DeviceIdUtil.getImei(AppContextHolder.context));
            deviceInfo.put("uuid", DeviceIdUtil.getUuid());
            deviceInfo.put("brand", Build.BRAND);
            deviceInfo.put("model", Build.MODEL);
            deviceInfo.put("systemVer", Build.VERSION.RELEASE);
            deviceInfo.put("packageName", AppContextHolder.context.getApplicationContext().getPackageName());
            deviceInfo.put("osv", Build.VERSION.RELEASE);
            deviceInfo.put("osl", Build.VERSION.SDK_INT + "");
            try {
                deviceInfo.put("androidid", Settings.System.getString(AppContextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID));
            }catch (Exception e){

            }
            // devicetype is 2 for a large or bigger screen, else 1; orientation is 2 for
            // landscape, else 1.
            deviceInfo.put("devicetype", isPad(AppContextHolder.context) ? "2" : "1");
            deviceInfo.put("orientation", isScreenChange(AppContextHolder.context) ? "2" : "1");
            deviceInfo.put("width", getScreenWidth(AppContextHolder.context)+"");
            deviceInfo.put("height", getScreenHeight(AppContextHolder.context)+"");
            try {
                deviceInfo.put("networktype", NetworkUtil.getNetworkType(AppContextHolder.context)+"");
            }catch (Exception e){

            }
            deviceInfo.put("operator", getOperatorType(AppContextHolder.context)+"");
            deviceInfo.put("image_width", "1");
            deviceInfo.put("image_height", "1");

            try {
                // The app name is stored already percent-encoded as UTF-8, so the value is not
                // plain text.
                deviceInfo.put("appname", URLEncoder.encode(AppInfo.getAppName(AppContextHolder.context), "utf-8"));
            }catch (Exception e){

            }

        }

        deviceInfo.put("ipAddress", getIpAddress2(AppContextHolder.context));

        deviceInfo.put("location", LocationUtil.getLocation(AppContextHolder.context));

        return deviceInfo;
    }


    public String intIP2StringIP(int ip) {
        return (ip & 0xFF) + "." +
                ((ip >> 8) & 0xFF) + "." +
                ((ip >> 16) & 0xFF) + "." +
                (ip >> 24 & 0xFF);
    }

    /**
     * Only ORIENTATION_LANDSCAPE returns true; portrait, any other value and a null context return
     * false.
     */
    public boolean isScreenChange(Context ctx){
        if(ctx == null) return false;
        Configuration mConfiguration = ctx.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            return true;
        }else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            return false;
        }
        return false;
    }

}
