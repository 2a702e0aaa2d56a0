// Stand-in for ANet's monitor: the monitoring service is not rebuilt, statistics are logged only.
package anet.channel.appmonitor;

import android.util.Log;

public class AppMonitor {
    private static final AppMonitor instance = new AppMonitor();

    public static AppMonitor getInstance() {
        return instance;
    }

    public void commitStat(Object statistic) {
        Log.i("anet.AppMonitor", String.valueOf(statistic));
    }
}
