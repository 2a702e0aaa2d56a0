// Stand-in for the location SDK's log uploader (see LogCollector: nothing is sent).
package app.device2;

public final class UploadHandler {
    public UploadHandler(UploadParams params) {
    }
}
