/*
 * Decides from remote configuration whether Seer statistics are enabled: true only when the config
 * result succeeded and seerStatisticsEnable is non-empty and parses as true. Boolean.parseBoolean
 * ignores case, so "TRUE" enables it while "yes" or "1" do not.
 */
package com.platform.usercenter.statistic;

import com.platform.usercenter.config.ConfigManager;
import com.platform.usercenter.config.model.Result2;
import com.platform.usercenter.tools.datastructure.StringUtils;

import java.util.Map;

public class SeerStatisticsHelper {
    public static boolean isStatisticsEnabled(){
        Result2<Map<String, String>> result = ConfigManager.getInstance().getConfigResult();//默认不开启，依赖配置开启
        if(result.isSuccess()){
            if(result.data != null && !result.data.isEmpty() &&
                    result.data.containsKey("seerStatisticsEnable")){
                if(!StringUtils.isEmpty(result.data.get("seerStatisticsEnable"))){
                    return Boolean.parseBoolean(result.data.get("seerStatisticsEnable"));
                }
            }
        }
        return false;
    }
}
