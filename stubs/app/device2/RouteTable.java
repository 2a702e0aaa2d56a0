// Stand-in for AMap search's route table: no search service is reached and nothing looks a route up, so none are kept.
package app.device2;

public final class RouteTable {
    private static final RouteTable instance = new RouteTable();

    public static RouteTable getInstance() {
        return instance;
    }

    public void register(String name, Object route) {
    }
}
