/*
 * Bound service that hands the system AccountAuthenticator's binder; the authenticator is built in
 * onCreate, which Android runs before onBind.
 */
package com.platform.usercenter.support.accountmanager;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class AuthenticatorService extends Service {
	private AccountAuthenticator authenticator;

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return authenticator.getIBinder();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		authenticator = new AccountAuthenticator(this);
	}
}
