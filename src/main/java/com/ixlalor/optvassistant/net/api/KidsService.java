package com.ixlalor.optvassistant.net.api;

import com.ixlalor.optvassistant.net.bean.CommonResponse;
import com.ixlalor.optvassistant.net.bean.KidsHistoryResponse;
import com.ixlalor.optvassistant.net.bean.KidsModeInfo;
import com.ixlalor.optvassistant.net.bean.MsgInfo;
import com.ixlalor.optvassistant.net.bean.MsgStatus;
import com.ixlalor.optvassistant.net.bean.RemoteDevices;
import com.ixlalor.optvassistant.net.bean.UploadUrl;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The TV back end of the message board and kids mode (base ApiConfig.serverUrls[0]). The common
 * query values (token, appPackage, nonce, ...) are added by TokenInterceptor; each call passes
 * the signature of its own values.
 */
public interface KidsService {

    /** The TVs bound to the signed-in account. */
    @GET("api/v1/device/bindings")
    Observable<CommonResponse<RemoteDevices>> getBindingDevices(@Query("sign") String sign);

    /** A URL to upload a picture or video to; the download URL is the same without its query. */
    @GET("api/v1/file/upload-url")
    Observable<CommonResponse<UploadUrl>> getUploadUrl(@Query("fileType") int fileType,
                                                       @Query("business") String business,
                                                       @Query("sign") String sign);

    /** Sends a message (text, picture or video) to a TV. */
    @GET("api/v1/message/send")
    Observable<CommonResponse<MsgStatus>> sendMessage(@Query("sign") String sign,
                                                      @Query("targetDeviceId") String targetDeviceId,
                                                      @Query("templateId") String templateId,
                                                      @Query("contentType") int contentType,
                                                      @Query("content") String content,
                                                      @Query("file") String file,
                                                      @Query("nickname") String nickname,
                                                      @Query("duration") int duration);

    /** The delivery state of messages, by their comma-separated ids. */
    @GET("api/v1/message/status")
    Observable<CommonResponse<Map<String, MsgInfo>>> queryMsgStatus(@Query("sign") String sign,
                                                                   @Query("msgIds") String msgIds);

    /** Sends a kids-mode command to a TV (a message of content type 4). */
    @GET("api/v1/message/send")
    Observable<CommonResponse<MsgStatus>> sendMsg(@Query("sign") String sign,
                                                  @Query("targetDeviceId") String targetDeviceId,
                                                  @Query("templateId") String templateId,
                                                  @Query("contentType") int contentType,
                                                  @Query("content") String content,
                                                  @Query("file") String file,
                                                  @Query("nickname") String nickname,
                                                  @Query("duration") int duration);

    /** The delivery state of kids-mode commands sent to one TV. */
    @GET("api/v1/children/message/status")
    Observable<CommonResponse<Map<String, MsgInfo>>> queryChildrenMsgStatus(@Query("sign") String sign,
                                                                           @Query("targetDeviceId") String targetDeviceId,
                                                                           @Query("msgIds") String msgIds);

    /** The kids-mode settings of one TV. */
    @GET("api/v1/children/settings")
    Observable<CommonResponse<KidsModeInfo>> getChildrenModeSettings(@Query("sign") String sign,
                                                                    @Query("source") String source,
                                                                    @Query("targetDeviceId") String targetDeviceId);

    /** What the child watched, from the account's history service. */
    @GET("https://account.example/api/v1/children/history")
    Observable<KidsHistoryResponse> getChildHistory();
}
