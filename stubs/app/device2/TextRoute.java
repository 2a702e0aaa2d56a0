// Stand-in for AMap search's route by text: a service path.
package app.device2;

public final class TextRoute {
    final String path;

    public TextRoute(String path) {
        this.path = path;
    }
}
