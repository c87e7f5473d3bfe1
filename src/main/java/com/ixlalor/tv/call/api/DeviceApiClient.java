/*
 * Singleton client that a phone-side app uses to send commands to a TV device and read its state
 * over HTTP or HTTPS through Retrofit ApiService interfaces. The static getters build those
 * services from either the plain RetrofitManager or the SecureHttpManager, choosing by the shared
 * static flag SslHelper.httpsEnabled or by an explicit argument. Within this class that flag is
 * set only when the HTTPS retry in obtainWifiDeviceInfoByIp gets a reply, which moves every later
 * getApi-based call onto HTTPS. Most methods enqueue one asynchronous call and map the outcome
 * onto a listener callback with numeric failure codes, while getTvAvailableSpace and
 * uploadFileSync block on execute. Device discovery runs either through IpScanTask with the nested
 * scan listeners or through the UDP and multicast discovery singletons.
 */
package com.ixlalor.tv.call.api;

import static com.ixlalor.tv.call.api.http.AppConstants.LOG_TAG;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.call.api.bean.CommandReponse;
import com.ixlalor.tv.call.api.bean.DeviceInfo;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.bean.HttpDeviceInfo;
import com.ixlalor.tv.call.api.bean.InputMessage;
import com.ixlalor.tv.call.api.bean.ListResult;
import com.ixlalor.tv.call.api.bean.PermissionResult;
import com.ixlalor.tv.call.api.bean.Result;
import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;
import com.ixlalor.tv.call.api.bean.TvStorageSpaceResponse;
import com.ixlalor.tv.call.api.bean.VipInfo;
import com.ixlalor.tv.call.api.connection.ConnectHandler;
import com.ixlalor.tv.call.api.connection.IpScanTask;
import com.ixlalor.tv.call.api.connection.MulticastDiscovery;
import com.ixlalor.tv.call.api.connection.UdpDiscovery;
import com.ixlalor.tv.call.api.http.ApiService;
import com.ixlalor.tv.call.api.http.AppConstants;
import com.ixlalor.tv.call.api.http.RetrofitManager;
import com.ixlalor.tv.call.api.http.SecureHttpManager;
import com.ixlalor.tv.call.api.transport.DeviceNameProvider;
import com.ixlalor.tv.call.api.transport.IpScanListener;
import com.ixlalor.tv.call.api.transport.SslHelper;
import com.ixlalor.tv.call.api.worker.BitmapLoadWorker;
import com.ixlalor.tv.call.api.worker.CommandRequestWorker;
import com.ixlalor.tv.util.Logger;
import com.ixlalor.tv.util.Md5Util;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 推屏客户端  DeviceApiClient
 */
public class DeviceApiClient implements CommandSender {

    /**
     * Marked volatile so the double-checked locking in getInstance never lets another thread see a
     * reference to a client whose constructor has not finished.
     */
    private static volatile DeviceApiClient instance;

    /**
     * Receives the InputMessage objects built by sendRequest. It is created once in the
     * constructor and shared by every caller of the singleton.
     */
    private CommandRequestWorker commandWorker;
    /**
     * Serves screenshot requests from requestScreenshot. It is created once with the client.
     */
    private BitmapLoadWorker bitmapWorker;
    /**
     * Holds the most recent upload call so that cancelFileUpload can cancel it while
     * uploadFileSync is blocked in execute on another thread. Each upload overwrites it, so a
     * cancel only reaches the latest upload.
     */
    private Call<ResponseBody> uploadCall;

    /**
     * Every instance method calls a getter like this one per request instead of keeping a service,
     * so a change to httpsEnabled applies from the next request on.
     */
    public static ApiService getApi() {
        // Uses HTTPS once httpsEnabled is set and plain HTTP before that. The base URL comes
        // from AppConstants.
        return SslHelper.httpsEnabled ? SecureHttpManager.getInstance().createService(ApiService.class, AppConstants.getHttpsBaseUrl()) : RetrofitManager.getInstance().createService(ApiService.class, AppConstants.getHttpBaseUrl());
    }

    /**
     * Follows the same httpsEnabled rule as getApi but builds the base URL from the given ip.
     * ScanListenerHttp uses it, so its probes switch to HTTPS once the flag is set.
     */
    public static ApiService getApiByIp(String ip) {
        return SslHelper.httpsEnabled ? SecureHttpManager.getInstance().createService(ApiService.class, AppConstants.getHttpsUrl(ip)) : RetrofitManager.getInstance().createService(ApiService.class, AppConstants.getHttpUrl(ip));
    }

    /**
     * Used where the protocol must not depend on the shared flag: the first device-info request
     * and its HTTPS retry, the HTTPS scan, the permission request and the pin confirmation.
     */
    public static ApiService getApiByIpAndHttps(String ip, boolean isHttps) {
        // The caller picks the protocol; httpsEnabled is ignored.
        return isHttps ? SecureHttpManager.getInstance().createService(ApiService.class, AppConstants.getHttpsUrl(ip)) : RetrofitManager.getInstance().createService(ApiService.class, AppConstants.getHttpUrl(ip));
    }

    /**
     * The protocol still follows httpsEnabled. What sets it apart from getApi is the long-timeout
     * service, which sendFeedbackLog and downloadFeedbackLog use for their slower transfers.
     */
    public static ApiService getApiForHttps() {
        Logger.debug(AppConstants.LOG_TAG, "httpsEnable? " + SslHelper.httpsEnabled);
        return SslHelper.httpsEnabled ? SecureHttpManager.getInstance().createLongTimeoutService(ApiService.class, AppConstants.getHttpsBaseUrl()) : RetrofitManager.getInstance().createLongTimeoutService(ApiService.class, AppConstants.getHttpBaseUrl());
    }

    /**
     * Same protocol rule as getApi, but the service comes from createLoggingService. Only
     * uploadFileSync uses it here.
     */
    public static ApiService getApiForSecure() {
        return SslHelper.httpsEnabled ? SecureHttpManager.getInstance().createLoggingService(ApiService.class, AppConstants.getHttpsBaseUrl()) : RetrofitManager.getInstance().createLoggingService(ApiService.class, AppConstants.getHttpBaseUrl());
    }


    /**
     * The unlocked null check skips the lock once the client exists. The second check inside the
     * lock stops two threads that both saw null from each building a client.
     */
    public static DeviceApiClient getInstance() {
        if (instance == null) {
            synchronized (DeviceApiClient.class) {
                if (instance == null)
                    instance = new DeviceApiClient();
            }
        }
        return instance;
    }

    /**
     * ConnectHandler.getInstance() is called only for its side effect, because the result is
     * discarded. Both workers are made here once and live as long as the singleton.
     */
    private DeviceApiClient() {
        ConnectHandler.getInstance();
        commandWorker = new CommandRequestWorker();
        bitmapWorker = new BitmapLoadWorker();

    }


    /**
     * @param ip 需要获取信息的ip
     * 通过Wifi连接方式获取设备信息
     */
    public void obtainWifiDeviceInfoByIp(String ip, final DeviceConnectedListener listener) {
        Logger.debug("OPFindDevPresenter", "obtainWifiDeviceInfoByIp: " + ip);
        // Always starts with plain HTTP, whatever httpsEnabled says. Only a transport failure
        // leads to the HTTPS retry. An HTTP error response from the plain endpoint goes straight
        // to onFail(500).
        DeviceApiClient.getApiByIpAndHttps(ip, false).getDeviceInfo().enqueue(new Callback<Result<HttpDeviceInfo>>() {
            @Override
            public void onResponse(@NonNull Call<Result<HttpDeviceInfo>> call, @NonNull Response<Result<HttpDeviceInfo>> response) {
                // A reply over plain HTTP, even an error status, is judged here and never falls
                // through to the HTTPS retry.
                handleDeviceInfoResponse(response, listener);
            }
            @Override
            public void onFailure(@NonNull Call<Result<HttpDeviceInfo>> call, @NonNull Throwable t) {
                Logger.debug(AppConstants.LOG_TAG,"obtainWifiDeviceInfoByIp failed1:" + t.getMessage());
                // HTTP 失败后改用 HTTPS 重试
                retryWithHttps(ip, listener);

            }

            // Helper method of the anonymous callback, reached only from onFailure of the plain
            // HTTP attempt. It sends the same device-info request to the same ip over HTTPS.
            private void retryWithHttps(String ip, DeviceConnectedListener listener) {
                DeviceApiClient.getApiByIpAndHttps(ip, true).getDeviceInfo().enqueue(new Callback<Result<HttpDeviceInfo>>() {
                    @Override
                    public void onResponse(@NonNull Call<Result<HttpDeviceInfo>> call, @NonNull Response<Result<HttpDeviceInfo>> response) {
                        Logger.debug(AppConstants.LOG_TAG,"tryHttpsWay onResponse:");
                        // HTTPS 可用，后续请求改用 HTTPS
                        SslHelper.httpsEnabled = true;
                        // The flag is set before the reply is checked, so an HTTPS error status
                        // still switches getApi and getApiByIp to HTTPS for all later requests.
                        handleDeviceInfoResponse(response, listener);

                    }

                    @Override
                    public void onFailure(@NonNull Call<Result<HttpDeviceInfo>> call, @NonNull Throwable t) {
                        Logger.debug(AppConstants.LOG_TAG,"obtainWifiDeviceInfoByIp failed2:" + t.getMessage());
                        // Both transports failed. This is reported with the same 500 that
                        // handleDeviceInfoResponse uses for an unusable reply, so the listener
                        // cannot tell the two cases apart.
                        listener.onFail(500);
                    }
                });
            }
        });
    }

    /**
     * Accepts a reply only when it has a 2xx status, a body and non-null data. Anything else calls
     * onFail(500). The MAC is upper-cased and a null MAC stays null, so "aa:bb:cc" becomes
     * "AA:BB:CC". Unlike the scan callbacks, no deviceId is set here. The device is marked
     * activated and not selected.
     */
    private void handleDeviceInfoResponse(Response<Result<HttpDeviceInfo>> response, DeviceConnectedListener listener) {
        if(response.isSuccessful()&&response.body()!=null&&response.body().getData()!=null) {
            HttpDeviceInfo httpDeviceInfo = response.body().getData();
            DeviceInfo deviceInfo = DeviceInfo.newBuilder()
                    .ip(httpDeviceInfo.getIp())
                    .mac(httpDeviceInfo.getMac() == null ? null : httpDeviceInfo.getMac().toUpperCase())
                    .blueMac(httpDeviceInfo.getBlueMac())
                    .name(httpDeviceInfo.getDevice())
                    .type(httpDeviceInfo.getType())
                    .model(httpDeviceInfo.getModel())
                    .versionName(httpDeviceInfo.getVersionName())
                    .versionCode(httpDeviceInfo.getVersionCode())
                    .isActivated(true)
                    .isSelected(false)
                    .build();
            listener.onDeviceConnected(deviceInfo);
        }else{
            listener.onFail(500);
        }
    }

    /**
     * @param packageName 运行app包名
     */

    public void runApp(String packageName, final ApiListener listener) {
        // A 204 No Content reply goes to listener.onFail with code 204. Any other reply is only
        // logged with the result code and message.
        getApi().runApp(packageName).enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "runApp code = " + code + "commandReponse = " + (commandReponse == null ? null : commandReponse.getMessage()));

                }

            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }

    public void sendFeedbackLog(boolean uploadLog, boolean uploadBluetoothLog, String subCategory, String channel, final FeedbackResultListener listener) {
        // Retrofit leaves body() null for a non-2xx status, so an HTTP error lands on onFail(-2)
        // while a transport failure gives -1. With a body present, onFeedbackResult gets the data,
        // which may itself be null.
        getApiForHttps().sendFeedbackLog(uploadLog, uploadBluetoothLog, subCategory, channel).enqueue(new Callback<Result<SendFeedbackResultBean>>() {
            @Override
            public void onResponse(Call<Result<SendFeedbackResultBean>> call, Response<Result<SendFeedbackResultBean>> response) {
                if (response.body() != null) {
                    listener.onFeedbackResult(response.body().getData());
                }else{
                    listener.onFail(-2);
                }
            }

            @Override
            public void onFailure(Call<Result<SendFeedbackResultBean>> call, Throwable t) {
                Logger.error(LOG_TAG, "obtainFeedbackLog failed: " + t.getMessage());
                listener.onFail(-1);

            }
        });
    }

    public void requestScreenshot(BitmapListener listener, boolean hasBorder) {
        // Passes the request to the shared bitmap worker. hasBorder and the listener go through
        // unchanged and the result arrives through the listener.
        bitmapWorker.requestBitmap(hasBorder, listener);
    }

    /**
     * @param deviceName 设备名称
     *                   更改设备名称
     */
    public void setDeviceName(String deviceName, final VoidListener listener) {

        // Success needs a body, non-null data and a message containing "success". A body that
        // misses either gives onFail(500), a null body (also the case for an HTTP error status)
        // gives 403, and a transport failure gives 500. The listener may be null, and every
        // callback checks for that.
        getApi().setDeviceName(deviceName).enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "setDeviceName code = " + code + "commandReponse = " + (commandReponse == null ? null : commandReponse.getMessage()));
                    if (listener != null) {
                        if (commandReponse != null && commandReponse.getMessage().contains("success"))
                            listener.onEvent();
                        else
                            listener.onFail(500);
                    }
                } else {
                    if (listener != null)
                        listener.onFail(403);
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {
                if (listener != null)
                    listener.onFail(500);
            }
        });
    }


    /**
     * @param name 设备名称
     *             设备状态
     */

    public void shareHotSpot(String wifiConfig, final FinishListener listener) {
        // Boolean.TRUE.equals treats null data the same as false, so both call onFail(-1). A null
        // body gives 403 and a transport failure gives -1. A null listener is tolerated.
        getApi().shareHotSpot(wifiConfig).enqueue(new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                Result<Boolean> booleanResult = response.body();
                if (booleanResult != null) {
                    Boolean status = booleanResult.getData();
                    if (listener != null) {
                        if (Boolean.TRUE.equals(status))
                            listener.onFinish();
                        else
                            listener.onFail(-1);
                    }

                } else {
                    if (listener != null)
                        listener.onFail(403);
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {
                if (listener != null)
                    listener.onFail(-1);

            }
        });

    }


    public void openSettings(final ApiListener listener) {
        // Like runApp, a 204 reply becomes onFail(204). Any other reply with a body is only logged
        // to the "devlog" tag.
        getApi().openSettings().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    Log.d("devlog", "openSettings success " + response.code());
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }

    public void startCasting() {
        // Sends the command without reporting any outcome to the caller.
        getApi().startCasting().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {

            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }


    public void startLiveTV(final ApiListener listener) {
        // Only a 204 reply reaches the listener, as onFail(204).
        getApi().startLiveTV().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                Result<CommandReponse> commandReponseResult = response.body();
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }

    public void startOneplusHome() {

        // Sends the command without reporting any outcome to the caller, like startCasting.
        getApi().startOneplusHome().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {

            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }


    public void startPlayCp(String playJson, final CancelListener listener) {

        // playJson is passed to the service as is. A 204 reply gives onFail(204). Any other reply,
        // whatever its status or body, calls onCancel, so onCancel stands for "the TV answered"
        // here.
        getApi().startPlayCp(playJson).enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {

                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                listener.onCancel();
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });
    }

    public void getAppList(final AppListListener listener) {
        Logger.debug(AppConstants.LOG_TAG, "####getAppList");
        // A non-null body calls onAppList with the data, which may be null, and then logs its
        // size. A null body or a transport failure gives onFail(500).
        getApi().getApps().enqueue(new Callback<ListResult<AppInfo>>() {
            @Override
            public void onResponse(Call<ListResult<AppInfo>> call, Response<ListResult<AppInfo>> response) {
                ListResult<AppInfo> appListResult = response.body();
                if (appListResult != null) {
                    int code = appListResult.getCode();
                    List<AppInfo> appInfos = appListResult.getData();
                    listener.onAppList(appInfos);
                    Logger.info(AppConstants.LOG_TAG, "code = " + code + "commandReponse = " + (appInfos == null ? null : appInfos.size()));
                } else {
                    listener.onFail(500);
                }
            }

            @Override
            public void onFailure(Call<ListResult<AppInfo>> call, Throwable t) {
                listener.onFail(500);

            }
        });

    }

    public void getDisplayList(final DisplayListListener listener) {
        // Fetches the device's history records. A body hands its data, which may be null, to
        // onDisplayItems. A null body gives 403 and a transport failure gives 500.
        getApi().obtainHistoryRecord().enqueue(new Callback<ListResult<DisplayItem>>() {
            @Override
            public void onResponse(Call<ListResult<DisplayItem>> call, Response<ListResult<DisplayItem>> response) {
                ListResult<DisplayItem> displayListResult = response.body();
                if (displayListResult != null) {
                    int code = displayListResult.getCode();
                    List<DisplayItem> displayItems = displayListResult.getData();
                    listener.onDisplayItems(displayItems);
                    Logger.debug(AppConstants.LOG_TAG, "code = " + code + "commandReponse = " + (displayItems == null ? null : displayItems.size()));

                } else {
                    listener.onFail(403);
                }
            }

            @Override
            public void onFailure(Call<ListResult<DisplayItem>> call, Throwable t) {
                listener.onFail(500);

            }
        });
    }

    public void getMuteMode(final SelectListener listener) {
        // The Integer data is passed to onSelect as is, even when null. A null body gives 403 and
        // a transport failure gives 500 after the error message is logged.
        getApi().getMuteMode().enqueue(new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {

                Result<Integer> muteModeResult = response.body();
                if (muteModeResult != null) {
                    int code = muteModeResult.getCode();
                    Integer muteMode = muteModeResult.getData();
                    listener.onSelect(muteMode);

                    Logger.debug(AppConstants.LOG_TAG, "code = " + code + "commandReponse = " + muteModeResult.getData());

                } else {
                    listener.onFail(403);
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                Logger.error(AppConstants.LOG_TAG, "getMuteMode Failed: " + t.getMessage());
                listener.onFail(500);
            }
        });
    }

    public void getTvCurrentState(final StatusListener listener) {
        // Works as a reachability check. Any reply except 204, whatever its status or body,
        // reports onStatus(200). A 204 gives onFail(204) and a transport failure gives 404.
        getApi().getTvCurrentState().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(@NonNull Call<Result<CommandReponse>> call, @NonNull Response<Result<CommandReponse>> response) {
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                listener.onStatus(200);
            }

            @Override
            public void onFailure(@NonNull Call<Result<CommandReponse>> call, @NonNull Throwable t) {
                listener.onFail(404);


            }
        });

    }

    /**
     * @return 返回Tv内部存储可用空间
     */
    public long getTvAvailableSpace() {
        // Blocks the calling thread in execute, and Android forbids network work on the main
        // thread. The method returns free bytes only for exactly HTTP 200 with data. Other
        // statuses, missing data and an IOException all return 0, so 0 cannot be told apart from a
        // device with no space left.
        Call<Result<TvStorageSpaceResponse>> call = getApi().getInternalStorageState();
        try {
            Response<Result<TvStorageSpaceResponse>> response = call.execute();
            if (response.code() == HttpURLConnection.HTTP_OK && response.body() != null && response.body().getData() != null) {
                Logger.debug(AppConstants.LOG_TAG, "getTvAvailableSpace: " + response.body().getData().getFreeBytes());
                return response.body().getData().getFreeBytes();
            } else {
                Logger.debug(AppConstants.LOG_TAG, "####getTvAvailableSpace Failed");
                return 0L;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * ip is the TV address, while deviceName, deviceMac, deviceIp, brand and model are sent as
     * request fields. A 204 gives onFail(204). A body gives onCodeMessage with its code and new
     * pin code. A null body gives onFail with the HTTP status, for example 401.
     */
    public void requestConnectPermission(String ip, boolean isHttps,
                                         String deviceName,
                                         String deviceMac,
                                         String deviceIp,
                                         String brand,
                                         String model,
                                         final CodeMessageListener listener) {

        // The caller chooses the protocol; httpsEnabled is not consulted. The trailing true is
        // sent on every request.
        getApiByIpAndHttps(ip, isHttps).requestConnectPermission(deviceName, deviceMac, deviceIp, brand, model, true).enqueue(new Callback<PermissionResult>() {
            @Override
            public void onResponse(@NonNull Call<PermissionResult> call, @NonNull Response<PermissionResult> response) {
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                PermissionResult permissionResult=response.body();
                if(permissionResult!=null)
                    listener.onCodeMessage(permissionResult.getCode(),permissionResult.getNewPinCode());
                else
                    listener.onFail(response.code());
            }

            @Override
            public void onFailure(Call<PermissionResult> call, Throwable t) {
                // Matches the exception message text exactly. Only a message equal to "Connection
                // reset" maps to 999, and every other failure, a null message included, maps to
                // -1.
                if("Connection reset".equals(t.getMessage()))
                    listener.onFail(999);
                else
                    listener.onFail(-1);
                Log.d(AppConstants.LOG_TAG,"requestConnectPermission onFailure: "+t.getMessage());
            }

        });

    }



    /**
     * 扫描Http协议设备
     */
    public void scanDevicesHttp(DeviceReadyListener readyListener) {
        // Runs the scan on AsyncTask's shared thread pool instead of the default serial executor,
        // so it does not wait behind other AsyncTasks. Each probed address arrives through
        // ScanListenerHttp.onScan.
        new IpScanTask(new ScanListenerHttp(readyListener)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 扫描Https协议设备
     */
    public void scanDevicesHttps(DeviceReadyListener readyListener) {
        // Same scan as scanDevicesHttp, but ScanListenerHttps probes every address over HTTPS.
        new IpScanTask(new ScanListenerHttps(readyListener)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void callGlobalMenu(final ApiListener listener) {
        // A 204 reply gives onFail(204). Any other reply with a body is only logged.
        getApi().callGlobalMenu().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "callGlobalMenu code = " + code + "commandReponse = " + (commandReponse == null ? null : commandReponse.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }

    public void switchIMEBack() {
        // Only logs the result. No listener is involved, so callers get no outcome.
        getApi().switchImeBack().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "switchIMEBack code = " + code + "commandReponse = " + (commandReponse == null ? null : commandReponse.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });
    }

    public void switchToIME() {
        // Same endpoint pattern as switchIMEBack. The outcome is only logged.
        getApi().switchToIme().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "switchToIME code = " + code + "commandReponse = " + (commandReponse == null ? null : commandReponse.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });
    }

    public void launchTvApp(final ApiListener listener) {
        // Calls the callGlobalAppList endpoint. A 204 reply gives onFail(204) and other replies
        // are only logged.
        getApi().callGlobalAppList().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {

                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }

                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "callGlobalMenu code = " + code + "commandReponse = " + (commandReponse == null ? null : commandReponse.getMessage()));

                }

            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }

    public void adjustPhoneCommingVolume() {
        // Sends the string "true" to the phone-command endpoint. restorePhoneCommingVolume sends
        // "false" to the same endpoint. The data object is logged through its toString.
        getApi().sendPhoneCommand("true").enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "adjustPhoneCommingVolume code = " + code + "commandReponse = " + commandReponse);
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });
    }

    public void restorePhoneCommingVolume() {
        // Counterpart of adjustPhoneCommingVolume, with "false" as the argument. The outcome is
        // only logged.
        getApi().sendPhoneCommand("false").enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    CommandReponse commandReponse = commandReponseResult.getData();
                    Logger.info(LOG_TAG, "restorePhoneCommingVolume code = " + code + "commandReponse = " + commandReponse);
                }
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {

            }
        });

    }

    @Override
    @Deprecated
    public void sendRequest(String text, boolean add, int startCursor) {
        // Wraps the text, the add flag and the start cursor in one InputMessage and queues it on
        // the shared worker. The method returns at once and reports nothing.
        commandWorker.enqueue(new InputMessage(text, add, startCursor));
    }

    public void initHttps(Context context, String keyStorePassword, String certAssetPath, String deviceMac) {
        // Configures the HTTPS manager with the given context, keystore password, certificate path
        // and device MAC. The https branches of the getters build their services from that manager.
        SecureHttpManager.getInstance().init(context, keyStorePassword, certAssetPath, deviceMac);
    }

    public void notifyPinCodeSuccess(String ip, String deviceMac, String pinCode, final StatusListener listener) {

        // Always uses HTTPS, whatever httpsEnabled says, and ip is the device address. The
        // phone's display name, brand and model are sent along with deviceMac and pinCode.
        getApiByIpAndHttps(ip, true).checkPinCodeSuccess(DeviceNameProvider.getDeviceName(), Build.BRAND, Build.MODEL, deviceMac, pinCode).enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(@NonNull Call<Result<CommandReponse>> call, @NonNull Response<Result<CommandReponse>> response) {
                // The result code from the body goes to onStatus whatever its value, so the caller
                // decides what counts as success. A null body and a transport failure both give
                // onFail(500).
                Result<CommandReponse> commandReponseResult = response.body();
                if (commandReponseResult != null) {
                    int code = commandReponseResult.getCode();
                    listener.onStatus(code);

                } else {
                    Logger.error(AppConstants.LOG_TAG, "notifyPinCodeSuccess failed: result null");

                    listener.onFail(500);

                }
            }

            @Override
            public void onFailure(@NonNull Call<Result<CommandReponse>> call, @NonNull Throwable t) {
                Logger.error(AppConstants.LOG_TAG, "notifyPinCodeSuccess failed: " + t.getMessage());
                listener.onFail(500);


            }
        });

    }

    public void obtainVoiceState(final BooleanListener listener) {
        getApi().obtainVoiceState().enqueue(new Callback<Result<Boolean>>() {
            @Override
            public void onResponse(Call<Result<Boolean>> call, Response<Result<Boolean>> response) {
                // A 204 gives onFail(204). A body passes its Boolean data, possibly null, to
                // onBoolean. A null body gives 403 and a transport failure gives 500.
                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                    listener.onFail(response.code());
                    return;
                }
                Result<Boolean> voiceStateResult = response.body();
                if (voiceStateResult != null) {
                    int code = voiceStateResult.getCode();
                    Boolean voiceState = voiceStateResult.getData();
                    listener.onBoolean(voiceState);
                    Logger.debug(AppConstants.LOG_TAG, "code = " + code + "commandReponse = " + voiceStateResult.getData());

                } else {
                    listener.onFail(403);
                }
            }

            @Override
            public void onFailure(Call<Result<Boolean>> call, Throwable t) {
                listener.onFail(500);

            }
        });

    }

    public void obtainVolume(final IntListener listener) {
        // Unlike obtainVoiceState, there is no 204 check here. A body passes its Integer data to
        // onInt, a null body gives 403 and a transport failure gives 500.
        getApi().obtainVolume().enqueue(new Callback<Result<Integer>>() {
            @Override
            public void onResponse(Call<Result<Integer>> call, Response<Result<Integer>> response) {
                Result<Integer> volumeResult = response.body();
                if (volumeResult != null) {
                    int code = volumeResult.getCode();
                    Integer volume = volumeResult.getData();
                    listener.onInt(volume);
                    Logger.debug(AppConstants.LOG_TAG, "code = " + code + "commandReponse = " + volumeResult.getData());

                } else {
                    listener.onFail(403);
                }
            }

            @Override
            public void onFailure(Call<Result<Integer>> call, Throwable t) {
                listener.onFail(500);

            }
        });

    }

    public void getVipInfo(final VipInfoListener listener) {
        // Every failure path, a null body or a transport error, ends in onVipInfo(null). The
        // listener has no separate fail callback, and a null listener is tolerated.
        getApi().obtainErosVipInfo().enqueue(new Callback<Result<VipInfo>>() {
            @Override
            public void onResponse(Call<Result<VipInfo>> call, Response<Result<VipInfo>> response) {
                Result<VipInfo> vipInfoResult = response.body();
                if (vipInfoResult != null) {
                    int code = vipInfoResult.getCode();
                    VipInfo vipInfo = vipInfoResult.getData();
                    Logger.info(LOG_TAG, "setDeviceName code = " + code + "commandReponse = " + vipInfo);
                    if (listener != null)
                        listener.onVipInfo(vipInfo);
                } else {
                    if (listener != null)
                        listener.onVipInfo(null);
                }
            }

            @Override
            public void onFailure(Call<Result<VipInfo>> call, Throwable t) {
                Logger.info(LOG_TAG, "Throwable = " + t.getMessage());
                if (listener != null)
                    listener.onVipInfo(null);
            }
        });
    }

    public void getFeedbackInfo(final FeedbackListener listener) {
        // Same null convention as getVipInfo: onFeedback receives the data, or null for a null
        // body or a transport failure. The result code is not used.
        getApi().obtainFeedbackInfo().enqueue(new Callback<Result<FeedbackInfo>>() {
            @Override
            public void onResponse(Call<Result<FeedbackInfo>> call, Response<Result<FeedbackInfo>> response) {
                Result<FeedbackInfo> feedbackInfoResult = response.body();
                if (feedbackInfoResult != null) {
                    feedbackInfoResult.getCode();
                    FeedbackInfo feedbackInfo = feedbackInfoResult.getData();
                    listener.onFeedback(feedbackInfo);
                } else {
                    listener.onFeedback(null);
                }
            }

            @Override
            public void onFailure(Call<Result<FeedbackInfo>> call, Throwable t) {
                listener.onFeedback(null);

            }
        });

    }

    public void downloadFeedbackLog(final StreamListener listener) {
        // Uses the long-timeout service, with the protocol chosen by httpsEnabled as in getApi.
        getApiForHttps().obtainFeedbackLog().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // The listener receives the live OkHttp byte stream. Closing it is up to the
                // listener, and the response keeps its connection until the stream is closed. A
                // null body or a transport failure gives onStream(null).
                ResponseBody result = response.body();
                if (result != null) {
                    listener.onStream(result.byteStream());
                } else {
                    listener.onStream(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                Logger.error(LOG_TAG, "obtainFeedbackLog failed: " + t.getMessage());
                listener.onStream(null);
            }
        });
    }


    public void obtainTopActivity(final TextListener listener) {
        // Collapses every missing piece into null: no body, no data, or a transport failure.
        // Otherwise it passes the data's message text to onText. A null listener is tolerated.
        getApi().obtainTopActivity().enqueue(new Callback<Result<CommandReponse>>() {
            @Override
            public void onResponse(Call<Result<CommandReponse>> call, Response<Result<CommandReponse>> response) {
                Result<CommandReponse> commandReponseResult = response.body();
                CommandReponse commandReponse = commandReponseResult == null ? null : commandReponseResult.getData();
                if (listener != null)
                    listener.onText(commandReponse == null ? null : commandReponse.getMessage());
            }

            @Override
            public void onFailure(Call<Result<CommandReponse>> call, Throwable t) {
                if (listener != null)
                    listener.onText(null);
            }
        });

    }


    public boolean uploadFileSync(String path, MultipartBody.Part part) {
        // The call is stored before execute so that cancelFileUpload can reach it while this
        // thread is blocked. The method returns true only for HTTP 200. Other statuses and an
        // IOException, which is also how OkHttp reports a canceled call, return false.
        uploadCall = getApiForSecure().upload(path, part);
        try {
            Response<ResponseBody> response = uploadCall.execute();
            return response.code() == HttpURLConnection.HTTP_OK;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;

    }

    public void cancelFileUpload() {
        // Does nothing when no upload has started or the latest one is already canceled. Canceling
        // makes the blocked execute in uploadFileSync throw, so that method returns false.
        if (uploadCall != null) {
            if (!uploadCall.isCanceled()) {
                Logger.debug(AppConstants.LOG_TAG, "File upload canceled");
                uploadCall.cancel();
            }
        }
    }

    public void downloadBitmap(String url,ImageListener listener){
        // url is passed to getAppIcon as is. BitmapFactory.decodeStream returns null for bytes it
        // cannot decode, so onImage may receive null. The stream is closed only after the listener
        // returns. A null body gives 403 and a transport failure gives 500.
        getApi().getAppIcon(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                ResponseBody body = response.body();
                if (body != null) {
                    InputStream is = body.byteStream();
                    Bitmap bmp = BitmapFactory.decodeStream(is);
                    listener.onImage(bmp);
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    listener.onFail(403);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                listener.onFail(500);

            }
        });
    }


    public void obtainDeviceInfoByBroadcast(Context context, final DeviceReadyListener listener) {
        // Configures the shared UdpDiscovery object. Context and listener are set before
        // startDiscovery so the first device found is delivered to this listener, which may be
        // null.
        UdpDiscovery instance = UdpDiscovery.getInstance();
        instance.setContext(context);
        instance.setDeviceFoundListener(new UdpDiscovery.DeviceFoundListener() {
            @Override
            public void onDeviceFound(DeviceInfo deviceInfo) {
                if (listener != null) {
                    listener.onDeviceReady(deviceInfo);
                }
            }
        });
        instance.startDiscovery();
    }

    public void obtainDeviceInfoByScan(final DeviceReadyListener listener) {
        // Same order as the UDP path, without a context: the listener is set first, then discovery
        // starts on the shared MulticastDiscovery object.
        MulticastDiscovery instance = MulticastDiscovery.getInstance();
        instance.setDeviceFoundListener(deviceInfo -> {
            if (listener != null) {
                listener.onDeviceReady(deviceInfo);
            }
        });
        instance.startDiscovery();
    }


    /**
     * Adapts IpScanTask events to a DeviceReadyListener. Start, cancel and complete are only
     * logged. Each probed address leads to either one onDeviceReady or one onFail(500), so a scan
     * over many silent addresses yields many failures.
     */
    static class ScanListenerHttp implements IpScanListener {
        /**
         * Shared by every callback this scan creates. It receives all results and failures.
         */
        final DeviceReadyListener readyListener;

        ScanListenerHttp(DeviceReadyListener readyListener) {
            this.readyListener = readyListener;
        }

        @Override
        public void onScanCompleted() {
            Logger.info("client", "onScanCompleted");
        }

        @Override
        public void onScanCancel() {
            Logger.info("client", "onScanCancel");
        }

        @Override
        public void onScanStart() {
            Logger.info("client", "onScanStart");
        }

        @Override
        public void onScan(String ip) {
            Logger.debug("client", "onScan" + ip);
            synchronized (this) {
                // Sends one device-info request per probed address. getApiByIp follows
                // httpsEnabled, while the HTTPS scanner always forces HTTPS. Locking on this
                // listener serializes the enqueue calls made through it.
                DeviceApiClient.getApiByIp(ip).getDeviceInfo().enqueue(new ScanDeviceInfoCallback(this));
            }
        }

        /**
         * Holds its scan listener in owner so results reach that listener's readyListener. One
         * instance is created per probed address.
         */
        class ScanDeviceInfoCallback implements Callback<Result<HttpDeviceInfo>> {
            final ScanListenerHttp owner;

            ScanDeviceInfoCallback(ScanListenerHttp owner) {
                this.owner = owner;
            }

            @Override
            public void onResponse(Call<Result<HttpDeviceInfo>> call, Response<Result<HttpDeviceInfo>> response) {
                if(response.isSuccessful()&&response.body()!=null&&response.body().getData()!=null){
                    HttpDeviceInfo httpDeviceInfo = response.body().getData();
                    // The deviceId comes from a fixed prefix and the blueMac value, not from the
                    // ip. Apart from this id, the mapping matches handleDeviceInfoResponse.
                    String deviceId = Md5Util.generateUuid("OPPOTV", httpDeviceInfo.getBlueMac());
                    DeviceInfo deviceInfo = DeviceInfo.newBuilder()
                            .ip(httpDeviceInfo.getIp())
                            .mac(httpDeviceInfo.getMac() == null ? null : httpDeviceInfo.getMac().toUpperCase())
                            .blueMac(httpDeviceInfo.getBlueMac())
                            .name(httpDeviceInfo.getDevice())
                            .type(httpDeviceInfo.getType())
                            .model(httpDeviceInfo.getModel())
                            .versionName(httpDeviceInfo.getVersionName())
                            .versionCode(httpDeviceInfo.getVersionCode())
                            .deviceId(deviceId)
                            .isActivated(true)
                            .isSelected(false)
                            .build();
                    owner.readyListener.onDeviceReady(deviceInfo);
                }else{
                    // An HTTP error, a missing body or missing data each count as one failed
                    // address with code 500.
                    owner.readyListener.onFail(500);
                }
            }

            @Override
            public void onFailure(Call<Result<HttpDeviceInfo>> call, Throwable t) {
                owner.readyListener.onFail(500);
            }
        }
    }

    /**
     * Same event mapping as ScanListenerHttp. The only difference is that probes are sent over
     * HTTPS regardless of the shared flag.
     */
    static class ScanListenerHttps implements IpScanListener {
        /**
         * Receives every device found and every failed probe of one HTTPS scan.
         */
        final DeviceReadyListener readyListener;

        ScanListenerHttps(DeviceReadyListener readyListener) {
            this.readyListener = readyListener;
        }

        @Override
        public void onScanCompleted() {
            Logger.info("client", "onScanCompleted");
        }

        @Override
        public void onScanCancel() {
            Logger.info("client", "onScanCancel");
        }

        @Override
        public void onScanStart() {
            Logger.info("client", "onScanStart");
        }

        @Override
        public void onScan(String ip) {
            Logger.debug("client", "onScan" + ip);
            synchronized (this) {
                // Unlike the HTTP scanner, every probe here uses HTTPS whatever httpsEnabled
                // says.
                DeviceApiClient.getApiByIpAndHttps(ip,true).getDeviceInfo().enqueue(new ScanDeviceInfoHttpsCallback(this));
            }
        }

        /**
         * One instance per probed address. Same mapping as ScanDeviceInfoCallback, including the
         * deviceId built from the fixed prefix and blueMac.
         */
        class ScanDeviceInfoHttpsCallback implements Callback<Result<HttpDeviceInfo>> {
            final ScanListenerHttps owner;

            ScanDeviceInfoHttpsCallback(ScanListenerHttps owner) {
                this.owner = owner;
            }

            @Override
            public void onResponse(Call<Result<HttpDeviceInfo>> call, Response<Result<HttpDeviceInfo>> response) {
                if(response.isSuccessful()&&response.body()!=null&&response.body().getData()!=null){
                    HttpDeviceInfo httpDeviceInfo = response.body().getData();
                    String deviceId = Md5Util.generateUuid("OPPOTV", httpDeviceInfo.getBlueMac());
                    DeviceInfo deviceInfo = DeviceInfo.newBuilder()
                            .ip(httpDeviceInfo.getIp())
                            .mac(httpDeviceInfo.getMac() == null ? null : httpDeviceInfo.getMac().toUpperCase())
                            .blueMac(httpDeviceInfo.getBlueMac())
                            .name(httpDeviceInfo.getDevice())
                            .type(httpDeviceInfo.getType())
                            .model(httpDeviceInfo.getModel())
                            .versionName(httpDeviceInfo.getVersionName())
                            .versionCode(httpDeviceInfo.getVersionCode())
                            .deviceId(deviceId)
                            .isActivated(true)
                            .isSelected(false)
                            .build();
                    owner.readyListener.onDeviceReady(deviceInfo);
                }else{
                    // An unusable reply and a transport failure both report 500, one call per
                    // probed address.
                    owner.readyListener.onFail(500);
                }
            }

            @Override
            public void onFailure(Call<Result<HttpDeviceInfo>> call, Throwable t) {
                owner.readyListener.onFail(500);
            }
        }
    }
}
