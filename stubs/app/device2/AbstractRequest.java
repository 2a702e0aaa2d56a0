// Stand-in for the location SDK's binary request base: a body of bytes and its parameters.
package app.device2;

import java.util.Map;

public abstract class AbstractRequest {
    /** Run by the subclass's constructor: this stand-in has nothing to set up. */
    protected void init() {
    }

    public abstract byte[] getBytes();

    public abstract Map<String, String> getParams();
}
