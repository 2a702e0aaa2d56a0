// Stand-in for the location SDK's log processor (see LogCollector: nothing is processed).
package app.device2;

public final class DataProcessor {
    public DataProcessor(CipherStep step) {
    }
}
