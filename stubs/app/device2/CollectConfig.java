// Stand-in for the location SDK's log collection settings (see LogCollector: nothing is collected).
package app.device2;

public final class CollectConfig {
    public DataProcessor encryptor;
    public UploadHandler uploader;
    public String storeKey;
    public long uploadInterval;
    public UploadStrategy strategy;
}
