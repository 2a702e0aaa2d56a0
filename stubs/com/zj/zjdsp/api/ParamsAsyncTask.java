// Stand-in for the ad SDK's parameter task: gathers the request parameters off the main thread and hands them to its listener.
package com.zj.zjdsp.api;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.Map;

public class ParamsAsyncTask extends AsyncTask<Map<String, String>, Void, Map<String, String>> {
    public interface Listener {
        void onParams(Map<String, String> params);
    }

    private final Listener listener;

    public ParamsAsyncTask(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected Map<String, String> doInBackground(Map<String, String>... maps) {
        return maps.length > 0 ? maps[0] : new HashMap<>();
    }

    @Override
    protected void onPostExecute(Map<String, String> params) {
        listener.onParams(params);
    }
}
