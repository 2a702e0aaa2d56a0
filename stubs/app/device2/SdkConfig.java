// Stand-in for the location SDK's product settings: product name and SDK version.
package app.device2;

public class SdkConfig {
    private final String product;
    private final String sdkVersion;

    public SdkConfig(String product, String sdkVersion) {
        this.product = product;
        this.sdkVersion = sdkVersion;
    }

    public String getProduct() {
        return product;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }
}
