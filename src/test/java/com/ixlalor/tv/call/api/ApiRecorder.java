package com.ixlalor.tv.call.api;

import android.graphics.Bitmap;

import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;
import com.ixlalor.tv.call.api.bean.VipInfo;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Test listener for the HTTP API calls: keeps the last value each callback delivered, by name. */
public class ApiRecorder implements CodeMessageListener, StatusListener, DeviceConnectedListener, AppListListener,
        IntListener, SelectListener, TextListener, ImageListener, VoidListener, FinishListener,
        FeedbackListener, FeedbackResultListener, StreamListener, VipInfoListener, DisplayListListener,
        BooleanListener, BitmapListener, CancelListener {
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public boolean has(String name) {
        return values.containsKey(name);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String name) {
        return (T) values.get(name);
    }

    private void put(String name, Object value) {
        values.put(name, value == null ? "null" : value);
    }

    @Override
    public void onFail(int errorCode) {
        put("fail", errorCode);
    }

    @Override
    public void onCodeMessage(int code, String message) {
        put("code", code);
        put("message", message);
    }

    @Override
    public void onStatus(int status) {
        put("status", status);
    }

    @Override
    public void onDeviceConnected(DeviceInfo deviceInfo) {
        put("device", deviceInfo);
    }

    @Override
    public void onAppList(List<AppInfo> appInfos) {
        put("apps", appInfos);
    }

    @Override
    public void onInt(int i) {
        put("int", i);
    }

    @Override
    public void onSelect(int select) {
        put("select", select);
    }

    @Override
    public void onText(String text) {
        put("text", text);
    }

    @Override
    public void onImage(Bitmap bitmap) {
        put("image", bitmap);
    }

    @Override
    public void onEvent() {
        put("event", true);
    }

    @Override
    public void onFinish() {
        put("finish", true);
    }

    @Override
    public void onFeedback(FeedbackInfo feedback) {
        put("feedback", feedback);
    }

    @Override
    public void onFeedbackResult(SendFeedbackResultBean result) {
        put("feedbackResult", result);
    }

    @Override
    public void onStream(InputStream content) {
        put("stream", content);
    }

    @Override
    public void onVipInfo(VipInfo vipInfo) {
        put("vip", vipInfo);
    }

    @Override
    public void onDisplayItems(List<DisplayItem> displayItems) {
        put("items", displayItems);
    }

    @Override
    public void onBoolean(boolean flag) {
        put("boolean", flag);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        put("bitmap", bitmap);
    }

    @Override
    public void onCancel() {
        put("cancel", true);
    }
}
