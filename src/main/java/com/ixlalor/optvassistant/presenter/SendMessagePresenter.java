/*
 * Sends message-board messages through the KidsService API, with one request chain per message. A
 * text message is a single signed sendMessage call. A media message is a chain on RxJava IO
 * threads: fetch a signed upload URL, PUT the local file to it with HttpURLConnection, then send a
 * message pointing at that URL with its query string removed. Both paths report to the
 * InputListener view on the main thread, with a message id on success and otherwise a code and
 * text. Every signature is built from one shared map under its lock, and every subscription goes
 * into a CompositeDisposable that detachView disposes.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.net.bean.CommonResponse;
import com.ixlalor.optvassistant.net.bean.MsgStatus;
import com.ixlalor.optvassistant.net.bean.UploadUrl;
import com.ixlalor.optvassistant.network.RetrofitClient;
import com.ixlalor.optvassistant.net.api.KidsService;
import com.ixlalor.optvassistant.utils.SignUtils;
import com.ixlalor.optvassistant.mvp.InputListener;
import com.ixlalor.tv.util.Logger;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SendMessagePresenter extends BasePresenter<InputListener> {
    private static final String TAG = "n";

    /**
     * Shared by all sends and refilled for every signature. The media chain's second signing runs
     * on an IO thread, so each clear-fill-sign sequence holds the map's lock to keep concurrent
     * requests from mixing their keys.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();
    private final KidsService messageApi;
    private CompositeDisposable disposables = new CompositeDisposable();

    public SendMessagePresenter() {
        messageApi = RetrofitClient.getInstance(OPTVAssistApp.getAppContext()).getApiService();
    }

    /**
     * The upload starts only when something subscribes, on the thread that flatMap subscribes
     * from, which here is an IO thread. It emits a single value, the HTTP status code of the PUT,
     * or an error.
     */
    private Observable<Integer> uploadFile(final String url, final String filePath) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                HttpURLConnection cn = null;
                OutputStream out = null;
                FileInputStream fileInputStream = null;
                try {
                    // A plain PUT with the file bytes as the body. No content-type or length
                    // header is set here.
                    cn = (HttpURLConnection) new URL(url).openConnection();
                    cn.setDoOutput(true);
                    cn.setRequestMethod("PUT");
                    out = cn.getOutputStream();
                    fileInputStream = new FileInputStream(filePath);
                    // Copies the file in 1024-byte chunks until read returns -1. Only n bytes are
                    // written, not the whole buffer, so a final chunk of 300 bytes writes exactly
                    // 300.
                    final byte[] b = new byte[1024];
                    int n;
                    while ((n = fileInputStream.read(b)) != -1) {
                        out.write(b, 0, n);
                        Logger.debug(TAG, "write bytes: " + n);
                    }
                    fileInputStream.close();
                    // Closing the output stream ends the request body, and getResponseCode then
                    // waits for the server's reply.
                    out.close();
                    cn.getResponseCode();
                    Logger.debug(TAG, "HTTP response code: " + cn.getResponseCode());
                    cn.disconnect();
                    emitter.onNext(cn.getResponseCode());
                } catch (Exception e) {
                    e.printStackTrace();
                    // Once the subscriber has disposed, the error is dropped instead of emitted.
                    if (emitter.isDisposed()) {
                        return;
                    }
                    emitter.onError(e);
                } finally {
                    // Covers the exception path, where the streams may still be open. closeQuietly
                    // ignores null and swallows IOException.
                    closeQuietly(fileInputStream);
                    closeQuietly(out);
                    if (cn != null) {
                        cn.disconnect();
                    }
                }
            }
        });
    }

    /**
     * A null-tolerant close that drops any IOException, so cleanup in finally cannot replace the
     * error already passed on.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    @Override
    public void detachView() {
        super.detachView();

        // dispose(), unlike clear(), also disposes any subscription added afterwards, so a send
        // started after detach is cancelled as soon as it is added.
        disposables.dispose();
    }

    public void sendMediaMessage(int fileType, String business, final String filePath,
                                 final String targetDeviceId,
                                 final String templateId,
                                 final int contentType, final String content,
                                 final String nickname,
                                 final int duration) {
        // 请求参数中需要用到
        final String[] uploadUrls = new String[1];
        // One-element arrays let the anonymous functions below store values that a later step
        // reads, since captured locals must be effectively final.
        final String[] downloadUrls = new String[1];

        String sign;
        // The first signature covers only the common parameters plus fileType and business, the
        // values passed to getUploadUrl.
        synchronized (requestParams) {
            requestParams.clear();
            requestParams.putAll(ApiConfig.params);
            requestParams.put("fileType", fileType);
            requestParams.put("business", business);
            sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
        }

        // The second observeOn(io) keeps both flatMap steps, including the blocking upload, off
        // the main thread. Results switch to the main thread only before subscribe.
        Disposable disposable =
                messageApi.getUploadUrl(fileType, business, sign)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new io.reactivex.functions.Function<CommonResponse<UploadUrl>,
                                ObservableSource<Integer>>() {
                            @Override
                            public ObservableSource<Integer> apply(CommonResponse<UploadUrl> response) throws Exception {
                                // A non-zero ret ends the chain with the server's errmsg, which
                                // the error consumer shows under code 500.
                                if (response.getRet() != 0) {
                                    return Observable.error(new Throwable(response.getErrmsg()));
                                }
                                uploadUrls[0] = response.getResult().getUrl();
                                downloadUrls[0] = uploadUrls[0].substring(0, uploadUrls[0].indexOf("?"));
                                Logger.debug(TAG, "GET upload url success: " + uploadUrls[0]);
                                Logger.debug(TAG, "GET download url success: " + downloadUrls[0]);
                                return uploadFile(uploadUrls[0], filePath);
                            }
                        }).flatMap(new io.reactivex.functions.Function<Integer, ObservableSource<CommonResponse<MsgStatus>>>() {

                    @Override
                    public ObservableSource<CommonResponse<MsgStatus>> apply(Integer httpCode) throws Exception {
                        // Only 200 counts as uploaded. A 403, for example, ends the chain and the
                        // view receives 500 with a message containing 403.
                        if (httpCode != 200) {
                            return Observable.error(new Throwable("上传失败，错误码：" + httpCode));
                        }
                        int sentDuration = 0;
                        // Only contentType 3 carries the caller's duration; every other type sends
                        // 0.
                        if (contentType == 3) {
                            sentDuration = duration;
                        }
                        String sign;
                        // The signed map holds the same values passed to sendMessage below,
                        // including the stripped download URL and the adjusted duration.
                        synchronized (requestParams) {
                            requestParams.clear();
                            requestParams.putAll(ApiConfig.params);
                            requestParams.put("targetDeviceId", targetDeviceId);
                            requestParams.put("templateId", templateId);
                            requestParams.put("contentType", contentType);
                            requestParams.put("content", content);
                            requestParams.put("file", downloadUrls[0]);
                            requestParams.put("nickname", nickname);
                            requestParams.put("duration", sentDuration);
                            sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
                        }
                        return messageApi.sendMessage(sign, targetDeviceId, templateId, contentType,
                                content, downloadUrls[0], nickname, sentDuration);
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<CommonResponse<MsgStatus>>() {
                                       @Override
                                       public void accept(CommonResponse<MsgStatus> msgStatusCommonResponse) throws Exception {
                                           Logger.debug(TAG, "msgStatusCommonResponse: " + msgStatusCommonResponse.getRet()
                                                   + " msgId: " + (msgStatusCommonResponse.getResult() != null
                                                   ? msgStatusCommonResponse.getResult().getMsgId() : null));
                                           // The reply can arrive after the view has gone, so the
                                           // check follows the logging.
                                           if (!isViewAttached2()) {
                                               return;
                                           }
                                           // On ret 0 the view receives the new message id. Any
                                           // other ret goes to the view together with the server's
                                           // error text.
                                           if (msgStatusCommonResponse.getRet() == 0) {
                                               getView2().onInputChanged(msgStatusCommonResponse.getResult().getMsgId());
                                           } else {
                                               getView2().onInputResult(msgStatusCommonResponse.getRet(),
                                                       msgStatusCommonResponse.getErrmsg());
                                           }
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           Logger.debug(TAG, "error: " + throwable.getMessage());
                                           if (!isViewAttached2()) {
                                               return;
                                           }
                                           // Network, upload and server errors all arrive here and
                                           // share code 500, with the throwable's message as the
                                           // text.
                                           getView2().onInputResult(500, throwable.getMessage());
                                       }
                                   });
        disposables.add(disposable);
    }


    /**
     * Sends a text message as contentType 1 with an empty file URL and duration 0. The signed map
     * also sets file to "" so that it matches the request.
     */
    public void sendTextMessage(final String targetDeviceId, final String templateId,
                                final String content, final String nickname) {
        String sign;
        synchronized (requestParams) {
            requestParams.clear();
            requestParams.putAll(ApiConfig.params);
            requestParams.put("targetDeviceId", targetDeviceId);
            requestParams.put("templateId", templateId);
            requestParams.put("contentType", 1);
            requestParams.put("content", content);
            requestParams.put("file", "");
            requestParams.put("nickname", nickname);
            sign = SignUtils.signParams(requestParams, ApiConfig.appKeys[2], true);
        }
        Disposable disposable = messageApi.sendMessage(sign, targetDeviceId,
                templateId,
                1,
                content,
                "",
                nickname,
                0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<MsgStatus>>() {
                               @Override
                               public void accept(CommonResponse<MsgStatus> msgStatusCommonResponse) throws Exception {
                                   Logger.debug(TAG, "sendTextMessage: " + msgStatusCommonResponse.getRet());
                                   if (!isViewAttached2()) {
                                       return;
                                   }
                                   if (msgStatusCommonResponse.getRet() == 0) {
                                       getView2().onInputChanged(msgStatusCommonResponse.getResult().getMsgId());
                                   } else {
                                       getView2().onInputResult(msgStatusCommonResponse.getRet(),
                                               msgStatusCommonResponse.getErrmsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   Logger.debug(TAG, "sendTextMessage error: " + throwable.getMessage());
                                   if (!isViewAttached2()) {
                                       return;
                                   }
                                   getView2().onInputResult(500, throwable.getMessage());
                               }
                           }
                );
        // Tracked like the media chain, so detachView cancels a pending send.
        disposables.add(disposable);
    }
}
