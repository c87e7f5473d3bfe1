/*
 * Hosts the verification flow and keeps the session token and progress state that its fragments
 * share. onCreate builds the injector and injects this activity, which sets mFactory. It then
 * stores the AUTH_TOKEN extra in the activity-scoped SessionViewModel, inflates the layout and
 * starts watching that view model's liveData to show or dismiss a rotating progress dialog.
 * Fragments get their injector from mVerifyBasicComponent, so it must be set before any fragment
 * attaches.
 */
package com.platform.usercenter.verify.ui

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.nearx.uikit.utils.NearStatusBarUtil
import com.platform.usercenter.common.device.DeviceUtils
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.di2.VerifyComponentHolder
import com.platform.usercenter.verify.di.component.VerifyInjector
import com.platform.usercenter.verify.ui.widget.VerifyRotatingFragment
import com.platform.usercenter.verify.util.FontScaleUtils
import com.platform.usercenter.verify.util.StatusBarUtils
import com.platform.usercenter.verify.viewmodel.SessionViewModel

@Route(path = "/verify/home", name = "实名认证容器")
class VerifyMainActivity : AppCompatActivity() {

    /**
     * Created lazily because mFactory is only set by injectActivity. Scoping it to the activity
     * lets fragments that use requireActivity() get this same instance and token.
     */
    private val mSessionViewModel: SessionViewModel by lazy { ViewModelProvider(this, mFactory).get(SessionViewModel::class.java) }

    lateinit var mFactory: ViewModelProvider.Factory

    lateinit var mVerifyBasicComponent: VerifyInjector

    /**
     * A missing or empty AUTH_TOKEN throws IllegalArgumentException and aborts onCreate. An extra
     * that is not a CharSequence fails the cast with ClassCastException.
     */
    private fun readAuthTokenFromIntent() {
        val args = intent?.extras
        val token = args?.get("AUTH_TOKEN")
        if (token == null || TextUtils.isEmpty(token as CharSequence)) {
            throw IllegalArgumentException(" input token  must not null or empty!!!")
        }
        mSessionViewModel.token = token as String
    }

    private fun setupWindow() {
        window.run {
            if (DeviceUtils.isStatusBarTransparentSupported()) {
                statusBarColor = Color.TRANSPARENT
            }
            StatusBarUtils.applyStatusBarStyle(this, this@VerifyMainActivity)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and token reading run before super.onCreate because fragments restored there
        // may attach and read mVerifyBasicComponent and the token.
        mVerifyBasicComponent = VerifyComponentHolder.getInstance().createVerifyInjector().create()

        mVerifyBasicComponent.injectActivity(this)
        readAuthTokenFromIntent()

        super.onCreate(savedInstanceState)
        // 系统风格
        setupWindow()
        NearStatusBarUtil.getInstance().applyStatusBarIconColor(this)
        setContentView(R.layout.verify_activity_main)

        observeProgress()
    }

    private fun observeProgress() {
        // On each state a fragment already registered under the tag is reused, so statusCode and
        // isAuthenticated only take effect when a new one is built. When isVerified is true, any
        // shown instance is dismissed and then shown again; otherwise it is only dismissed.
        mSessionViewModel.liveData.observe(this@VerifyMainActivity, {
            var fragment =
                supportFragmentManager.findFragmentByTag(VerifyRotatingFragment.TAG) as VerifyRotatingFragment?
            if (fragment == null) {
                fragment = VerifyRotatingFragment.newInstance(it.statusCode, it.isAuthenticated)
            }
            if (it.isVerified) {
                if (fragment?.isAdded!!) {
                    fragment.dismissAllowingStateLoss()
                }
                fragment.show(supportFragmentManager, VerifyRotatingFragment.TAG)
            } else {
                if (fragment?.isAdded!!) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        })
    }

    /**
     * Every resource lookup in this activity goes through FontScaleUtils.disableFontScale.
     */
    override fun getResources(): Resources {
        return FontScaleUtils.disableFontScale(this, super.getResources())
    }
}
