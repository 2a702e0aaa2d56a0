// Stand-in for AMap search's request base: the parts its requests fill in (no search service is reached).
package app.device2;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public abstract class ServiceRequest {
    protected ServiceRequest(Context context, String query) {
    }

    protected abstract Object parseResponse(String str) throws AMapException;

    protected abstract String buildParams();

    public abstract String getUrl();
}
