// Stand-in for the location SDK's condition base: one condition, optionally chained to the next.
package app.device2;

public abstract class Condition {
    protected Condition next;

    protected Condition() {
    }

    protected Condition(Condition next) {
        this.next = next;
    }

    public void addCount(int count) {
    }

    protected abstract boolean isSatisfied();

    public int getValue() {
        return next != null ? next.getValue() : 0;
    }
}
