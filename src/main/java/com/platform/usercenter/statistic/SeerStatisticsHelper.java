package com.platform.usercenter.statistic;

import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.Map;

public class SeerStatisticsHelper {
    /**
     * Returns false unless the config load succeeded and "seerStatisticsEnable" holds a non-empty
     * value. parseBoolean reads anything but "true", in any case, as false.
     */
    public static boolean isStatisticsEnabled(){
        Result2<Map<String, String>> result2 = ConfigManager.getInstance().getConfigResult();//默认不开启，依赖配置开启
        if(result2.isSuccess()){
            if(result2.data != null && !result2.data.isEmpty() &&
                    result2.data.containsKey("seerStatisticsEnable")){
                if(!StringUtils.isEmpty(result2.data.get("seerStatisticsEnable"))){
                    return Boolean.parseBoolean(result2.data.get("seerStatisticsEnable"));
                }
            }
        }
        return false;
    }
}
