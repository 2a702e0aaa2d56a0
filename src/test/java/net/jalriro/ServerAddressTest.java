package net.jalriro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The payment SDK's gateway choice points at this machine (setting pay.server.url). */
public class ServerAddressTest {
    @Test
    public void gatewayIsTheConfiguredOneOnThisMachine() {
        // The gateway follows the setting pay.server.url, even for a null argument.
        assertEquals("http://127.0.0.1/mgw.htm", ServerAddress.getServerUrl(null));
    }
}
