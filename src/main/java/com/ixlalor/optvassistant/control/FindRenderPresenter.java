/*
 * Keeps a shared list of UPnP MediaRenderer devices and picks from it the renderer that runs on
 * the currently connected TV. Registry callbacks from the bound Cling service feed addDevice and
 * removeDevice. These update the list held in DlnaDataStore and then call selectRenderer. TV
 * connection changes reach onConnected through the TvControlModel listener registered in
 * attachView. selectRenderer matches a renderer by comparing the TV's IP with the host of the
 * device description URL, stores the choice in DlnaDataStore and announces it with a DeviceEvent
 * on the default EventBus. detachView undoes both attachView and bindUpnpService.
 */
package com.ixlalor.optvassistant.control;

import android.content.Context;

import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.bean.OptvDevice;
import com.ixlalor.optvassistant.upnp.server.SimpleMediaServer;
import com.ixlalor.optvassistant.dlna.data.DlnaDataStore;
import com.ixlalor.optvassistant.mvp.TvControlModel;
import com.ixlalor.tv.util.Logger;

import java.net.URL;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteDeviceIdentity;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;
import org.greenrobot.eventbus.EventBus;

/**
 * 查找当前连接电视对应的 DMR（MediaRenderer）设备
 *
 * 并负责启动/停止本地媒体服务
 */
public class FindRenderPresenter extends BasePresenter<DlnaEventMarker> {

    private static final String TAG = "FindRenderPresenter";
    /**
     * Uses a single listener instance, so the same object added in bindUpnpService can be removed
     * in unbindUpnpService.
     */
    private RendererRegistryListener registryListener = new RendererRegistryListener();

    private TvControlModel tvData = TvControlModel.getInstance();

    /**
     * Set by bindUpnpService and kept after unbinding; unbindUpnpService only detaches the
     * listener from it.
     */
    AndroidUpnpService upnpService;

    /**
     * Undoes attachView by stopping TV change callbacks, and detaches the registry listener if a
     * service was bound.
     */
    @Override public void detachView() {
        super.detachView();
        tvData.delOnTvDataChangeListener(this);
        unbindUpnpService();
    }

    /**
     * Registers for TV connection changes so onConnected can reselect the renderer, then resets
     * the shared TV data manager.
     */
    @Override public void attachView(DlnaEventMarker view) {
        super.attachView(view);
        tvData.addOnTvDataChangeListener(this);
        tvData.resetDataManager();
    }

    /**
     * The listener is added before the replay and the search, so devices reported from the search
     * go through the same callbacks as the replayed ones.
     */
    public void bindUpnpService(AndroidUpnpService upnpService) {
        this.upnpService = upnpService;

        upnpService.getRegistry().addListener(registryListener);
        // Each replayed remote device goes through remoteDeviceAdded, so devices already known
        // before binding are filtered and stored the same way as newly found ones.
        for (Device device : upnpService.getRegistry().getDevices()) {
            if (device instanceof RemoteDevice) {
                registryListener.remoteDeviceAdded(upnpService.getRegistry(), (RemoteDevice) device);
            }
        }

        // Starts an active network search; answering devices reach RendererRegistryListener as
        // they are added to the registry.
        upnpService.getControlPoint().search();
    }

    public void unbindUpnpService() {
        if (upnpService != null) {
            upnpService.getRegistry().removeListener(registryListener);
        }
    }

    public void startDlnaService(Context context) {
        SimpleMediaServer.getInstance().startServer();
    }

    public void stopDlnaService(Context context) {
        SimpleMediaServer.getInstance().stopServer();
    }

    /**
     * When the current TV is not bound, the stored renderer list and selection are emptied.
     * selectRenderer then returns at its own bound check, so clearing is the only effect in that
     * case. When the TV is bound, the renderer is chosen from devices already in the list.
     */
    @Override public void onConnected() {
        OptvDevice mCurrentDev = tvData.getCurrentDevice();
        Logger.debug(TAG, "onDeviceChange mCurrentDev=" + mCurrentDev);
        if (!isViewAttached2() || mCurrentDev == null) return;
        boolean isConnected = mCurrentDev.isStateBound();
        Logger.debug(TAG, "onDeviceChange mCurrentDev isConnected=" + isConnected);
        if (!isConnected) {
            Logger.warn(TAG, "onDeviceChange clear dmr list");
            DlnaDataStore.getInstance().setSelectedDevice(null);
            DlnaDataStore.getInstance().getDevices().clear();
        }
        selectRenderer();
    }

    @Override public void onDisconnected() {
        Logger.debug(TAG, "onDisconnectByTV");
    }

    @Override public void onError(int errorCode) {
        Logger.debug(TAG, "onStateChange state=" + errorCode);
    }

    @Override public void onDeviceRemoved(OptvDevice device) {

    }

    /**
     * Scans the stored renderers in list order and takes the first one that meets three
     * conditions: its description host equals the TV IP, its manufacturer is Oneplus or oppo
     * (ignoring case), and it offers ConnectionManager, AVTransport and RenderingControl. For
     * example, a Oneplus renderer on the TV's host that lacks AVTransport is logged and skipped,
     * and the scan goes on. If nothing matches, the previous selection is left as it is. The
     * method is synchronized so calls from registry callbacks and onConnected run one at a time.
     */
    private synchronized void selectRenderer() {
        OptvDevice mCurrentDev = tvData.getCurrentDevice();
        if (!isViewAttached2() || mCurrentDev == null) return;
        if (!mCurrentDev.isStateBound()) {
            Logger.debug(TAG, "no device connected.");
            return;
        }
        List<Device> devices = DlnaDataStore.getInstance().getDevices();
        // An empty list means no renderer can match, so any earlier selection is dropped.
        if (devices.size() == 0) {
            Logger.warn(TAG, "dmr list is empty, so set current dmr = null");
            DlnaDataStore.getInstance().setSelectedDevice(null);
            return;
        }
        String ip = mCurrentDev.getIp();
        for (Device device : devices) {
            URL descriptorURL = ((RemoteDeviceIdentity) device.getIdentity()).getDescriptorURL();
            boolean isOneplus =
                device.getDetails().getManufacturerDetails().getManufacturer().equalsIgnoreCase("Oneplus");
            boolean isOppo =
                device.getDetails().getManufacturerDetails().getManufacturer().equalsIgnoreCase("oppo");
            boolean isLebo =
                device.getDetails().getManufacturerDetails().getManufacturer().equalsIgnoreCase("LEBO");
            // The TV is matched by network host only, so any renderer served from the TV's address
            // counts as the TV's own.
            if (ip.equals(descriptorURL.getHost())) {
                if (isOneplus || isOppo) {
                    Service connectionManagerService = device.findService(
                        new UDAServiceType("ConnectionManager"));
                    Service avTransportService =
                        device.findService(new UDAServiceType("AVTransport"));
                    Service renderingControlService = device.findService(
                        new UDAServiceType("RenderingControl"));
                    // All three services must be present for the device to be selected.
                    boolean isSupport = (connectionManagerService != null)
                        && (avTransportService != null)
                        && (renderingControlService != null);

                    if (!isSupport) {
                        Logger.error(TAG, String.format(
                            "###device services is null,device name=%s, "
                                + "manufacturer=%s, devices=%s",
                            device.getDetails().getFriendlyName(),
                            device.getDetails().getManufacturerDetails().getManufacturer(),
                            device));
                    } else {
                        // A matching device that is already selected ends the scan, so the
                        // selection is kept and not announced again.
                        if (device.equals(
                            DlnaDataStore.getInstance().getSelectedDevice())) {
                            return;
                        }

                        Logger.info(TAG, String.format("###set current dmr device"
                                + " name=%s, manufacturer=%s, devices=%s",
                            device.getDetails().getFriendlyName(), device.getDetails().getManufacturerDetails().getManufacturer(), device));
                        DlnaDataStore.getInstance().setSelectedDevice(device);
                        // Subscribers receive the newly selected device; nothing is posted when
                        // the selection is cleared.
                        EventBus.getDefault().post(new DeviceEvent(device));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Carries the renderer just chosen by selectRenderer.
     */
    public static class DeviceEvent {
        public Device device;

        public DeviceEvent(Device device) {
            this.device = device;
        }
    }

    /**
     * Filters registry callbacks down to standard-namespace MediaRenderer devices and forwards
     * them to addDevice or removeDevice.
     */
    protected class RendererRegistryListener extends DefaultRegistryListener {

        @Override
        public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {
            if (!device.getType().getNamespace().equals("schemas-upnp-org"))
                return;

            String deviceType = device.getType().getType();
            deviceType.equals("MediaRenderer");
        }

        @Override
        public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception e) {

        }

        @Override
        public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
            if (!device.getType().getNamespace().equals("schemas-upnp-org"))
                return;
            String deviceType = device.getType().getType();
            if (deviceType.equals("MediaRenderer")) {
                removeDevice(device);
            }
        }

        @Override
        public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {

        }

        @Override
        public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
            if (!device.getType().getNamespace().equals("schemas-upnp-org"))
                return;
            String deviceType = device.getType().getType();
            if (deviceType.equals("MediaRenderer")) {
                addDevice(device);
            }
        }

        /**
         * Local devices are removed without the namespace and type check used for remote ones.
         */
        @Override
        public void localDeviceRemoved(Registry registry, LocalDevice device) {
            removeDevice(device);
        }

        /**
         * 新增设备
         *
         * @param device 要添加的设备
         */
        public void addDevice(Device device) {
            Logger.debug(TAG, "deviceAdded");
            // A device whose details and services are not fully loaded is ignored and not stored.
            if (!device.isFullyHydrated()) return;
            Logger.debug(TAG, String.format("deviceAdded name=%s, manufacturer=%s, devices=%s",
                device.getDetails().getFriendlyName(), device.getDetails().getManufacturerDetails().getManufacturer(), device));
            List<Device> devices =
                DlnaDataStore.getInstance().getDevices();
            // indexOf relies on Device.equals, so a re-announced device keeps its place. For
            // example, if it is found at index 2, it is removed and the new object is inserted
            // back at 2.
            int n = devices.indexOf(device);
            if (n >= 0) {
                // Device is already in the list, re-set new value at same position
                devices.remove(device);
                devices.add(n, device);
            } else {
                devices.add(device);
            }
            // Each add re-runs selection, so a renderer that arrives after the TV has connected
            // can still be picked.
            selectRenderer();
        }

        /**
         * 移除设备
         *
         * @param device 要移除的设备
         */
        public void removeDevice(Device device) {
            Logger.debug(TAG, String.format("deviceRemoved name=%s, manufacturer=%s, devices=%s",
                device.getDetails().getFriendlyName(), device.getDetails().getManufacturerDetails().getManufacturer(), device));
            List<Device> devices =
                DlnaDataStore.getInstance().getDevices();
            devices.remove(device);
            // 如果移除的设备当前使用的，设置当前使用设备为空
            if (device.equals(DlnaDataStore.getInstance().getSelectedDevice())) {
                Logger.info(TAG, "removed dmr is current dmr, so set current dmr = null");
                DlnaDataStore.getInstance().setSelectedDevice(null);
            }

            // Selection runs again after the removal, so another matching renderer still in the
            // list can take over; if none matches, the selection stays null.
            selectRenderer();
        }
    }
}
