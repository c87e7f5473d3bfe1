/*
 * Keeps locally stored message-board messages in step with the server. queryMsgStatus picks up to
 * ten of the latest messages in status 1 or 3 and asks the KidsService API for their current
 * status on an IO thread. On the main thread it hands the resulting map to updateMsgStatus, which
 * writes each changed status back through the Room DAO on the IO executor. insertMessages runs its
 * DAO call on the same executor. Requests are held in a CompositeDisposable that detachView
 * clears, so responses stop arriving once the view is gone.
 */
package com.ixlalor.optvassistant.presenter;

import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.base.BasePresenter;
import com.ixlalor.optvassistant.config.ApiConfig;
import com.ixlalor.optvassistant.databases.room.MessageBoardDatabase;
import com.ixlalor.optvassistant.databases.room.model.OPMessage;
import com.ixlalor.optvassistant.net.bean.CommonResponse;
import com.ixlalor.optvassistant.net.bean.MsgInfo;
import com.ixlalor.optvassistant.network.RetrofitClient;
import com.ixlalor.optvassistant.net.api.KidsService;
import com.ixlalor.optvassistant.utils.AppExecutors;
import com.ixlalor.optvassistant.utils.SignUtils;
import com.ixlalor.tv.util.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MessageBoardPresenter extends BasePresenter<Object> {
    private static final String TAG = "OPMessageBoardPresenter";

    /**
     * Reused by every query. It is cleared and refilled before signing, so it holds only the
     * parameters of the latest request.
     */
    private final HashMap<String, Object> params = new HashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final KidsService messageApi;

    private final MessageBoardDatabase database;

    public MessageBoardPresenter() {
        messageApi = RetrofitClient.getInstance(OPTVAssistApp.getAppContext()).getApiService();
        database = MessageBoardDatabase.getInstance(OPTVAssistApp.getAppContext());
    }

    /**
     * Entries whose status is 1 are skipped. Every other entry is written to the database under
     * its map key, with one executor task per message.
     */
    private void updateMsgStatus(Map<String, MsgInfo> result) {
        for (Map.Entry<String, MsgInfo> entry : result.entrySet()) {
            String msgId = entry.getKey();
            MsgInfo msgInfo = entry.getValue();
            int msgStatus = msgInfo.getMsgStatus();
            if (msgStatus != 1) {
                // 状态更新
                Logger.debug(TAG, "update msg: " + msgId);
                saveMsgStatus(msgId, msgStatus);
            }
        }
    }

    /**
     * The DAO write runs on the IO executor because Room, by default, rejects database access on
     * the main thread.
     */
    private void saveMsgStatus(final String msgId, final int msgStatus) {
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                database.messageDao().updateStatus(msgId, msgStatus);
            }
        });
    }

    @Override
    public void detachView() {
        super.detachView();

        // clear() disposes pending queries but, unlike dispose(), leaves the composite usable for
        // later queries.
        disposables.clear();
    }

    /**
     * The list is turned into an array inside the task, so it is read on the executor thread when
     * the task runs. The caller must not change it before then.
     */
    public void insertMessages(final List<OPMessage> messages) {
        AppExecutors.getInstance().getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // both callers remove the given messages (delete button, failed message's button)
                database.messageDao().delete(messages.toArray(new OPMessage[0]));
            }
        });
    }

    public void queryMsgStatus(List<OPMessage> messages) {
        Logger.debug(TAG, "queryMsgStatus");
        // Null or empty input returns before any request is built.
        if (messages == null || messages.size() == 0) {
            return;
        }
        final int QUERY_MESSAGE_STATUS_MAX_SIZE = 10;
        StringBuilder msgBuilder = new StringBuilder();

        int size = 0;
        // Walks from the end of the list backwards. Example: if the last three messages have ids
        // 9, 8, 7 with statuses 1, 2, 3, then 9 and 7 qualify and the builder holds "9,7,",
        // trailing comma included.
        for (int i = messages.size() - 1; i >= 0; i--) {
            OPMessage msg = messages.get(i);
            if (msg.getStatus() == 1
                    || msg.getStatus() == 3) {
                // The size check runs before appending, so at most ten ids are sent and the loop
                // stops at the eleventh qualifying message.
                if (size == QUERY_MESSAGE_STATUS_MAX_SIZE) {
                    break;
                }
                msgBuilder.append(msg.getMsgId());
                msgBuilder.append(",");
                Logger.verbose(TAG, "PPPP MSG:  " + msg.getMessage() + " status: " + msg.getStatus() + "  id: " + msg.getMsgId());
                size++;
            }
        }
        // If no message is in status 1 or 3, no request is sent.
        if (msgBuilder.length() == 0) {
            return;
        }
        Logger.debug(TAG, "PPPP --------------------------");
        params.clear();
        params.putAll(ApiConfig.params);
        params.put("msgIds", msgBuilder.toString());
        // The signature covers ApiConfig.params plus msgIds, while the call itself passes only the
        // signature and the id string.
        String sign = SignUtils.signParams(params, ApiConfig.appKeys[2], true);
        Disposable disposable = messageApi.queryMsgStatus(sign, msgBuilder.toString())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResponse<Map<String, MsgInfo>>>() {
                               @Override
                               public void accept(CommonResponse<Map<String, MsgInfo>> response) throws Exception {
                                   Logger.debug(TAG, "queryMsgStatus RESPONSE success: " + response.getRet() + response.getResult().size());
                                   Map<String, MsgInfo> result = response.getResult();
                                   updateMsgStatus(result);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed query is only logged, and the stored statuses stay as
                                // they were.
                                Logger.debug(TAG, "queryMsgStatus RESPONSE failed: " + throwable.getMessage());
                            }
                        });
        disposables.add(disposable);
    }
}
