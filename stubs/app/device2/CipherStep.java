// Stand-in for the location SDK's log cipher step (see LogCollector: nothing is processed).
package app.device2;

public final class CipherStep {
    public CipherStep() {
    }

    public CipherStep(EncodeStep next) {
    }
}
