/*
 * Sends HTTP requests through the x.http() client and turns each reply into a ResponseListener
 * call. Each of post, get and put stores the target url in a field, builds RequestParams from the
 * map with buildParams, then passes them to send, which registers an asynchronous callback. On
 * success, handleResponse parses a JSON envelope of code, msg and data; on failure, onError3 gets
 * a fixed message. get also merges the shared device parameters and a sign value before building.
 * Because buildParams reads the url field, each verb sets url before building.
 */
package com.zj.zjdsp.api;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zj.zjdsp.core.utils.SignUtil;

import zj.xuitls.common.Callback;
import zj.xuitls.ex.HttpException;
import zj.xuitls.http.HttpMethod;
import zj.xuitls.http.RequestParams;
import zj.xuitls.x;

public class ApiRequest {

    ResponseListener listener;
    String url;
    /**
     * Starts at 0 and changes only through setRetryCount; buildParams copies it into the params,
     * so it must be set before calling post, get or put.
     */
    int retryCount = 0;
    public ApiRequest(ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Where each entry goes depends on the method: body fields for POST, query string for GET,
     * plain parameters for PUT. Any other method adds no entries, but the retry count is still
     * applied.
     */
    private RequestParams buildParams(HttpMethod httpMethod,Map<String,String> mapParams){
        RequestParams params = new RequestParams(url);
        Iterator iter = mapParams.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (httpMethod.equals(HttpMethod.POST)) {
                params.addBodyParameter((String) entry.getKey(), (String) entry.getValue());
            } else if (httpMethod.equals(HttpMethod.GET)) {
                params.addQueryStringParameter((String) entry.getKey(), (String) entry.getValue());
            } else if (httpMethod.equals(HttpMethod.PUT)) {
                params.addParameter((String) entry.getKey(), (String) entry.getValue());
            }
        }
        params.setMaxRetryCount(retryCount);
        return params;
    }

    private void send(HttpMethod httpMethod, RequestParams params){
        x.http().request(httpMethod, params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                handleResponse(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Errors are dropped when there is no listener. Since isGenericErrorAllowed
                // returns true, any non-HttpException takes the first branch. The cast in the else
                // branch then sees only HttpException, and its catch reports a third message if
                // the cast fails.
                if (listener != null) {
                    if(isGenericErrorAllowed() && !(ex instanceof HttpException)){
                        listener.onError3(null, "其他请求错误");
                    }else{
                        try {
                            listener.onError3((HttpException) ex, "网络错误");
                        }catch (Exception e){
                            listener.onError3(null, "网络错误11");
                        }

                    }
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Starts from code 0, an empty msg and null data. Parsing stops at the first missing key or
     * bad JSON but keeps what was read, and the finally block still calls onResponse once with an
     * empty rand. Example: {"code":5,"msg":"ok"} with no data gives code 5, msg "ok", data null.
     */
    private void handleResponse(String responseInfo){

        if(listener != null){
            int code = 0;
            String msg = "";
            JSONObject data = null;
            try {
                JSONObject json = new JSONObject(responseInfo);
                code = json.getInt("code");
                msg = json.getString("msg");
                data = json.getJSONObject("data");

            }catch (JSONException e){

            }finally {
                listener.onResponse(code,msg,data,"");
            }
        }

    }

    public interface ResponseListener{

        void onResponse(int code, String msg, JSONObject data,String rand);

        void onError3(HttpException error, String msg);
    }


    /**
     * A value of zero or less is ignored and the previous count is kept. Returns this so it can be
     * chained before a request method.
     */
    public ApiRequest setRetryCount(int retryCount){
        if(retryCount > 0){
            this.retryCount = retryCount;
        }
        return this;
    }

    public ApiRequest post(String url, Map<String,String> mapParams){
        this.url = url;
        final RequestParams params = buildParams(HttpMethod.POST,mapParams);
        send(HttpMethod.POST, params);
        return this;
    }



    /**
     * Changes the caller's map, so the map must be mutable. Every device parameter is added first,
     * then the sign, which is computed over the merged map before it is inserted.
     */
    public ApiRequest get(String url, Map<String,String> mapParams){
        this.url = url;
        mapParams.putAll(DeviceInfo.INSTANCE.getParams());
        mapParams.put("sign",SignUtil.encode(SignUtil.hash(SignUtil.buildSignString(mapParams,true,false))));
        final RequestParams params = buildParams(HttpMethod.GET,mapParams);
        String paramsStr = params.toString();
        paramsStr = "mapparams="+paramsStr;
        send(HttpMethod.GET, params);
        return this;
    }

    public ApiRequest put(String url, Map<String,String> mapParams){
        this.url = url;
        final RequestParams params = buildParams(HttpMethod.PUT,mapParams);
        send(HttpMethod.PUT, params);
        return this;
    }

    /**
     * Returns true, so send reports every non-HttpException failure with the generic message.
     */
    private boolean isGenericErrorAllowed() {
        return true;
    }
}
