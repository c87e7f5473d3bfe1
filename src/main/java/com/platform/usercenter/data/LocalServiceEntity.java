package com.platform.usercenter.data;

import android.graphics.drawable.Drawable;

/**
 * Services installed on this phone that the settings page links to, with their icons.
 */
public class LocalServiceEntity {
    private boolean hasService;
    private boolean supportFindPhone;
    private boolean supportCloud;
    private boolean supportFamilyShare;
    private Drawable findPhoneIcon;
    private Drawable cloudIcon;
    private Drawable familyShareIcon;

    public LocalServiceEntity() {
    }

    public boolean isHasService() {
        return hasService;
    }

    public void setHasService(boolean hasService) {
        this.hasService = hasService;
    }

    public boolean isSupportFindPhone() {
        return supportFindPhone;
    }

    public void setSupportFindPhone(boolean supportFindPhone) {
        this.supportFindPhone = supportFindPhone;
    }

    public boolean isSupportCloud() {
        return supportCloud;
    }

    public void setSupportCloud(boolean supportCloud) {
        this.supportCloud = supportCloud;
    }

    public boolean isSupportFamilyShare() {
        return supportFamilyShare;
    }

    public void setSupportFamilyShare(boolean supportFamilyShare) {
        this.supportFamilyShare = supportFamilyShare;
    }

    public Drawable getFindPhoneIcon() {
        return findPhoneIcon;
    }

    public void setFindPhoneIcon(Drawable findPhoneIcon) {
        this.findPhoneIcon = findPhoneIcon;
    }

    public Drawable getCloudIcon() {
        return cloudIcon;
    }

    public void setCloudIcon(Drawable cloudIcon) {
        this.cloudIcon = cloudIcon;
    }

    public Drawable getFamilyShareIcon() {
        return familyShareIcon;
    }

    public void setFamilyShareIcon(Drawable familyShareIcon) {
        this.familyShareIcon = familyShareIcon;
    }
}
