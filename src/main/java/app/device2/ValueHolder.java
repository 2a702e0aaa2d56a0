package app.device2;

/**
 * Keeps a key and a value in static fields shared by all callers, through a key getter and a value
 * setter.
 */
public final class ValueHolder {
    private static String storedKey;
    private static String storedValue;

    public static String getKey() {
        return storedKey;
    }

    public static void setValue(String value) {
        ValueHolder.storedValue = value;
    }
}
