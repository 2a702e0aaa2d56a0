// Stand-in for the location SDK's log upload parameters: the request builder, processor and device fields (see LogCollector: nothing is sent).
package app.device2;

import android.content.Context;

public final class UploadParams {
    public UploadParams(Context context, AbstractRequest request, DataProcessor processor, String... fields) {
    }
}
