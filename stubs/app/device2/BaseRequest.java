// Stand-in for the location SDK's signed request base: signed parameters, a gzip choice, sent to the service address (ServiceConfig).
package app.device2;

public abstract class BaseRequest extends NetRequest {
    public abstract String buildSignedParams();

    public abstract boolean isGzipEnabled();

    /** The service address with the signed parameters as its query. */
    @Override
    public String getUrl() {
        return ServiceConfig.getBaseUrl() + "?" + buildSignedParams();
    }
}
