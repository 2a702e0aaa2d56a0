// Stand-in for the location SDK's log encoding step (see LogCollector: nothing is processed).
package app.device2;

public final class EncodeStep {
    public EncodeStep() {
    }

    public EncodeStep(CipherStep next) {
    }
}
