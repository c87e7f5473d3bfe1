/*
 * ARouter provider that exposes the user's credit as observable LiveData and opens the credit
 * page.
 */
package com.torlevex.usercenter.api.provider;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 积分
 */
public interface ICreditProvider extends IProvider {
    LiveData<Integer> getCredit(Context context);

    void openCreditPage(Context context);
}
