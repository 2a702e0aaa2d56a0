/*
 * Builds the request that deletes a user's nearby data. The form parameters come from the app key
 * and the user id given to the constructor. Whatever the response body contains, parsing returns
 * 0.
 */
package app.device2;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public final class NearbyDeleteRequest extends ServiceRequest {
    private Context context;
    private String userId;

    public NearbyDeleteRequest(Context context, String userId) {
        super(context, userId);
        this.context = context;
        this.userId = userId;
    }

    private static Integer defaultValue() throws AMapException {
        return 0;
    }

    @Override
    protected final Object parseResponse(String str) throws AMapException {
        // The response string is ignored. The result is always Integer 0.
        return defaultValue();
    }

    @Override
    protected final String buildParams() {
        // The user id is appended exactly as given, for example "key=K&userid=U".
        return new StringBuffer().append("key=").append(AppInfo.getKey(this.context)).append("&userid=").append(this.userId).toString();
    }

    @Override
    public final String getUrl() {
        // The path is appended to the base URL from ServiceConfig.
        return ServiceConfig.getBaseUrl() + "/nearby/data/delete";
    }
}
