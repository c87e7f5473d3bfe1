/*
 * Snapshot of picture settings for one channel: brightness, contrast, saturation and sharpness are
 * fixed by the constructor, while enabled and powerOn can change later.
 */
package com.ixlalor.optvassistant.bean;

/**
 * @desc : 图像设置
 */
public class PictureSettings {
    private boolean enabled;
    private int channel;
    private int brightness; // 亮度
    private int contrast;   // 对比度
    private int saturation; // 饱和度
    private int sharpness;  // 清晰度
    private boolean powerOn;

    /**
     * Arguments map by position: hueCurrent is stored as saturation, definition as sharpness and
     * openDefaultMODE as enabled. powerOn is not set here, so it starts false until setPowerOn is
     * called.
     */
    public PictureSettings(int playChannel, boolean openDefaultMODE, int brightnessCurrent, int contrastCurrent, int hueCurrent, int definition) {
        channel = playChannel;
        enabled = openDefaultMODE;
        brightness = brightnessCurrent;
        contrast = contrastCurrent;
        saturation = hueCurrent;
        sharpness = definition;
    }

    public int getContrast() {
        return contrast;
    }

    public int getSharpness() {
        return sharpness;
    }

    public int getSaturation() {
        return saturation;
    }

    public int getChannel() {
        return channel;
    }

    public int getBrightness() {
        return brightness;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPowerOn(boolean powerOn) {
        this.powerOn = powerOn;
    }
}
