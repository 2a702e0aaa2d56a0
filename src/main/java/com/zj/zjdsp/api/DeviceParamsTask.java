/*
 * Builds a request map in the background from the first input map, if any, plus app info and
 * location parameters, then hands it to ParamsAsyncTask's doInBackground.
 */
package com.zj.zjdsp.api;

import com.zj.zjdsp.core.utils.AppInfo;
import com.zj.zjdsp.core.utils.LocationUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 在请求参数中附加应用信息与位置参数的任务
 */
public class DeviceParamsTask extends ParamsAsyncTask {

    public DeviceParamsTask(Listener listener) {
        super(listener);
    }

    @Override
    protected Map<String,String> doInBackground(Map<String,String>... maps) {
        HashMap<String,String> map = new HashMap<String,String>();
        if(maps.length>0){
            map.putAll(maps[0]);
        }
        // Later putAll calls overwrite any same-named keys from the input map.
        map.putAll(AppInfo.getAppInfo());
        map.putAll(LocationUtil.getLocationParams());
        return super.doInBackground(map);
    }

}
