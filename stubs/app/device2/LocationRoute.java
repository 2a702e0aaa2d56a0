// Stand-in for AMap search's route by location: a service path.
package app.device2;

public final class LocationRoute {
    final String path;

    public LocationRoute(String path) {
        this.path = path;
    }
}
