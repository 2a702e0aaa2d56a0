/*
 * Registers four named routes in the shared RouteTable once per process, two location and two text
 * routes; synchronization plus the registered flag make later calls do nothing.
 */
package app.device2;

final class RouteRegistry {
    private static volatile boolean registered = false;

    public static synchronized void registerRoutes() {
        if (!registered) {
            RouteTable.getInstance().register("regeo", new LocationRoute("/geocode/regeo"));
            RouteTable.getInstance().register("placeAround", new LocationRoute("/place/around"));
            RouteTable.getInstance().register("placeText", new TextRoute("/place/text"));
            RouteTable.getInstance().register("geo", new TextRoute("/geocode/geo"));
            registered = true;
        }
    }
}
