/*
 * Wraps the upward provider's one-key login requests as LiveData of typed Resource values, and
 * holds the SIM and traffic state the one-key screens share. Four calls share one mapping: success
 * with data becomes a parsed success, an error status keeps code and message with a best-effort
 * parsed payload, and anything else becomes loading. queryOperatorInfo maps the reply differently,
 * turning the supported-card list into SimCardInfoBean entries and storing them in simCards. Most
 * results go to the shared ResourceCache under a key joined from some of the call's arguments.
 * checkOneKeyRandCode and queryOperatorInfo return their mapping directly.
 */
package com.platform.usercenter.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.platform.usercenter.account.utils.GsonUtils;
import com.platform.usercenter.basic.core.mvvm.ResourceCache;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.client.HtClient;
import com.platform.usercenter.components.provider.IUpwardProvider;
import com.platform.usercenter.data.LocalSimCardBean;
import com.platform.usercenter.data.SimCardInfoBean;
import com.platform.usercenter.data.TrafficBean;
import com.platform.usercenter.data.UserInfo;
import com.platform.usercenter.data.request.OneKeyCheckMobileBean;
import com.platform.usercenter.data.request.OneKeyCheckRandCodeBean;
import com.platform.usercenter.data.request.OnkeyQueryOperatorInfoBean;
import com.platform.usercenter.repository2.TrafficRepository2;
import com.platform.usercenter.common.log.Logger;
import com.platform.usercenter.tools.datastructure.CollectionUtils;
import com.platform.usercenter.utils.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * OneKey ViewModel
 */
public class OneKeyViewModel extends ViewModel {

    private static final String TAG = "OneKeyViewModel";
    private final IUpwardProvider upwardProvider;
    private final TrafficRepository2 trafficRepository;
    /**
     * Passed in by the creator; loginByOneKey, checkOneKeyMobile, oneKeyLoginWithRandCode and
     * queryTrafficInfo hand their sources to it under argument-based keys.
     */
    private final ResourceCache mediatorSource;

    /**
     * Starts at -1, and nothing in this class reads or changes it, so its meaning is set by
     * callers.
     */
    public int selectedCardIndex = -1;
    /**
     * Set only by queryOperatorInfo when at least one card survives filtering; it is null until
     * then, and an empty or error reply leaves the previous list in place.
     */
    public List<SimCardInfoBean> simCards;
    /**
     * Screen state that no method here posts to; the screens set and observe these fields
     * themselves.
     */
    public MutableLiveData<TrafficBean> trafficLiveData = new MutableLiveData<>();
    public List<LocalSimCardBean> localSimCards = new ArrayList<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> errorCodeLiveData = new MutableLiveData<>();

    OneKeyViewModel(IUpwardProvider upwardProvider, TrafficRepository2 trafficRepository, ResourceCache mediatorSource) {
        this.upwardProvider = upwardProvider;
        this.trafficRepository = trafficRepository;
        this.mediatorSource = mediatorSource;
    }

    /**
     * 一键登录，返回的 JSON 解析为 UserInfo
     */
    public LiveData<Resource<UserInfo>> loginByOneKey(String token, @NonNull String numberToken, String number, String smsCode) {
        Logger.log(TAG, "oneKeyLogin");
        // The key joins token, numberToken and number with no separator, so "t", "n" and "138"
        // give "tn138"; smsCode is sent but takes no part in the key.
        return mediatorSource.load(token+numberToken+number, Transformations.map(upwardProvider.verifyUpwardCode(token,numberToken, number, smsCode), loginByOneKeyResponse -> {
            // Success is taken only with non-null data, so a success status with null data is not
            // parsed here and, unless isError also holds for it, ends as loading(null).
            if (Resource.isSuccess(loginByOneKeyResponse.status) && loginByOneKeyResponse.data != null) {
                UserInfo userInfo = GsonUtils.fromJson(loginByOneKeyResponse.data, UserInfo.class);
                return Resource.success(userInfo);
            } else if (Resource.isError(loginByOneKeyResponse.status)) {
                // A parse failure is swallowed and leaves userInfo null, so the error still
                // carries the server code and message.
                UserInfo userInfo = null;
                try {
                    userInfo = GsonUtils.fromJson(loginByOneKeyResponse.data, UserInfo.class);
                } catch (Exception e) {
                }
                return Resource.error(loginByOneKeyResponse.code, loginByOneKeyResponse.message, userInfo);
            }
            // Any status that is neither success-with-data nor error maps to loading with no
            // payload.
            return Resource.loading(null);
        }));
    }

    public boolean isTrafficLoginEnabled() {
        // The answer comes straight from the traffic repository, with no mapping or key.
        return trafficRepository.hasTrafficLogin();
    }

    /**
     * 一键登录校验手机号码
     */
    public LiveData<Resource<OneKeyCheckMobileBean.Result>> checkOneKeyMobile(String sign) {
        // The key is the sign alone, so two checks with the same sign use the same key.
        return mediatorSource.load(sign, Transformations.map(upwardProvider.queryUpwardStatus(sign), oneKeyCheckMobileBeanResponse -> {
            if (Resource.isSuccess(oneKeyCheckMobileBeanResponse.status) && oneKeyCheckMobileBeanResponse.data != null) {
                OneKeyCheckMobileBean.Result result = GsonUtils.fromJson(oneKeyCheckMobileBeanResponse.data, OneKeyCheckMobileBean.Result.class);
                return Resource.success(result);
            } else if (Resource.isError(oneKeyCheckMobileBeanResponse.status)) {
                OneKeyCheckMobileBean.Result result = null;
                try {
                    result = GsonUtils.fromJson(oneKeyCheckMobileBeanResponse.data, OneKeyCheckMobileBean.Result.class);
                } catch (Exception e) {
                }
                return Resource.error(oneKeyCheckMobileBeanResponse.code, oneKeyCheckMobileBeanResponse.message, result);
            }
            return Resource.loading(null);
        }));
    }

    /**
     * 一键登录校验随机码
     */
    public LiveData<Resource<OneKeyCheckRandCodeBean.Result>> checkOneKeyRandCode(String token, String numberToken, String sign) {
        // Unlike the other login calls, the mapped LiveData is returned directly rather than
        // through mediatorSource, so each call builds a new mapping over bindUpwardAccount.
        return Transformations.map(upwardProvider.bindUpwardAccount(token, numberToken, sign), response -> {
            if (Resource.isSuccess(response.status) && response.data != null) {
                OneKeyCheckRandCodeBean.Result result = GsonUtils.fromJson(response.data, OneKeyCheckRandCodeBean.Result.class);
                return Resource.success(result);
            } else if (Resource.isError(response.status)) {
                OneKeyCheckRandCodeBean.Result result = null;
                try {
                    result = GsonUtils.fromJson(response.data, OneKeyCheckRandCodeBean.Result.class);
                } catch (Exception e) {
                }
                return Resource.error(response.code, response.message, result);
            }
            return Resource.loading(null);
        });
    }

    /**
     * 一键登录，出错时同样解析返回的 UserInfo
     */
    public LiveData<Resource<UserInfo>> oneKeyLoginWithRandCode(String md5Value, @NonNull String sha256Value, String randCode, @NonNull String authSign, @NonNull String token) {
        Logger.log(TAG, "oneKeyLogin");
        // The key joins randCode, authSign and token; md5Value and sha256Value are passed to
        // registerUpward but left out of the key.
        return mediatorSource.load(randCode + authSign + token, Transformations.map(upwardProvider.registerUpward(md5Value, sha256Value, randCode, authSign, token), loginByOneKeyResponse -> {
            if (Resource.isSuccess(loginByOneKeyResponse.status) && loginByOneKeyResponse.data != null) {
                UserInfo userInfo = GsonUtils.fromJson(loginByOneKeyResponse.data, UserInfo.class);
                return Resource.success(userInfo);
            } else if (Resource.isError(loginByOneKeyResponse.status)) {
                // Here the error branch parses data best-effort: a parse failure leaves the payload
                // null, while the code and message still pass through.
                UserInfo userInfo = null;
                try {
                    userInfo = GsonUtils.fromJson(loginByOneKeyResponse.data, UserInfo.class);
                } catch (Exception e) {
                }
                return Resource.error(loginByOneKeyResponse.code, loginByOneKeyResponse.message, userInfo);
            }
            return Resource.loading(null);
        }));
    }

    /**
     * 一键登录时,获取对应运营商信息，号码为 "close" 的卡被跳过
     */
    public LiveData<Resource<List<SimCardInfoBean>>> queryOperatorInfo(String authSign, String codeMd5, String codeSha256, String unionIdToken) {
        // Operator data comes from upwardProvider.changeUpwardPassword, and the mapping is
        // returned directly rather than through mediatorSource.
        return Transformations.map(upwardProvider.changeUpwardPassword(authSign, codeMd5, codeSha256, unionIdToken), queryOperatorResponse -> {
            if (Resource.isSuccess(queryOperatorResponse.status) && queryOperatorResponse.data != null) {
                OnkeyQueryOperatorInfoBean.Result result = GsonUtils.fromJson(queryOperatorResponse.data, OnkeyQueryOperatorInfoBean.Result.class);
                List<OnkeyQueryOperatorInfoBean.Result.ImsiSupportedBean> imsiSupportedBeans = result.getImsiSupported();
                // An absent or empty support list ends early with an empty success and leaves
                // simCards untouched.
                if (CollectionUtils.isNullOrEmpty(imsiSupportedBeans)) {
                    Logger.log(TAG, "imsiSupportedBeans  is isNullOrEmpty");
                    return Resource.success(Collections.emptyList());
                }
                List<SimCardInfoBean> simCardInfoBeans = new ArrayList<>();
                for (int i = 0; i < imsiSupportedBeans.size(); i++) {
                    OnkeyQueryOperatorInfoBean.Result.ImsiSupportedBean operatorBean = imsiSupportedBeans.get(i);
                    // equalsIgnoreCase is called on the literal, so a null number does not throw
                    // and the entry is kept.
                    if ("close".equalsIgnoreCase(operatorBean.getNumber())) {
                        continue;
                    }
                    SimCardInfoBean simCardInfoBean = new SimCardInfoBean();
                    // Keeps the position in the server list, not in the filtered one: for entries
                    // [A, "close", B] the cards get indexes 0 and 2.
                    simCardInfoBean.mUsefulCardIndex = i;
                    simCardInfoBean.mCountryCallingCode = operatorBean.getCountryCallingCode();
                    simCardInfoBean.mNumber = operatorBean.getNumber();
                    simCardInfoBean.mSubscriber = operatorBean.getImsi();
                    // Every card gets the same reply-wide randCode, and the authSign given to this
                    // call becomes its source subscriber.
                    simCardInfoBean.mRandCode = result.getRandCode();
                    simCardInfoBean.mSrcSubscriber = authSign;
                    simCardInfoBeans.add(simCardInfoBean);
                }
                // Reached when every entry was "close"; this also returns empty without touching
                // simCards.
                if (CollectionUtils.isNullOrEmpty(simCardInfoBeans)) {
                    Logger.log(TAG, "imsiSupportedBeans  is close");
                    return Resource.success(Collections.emptyList());
                }
                this.simCards = simCardInfoBeans;
                return Resource.success(simCardInfoBeans);
            } else if (Resource.isError(queryOperatorResponse.status)) {
                // An error reply is reported as a success with an empty list, so observers see no
                // usable cards instead of an error code.
                return Resource.success(Collections.emptyList());
            }
            // Other statuses report loading with an empty list rather than null.
            return Resource.loading(Collections.emptyList());
        });
    }


    /**
     * trafficlogin 查询流量
     */
    public LiveData<Resource<TrafficBean>> queryTrafficInfo() {
        // The context comes from the HtClient singleton, so no view context is needed; the
        // subscription id chooses which card's subscriber id is read.
        Context context = HtClient.getInstance().getContext();
        int cardId = PhoneNumberUtil.getSubId(context);
        String subscriberId = PhoneNumberUtil.getSubscriberId(context, cardId);
        LiveData<Resource<TrafficBean>> liveData = trafficRepository.queryTraffic(cardId, subscriberId);
        // The key is subscriberId followed by the card id as text, so "abc" and 1 give "abc1", and
        // a null subscriberId gives "null1".
        return mediatorSource.load(subscriberId + cardId, liveData);
    }
}
