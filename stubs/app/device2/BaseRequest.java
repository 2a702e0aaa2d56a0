// Stand-in for the location SDK's signed request base: a network request with signed parameters and a gzip choice.
package app.device2;

public abstract class BaseRequest extends NetRequest {
    public abstract String buildSignedParams();

    public abstract boolean isGzipEnabled();
}
