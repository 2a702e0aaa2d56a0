// Stand-in for AMap search's route table: names and their routes.
package app.device2;

import java.util.HashMap;
import java.util.Map;

public final class RouteTable {
    private static final RouteTable instance = new RouteTable();
    private final Map<String, Object> routes = new HashMap<>();

    public static RouteTable getInstance() {
        return instance;
    }

    public synchronized void register(String name, Object route) {
        routes.put(name, route);
    }
}
