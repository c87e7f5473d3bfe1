/*
 * Holds one process-wide OpenInfo. The holder class creates the instance on first getInstance(),
 * starting from a default config. setConfig swaps in a new OpenInfo.
 */
package com.platform.usercenter.ac.open;

public class OpenInfoManager {
    private static class InstanceHolder {
        private static OpenInfoManager instance = new OpenInfoManager();
    }

    public static OpenInfoManager getInstance(){
        return InstanceHolder.instance;
    }
    private OpenInfo openInfo;

    public OpenInfo getOpenInfo() {
        return openInfo;
    }

    public void setConfig(OpenConfig config){
        // Replaces the whole OpenInfo, so anyone still holding the previous object keeps seeing
        // the old config.
        openInfo = new OpenInfo(config);
    }

    private OpenInfoManager() {
        // openInfo is always null in a fresh instance, so the default config is always installed
        // here.
        if (openInfo == null) {
            setConfig(new OpenConfig.Builder().build());
        }
    }
}
