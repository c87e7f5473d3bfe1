/*
 * Declares the Retrofit interface for the TV's HTTP command API. Retrofit turns it into a proxy
 * whose methods each return an unexecuted Call, so nothing is sent until the caller runs execute
 * or enqueue. Every path starts with a slash, so it resolves from the root of the base URL's host.
 * Typed responses are decoded by the registered Gson converter into Result or ListResult wrappers.
 * Endpoints typed as ResponseBody hand back the undecoded stream, which the caller must close.
 */
package com.ixlalor.tv.call.api.http;

import com.ixlalor.tv.call.api.bean.AppInfo;
import com.ixlalor.tv.call.api.bean.CommandReponse;
import com.ixlalor.tv.call.api.bean.DisplayItem;
import com.ixlalor.tv.call.api.bean.FeedbackInfo;
import com.ixlalor.tv.call.api.bean.HttpDeviceInfo;
import com.ixlalor.tv.call.api.bean.ListResult;
import com.ixlalor.tv.call.api.bean.PermissionResult;
import com.ixlalor.tv.call.api.bean.Result;
import com.ixlalor.tv.call.api.bean.SendFeedbackResultBean;
import com.ixlalor.tv.call.api.bean.TvStorageSpaceResponse;
import com.ixlalor.tv.call.api.bean.VipInfo;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
  @GET("/")
  Call<Result<HttpDeviceInfo>> getDeviceInfo();
  
  /**
   * Every argument, including the boolean, is encoded into the URL query string even though this
   * is a POST, and Retrofit leaves out any parameter whose value is null.
   */
  @POST("/requestConnectPermission")
  Call<PermissionResult> requestConnectPermission(@Query("deviceName") String deviceName,
                                                  @Query("deviceMac") String deviceMac,
                                                  @Query("deviceIp") String deviceIp,
                                                  @Query("brand") String brand,
                                                  @Query("model") String model,
                                                  @Query("requestPinCode") boolean requestPinCode);

  /**
   * Sends the pin code together with the device identity fields, again as query parameters rather
   * than a request body.
   */
  @POST("/checkPinCodeSuccess")
  Call<Result<CommandReponse>> checkPinCodeSuccess(@Query("deviceName") String deviceName,
                                                   @Query("brand") String brand,
                                                   @Query("model") String model,
                                                   @Query("deviceMac") String deviceMac,
                                                   @Query("pinCode") String pinCode);

  /**
   * playJson is passed as text in the query string and URL-encoded by Retrofit, not sent as a JSON
   * body.
   */
  @POST("/startPlayCp")
  Call<Result<CommandReponse>> startPlayCp(@Query("playJson") String playJson);
  
  @POST("/setDeviceName")
  Call<Result<CommandReponse>> setDeviceName(@Query("deviceName") String devicename);
  
  /**
   * The package name is URL-encoded into the {packageName} segment, and the raw ResponseBody comes
   * back undecoded for the caller to read and close.
   */
  @GET("/icon/{packageName}")
  Call<ResponseBody> getAppIcon(@Path("packageName") String packagename);

  @POST("/apps")
  Call<ListResult<AppInfo>> getApps();
  
  @POST("/openSettings")
  Call<Result<CommandReponse>> openSettings();

  @POST("/obtainVolume")
  Call<Result<Integer>> obtainVolume();

  @POST("/startOneplusHome")
  Call<Result<CommandReponse>> startOneplusHome();

  @POST("/shareHotSpot")
  Call<Result<Boolean>> shareHotSpot(@Query("config") String wifiConfigStr);

  @POST("/run")
  Call<Result<CommandReponse>> runApp(@Query("packageName") String packageName);
  
  @POST("/obtainTVTopActivity")
  Call<Result<CommandReponse>> obtainTopActivity();

  @POST("/obtainFeedbackInfo")
  Call<Result<FeedbackInfo>> obtainFeedbackInfo();
  
  @POST("/obtainFeedbackLog")
  Call<ResponseBody> obtainFeedbackLog();

  @POST("/sendFeedbackLog")
  Call<Result<SendFeedbackResultBean>> sendFeedbackLog(@Query("uploadLog") boolean uploadLog,
                                   @Query("uploadBluetoothLog") boolean uploadBluetoothLog,
                                   @Query("subCategory") String subCategory,
                                   @Query("channel") String channel);

  @GET("/getInternalStorageState")
  Call<Result<TvStorageSpaceResponse>> getInternalStorageState();

  @POST("/obtainHistoryRecord")
  Call<ListResult<DisplayItem>> obtainHistoryRecord();

  /**
   * Sends a multipart request with a single part and carries the mime type in a separate mime_type
   * request header; the raw response body is returned for the caller to close.
   */
  @Multipart
  @POST("/uploadFile")
  Call<ResponseBody> upload(@Header("mime_type") String mimetype,
                  @Part MultipartBody.Part part);

  @POST("/switchToIME")
  Call<Result<CommandReponse>> switchToIme();

  @POST("/switchIMEBack")
  Call<Result<CommandReponse>> switchImeBack();

  //控制电视---------------------------------------------------------------
  @POST("/startCasting")
  Call<Result<CommandReponse>> startCasting();
  
  @POST("/callGlobalAppList")
  Call<Result<CommandReponse>> callGlobalAppList();
  
  @POST("/callGlobalMenu")
  Call<Result<CommandReponse>> callGlobalMenu();
  
  @POST("/startLiveTV")
  Call<Result<CommandReponse>> startLiveTV();

  /**
   * text, add and startCursor are all query parameters, and booleans and ints are sent in their
   * string forms, for example add=true&startCursor=3.
   */
  @POST("/text")
  Call<Result<CommandReponse>> sendText(@Query("text") String text, @Query("add") boolean add, @Query("startCursor") int startCursor);
  
  @POST("/obtainVoiceState")
  Call<Result<Boolean>> obtainVoiceState();

  @POST("/phone")
  Call<Result<CommandReponse>> sendPhoneCommand(@Query("come") String text);
  
  @POST("/getMuteMode")
  Call<Result<Integer>> getMuteMode();

  /**
   * hasBorder is sent as true or false, and the result is an undecoded body that the caller must
   * close.
   */
  @POST("/screenshot")
  Call<ResponseBody> screenshot(@Query("hasBorder") boolean hasBorder);
  
  /**
   * ScreenshotProcessor calls this with a path read from a packet and passes the streamed body on
   * to its listeners.
   */
  @POST("/getRecordVideo")
  Call<ResponseBody> getRecordVideo(@Query("videoPath") String videoPath);

  @POST("/obtainErosVipInfo")
  Call<Result<VipInfo>> obtainErosVipInfo();
  
  /**
   * This is one of four GET endpoints in the interface, and it sends nothing but the path.
   */
  @GET("/getTVCurrentState")
  Call<Result<CommandReponse>> getTvCurrentState();
}
