package com.ixlalor.tv.call.api.bean;

/**
 * One app installed on the TV, as listed by /apps.
 */
public class AppInfo {
    private String packageName;
    private String lable;

    public String getPackageName() {
        return packageName;
    }

    public String getLable() {
        return lable;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    @Override
    public String toString() {
        return "AppInfo{packageName=" + packageName + ", lable=" + lable + '}';
    }
}
