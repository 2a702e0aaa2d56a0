// Stand-in for xUtils' (ad SDK copy) request parameters: sent with OkHttp.
package zj.xuitls.http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import zj.xuitls.ex.HttpException;

public class RequestParams {
    private static final OkHttpClient client = new OkHttpClient();
    private final String url;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> body = new LinkedHashMap<>();
    private int maxRetryCount;
    private String saveFilePath;
    private boolean autoRename;

    public RequestParams(String url) {
        this.url = url;
    }

    public void addQueryStringParameter(String name, String value) {
        query.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        body.put(name, value);
    }

    /** A form field of the request body (a GET sends it in the query). */
    public void addParameter(String name, String value) {
        body.put(name, value);
    }

    public void setMaxRetryCount(int maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }

    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    /** Names the saved file after the answer's Content-Disposition, else the URL's last segment. */
    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public String getSaveFilePath() {
        return saveFilePath;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    /** Sends the request, again up to maxRetryCount times when the connection fails; an answer outside 2xx throws HttpException. */
    public Response send(HttpMethod method) throws IOException {
        HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
        query.forEach(address::addQueryParameter);
        FormBody.Builder form = new FormBody.Builder();
        if (method == HttpMethod.GET) {
            body.forEach(address::addQueryParameter);
        } else {
            body.forEach(form::add);
        }
        Request request = new Request.Builder().url(address.build())
                .method(method.name(), method == HttpMethod.GET ? null : form.build()).build();
        for (int tried = 0; ; tried++) {
            try {
                Response response = client.newCall(request).execute();
                if (!response.isSuccessful()) {
                    response.close();
                    throw new HttpException(response.code(), response.message());
                }
                return response;
            } catch (HttpException e) {
                throw e;
            } catch (IOException e) {
                if (tried >= maxRetryCount) {
                    throw e;
                }
            }
        }
    }
}
