/*
 * Request object for account operations, built through the nested Builder, which carries a Context
 * and a flag for showing the login or switch screen.
 */
package com.heytap.msp.account.bean;

import android.content.Context;

import java.io.Serializable;

public class AccountRequest implements Serializable {

  private final Context activity;
  /**
   * true:显示opselect登录/切换界面
   * false:不显示opselect登录/切换界面
   */
  private final boolean showOPLogin;

  /**
   * Reads the builder's fields directly; a builder left untouched yields a null context and a
   * false flag.
   */
  public AccountRequest(AccountRequest.Builder builder) {
    activity = builder._activity;
    showOPLogin = builder._showOPLogin;
  }

  public Context getActivity() {
    return activity;
  }

  public boolean isShowOPLogin() {
    return showOPLogin;
  }

  public static class Builder {

    private Context _activity;
    private boolean _showOPLogin;

    public AccountRequest build() {
      return new AccountRequest(this);
    }

    public Builder context(Context activity) {
      _activity = activity;
      return this;
    }

    public Builder showOPLogin(boolean showOPLogin) {
      _showOPLogin = showOPLogin;
      return this;
    }
  }

}
