// Stand-in for AMap search's route by location (no search service is reached, so its path is not kept).
package app.device2;

public final class LocationRoute {
    public LocationRoute(String path) {
    }
}
