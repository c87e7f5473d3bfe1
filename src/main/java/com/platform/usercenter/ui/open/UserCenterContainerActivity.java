/*
 * Entry activity for outside token and sign-in requests. It injects dependencies, then reads a
 * JSON app-info extra and stores it as the global requesting app. It then checks the request type
 * against four accepted values. Valid types are routed by dispatchRequest, which may show the
 * token container layout. Invalid types show a toast, send a failure broadcast with code 30001006
 * and finish. A missing or unparseable app info finishes the activity with no broadcast at all.
 */
package com.platform.usercenter.ui.open;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.platform.usercenter.AppContextHolder;
import com.platform.usercenter.DiffInject;
import com.platform.usercenter.account.utils.AccountBroadcastSender;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.basic.core.mvvm.AppExecutors;
import com.platform.usercenter.common.business.AppInfo;
import com.platform.usercenter.common.business.GlobalReqPackageManager;
import com.platform.usercenter.diff.com.R;
import com.platform.usercenter.diff.com.TokenEventTrack;
import com.platform.usercenter.support.account.AccountListStore;
import com.platform.usercenter.support.model.AccountList;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.trace.rumtime.AutoTrace;
import com.platform.usercenter.ui.BaseAccountActivity;
import com.platform.usercenter.common.log.Logger;

import java.util.ArrayList;

public class UserCenterContainerActivity extends BaseAccountActivity {

    private static final String TAG = UserCenterContainerActivity.class.getSimpleName();

    ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModelFactory is already set when
        // super.onCreate recreates any saved fragments.
        DiffInject.init();
        DiffInject.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    private void initData() {
        String appInfoJson = getIntent().getStringExtra("extra_action_appinfo_key");
        // An empty or missing extra and a null result from fromJson both end the activity with no
        // result sent to the caller.
        if (TextUtils.isEmpty(appInfoJson)) {
            finish();
            return;
        }
        AppInfo appInfo = AppInfo.fromJson(appInfoJson);
        if (appInfo == null) {
            finish();
            return;
        }
        // RefreshTokenDispatchFragment reads this back through getReqAppInfo in its onCreate, so
        // it must be stored before any container layout is set.
        GlobalReqPackageManager.getInstance().setReqAppinfo(appInfo);

        // The default of -1 for a missing extra fails the check below and takes the
        // illegal-request branch: a toast, a failure broadcast with code 30001006, then finish.
        int curReqType = getIntent().getIntExtra("extra_request_type_key", -1);
        // only the four known request types are accepted
        if (curReqType >= 0
                && (curReqType == 43690
                || curReqType == 48059
                || curReqType == 52428
                || curReqType == 56797)) {
            String packageName = appInfo.packageName;
            Logger.info(TAG, "request mReqAppInfo= " + packageName + " , curReqType = " + curReqType);
            //事件跟踪 分支分析
            AutoTrace.Companion.getInstance().upload(TokenEventTrack.switchRequestEvent(curReqType + "", "20"));
            // Type 52428 passes validation but falls to the default case in dispatchRequest, so no
            // layout is set for it.
            dispatchRequest(curReqType, packageName);
        } else {
            String message = getString(R.string.open_request_illegal);
            ToastUtils.showToast(UserCenterContainerActivity.this, message);
            AccountBroadcastSender.sendLoginFailBroadcast(this, appInfo.packageName,
                    30001006, message);
            finish();
        }
    }

    /**
     * 48059 shows the container at once. 43690 and 56797 also show it, and for requesters whose
     * package ends in the game-center suffix they first queue a merge of the passed account names.
     */
    private void dispatchRequest(int requestType, String packageName) {
        switch (requestType) {
            case 48059:
                Logger.info(TAG, "request type = REQUEST_TYPE_SIGN_IN");
                showTokenContainer();
                break;
            case 43690:
            case 56797:
                Logger.info(TAG, "request type = REQUEST_TYPE_TOKEN");
                if (!TextUtils.isEmpty(packageName)
                        && packageName.endsWith(".nearme.gamecenter")) {
                    // The account list is loaded, has the extra names placed first and is saved on
                    // the background executor. showTokenContainer runs right away without waiting,
                    // so the saved list can change after the UI appears.
                    AppExecutors.getInstance().backgroundExecutor().execute(() -> {
                        ArrayList<String> gamecenterAccountList =
                                getIntent().getStringArrayListExtra("extra_action_gamecenter_name_list_key");
                        // A missing or empty name list leaves the stored account list untouched.
                        if (!CollectionUtils.isEmpty(gamecenterAccountList)) {
                            AccountList accountList = AccountListStore.loadAccountList(AppContextHolder.appContext);
                            accountList.addAll2First(gamecenterAccountList);
                            AccountListStore.saveAccountList(HtClient.getInstance().getContext(), accountList);
                        }
                    });
                }
                showTokenContainer();
                break;
            default:
                break;
        }
    }

    /**
     * The trace event is uploaded before the layout is inflated.
     */
    private void showTokenContainer() {
        //事件跟踪
        AutoTrace.Companion.getInstance().upload(TokenEventTrack.showRefreshTokenDialogEvent(""));
        setContentView(R.layout.fragment_refresh_token_container);
    }
}
