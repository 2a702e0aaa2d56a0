// Stand-in for AMap search's route by text (no search service is reached, so its path is not kept).
package app.device2;

public final class TextRoute {
    public TextRoute(String path) {
    }
}
