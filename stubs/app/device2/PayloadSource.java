// Stand-in for the location SDK's log payload source.
package app.device2;

public interface PayloadSource {
    byte[] getData();
}
