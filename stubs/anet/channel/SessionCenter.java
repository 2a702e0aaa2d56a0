// Stand-in for ANet's session center: one session per host.
package anet.channel;

import anet.channel.util.HttpUrl;

import java.util.HashMap;
import java.util.Map;

public class SessionCenter {
    private static final SessionCenter instance = new SessionCenter();
    private final Map<String, Session> sessions = new HashMap<>();

    public static SessionCenter getInstance() {
        return instance;
    }

    public synchronized Session get(HttpUrl url) {
        Session session = sessions.get(url.host);
        if (session == null) {
            session = new Session(url.host);
            sessions.put(url.host, session);
        }
        return session;
    }
}
