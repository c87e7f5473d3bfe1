/*
 * A routed service that lets other modules query the verification status. init must run first,
 * because it injects this instance through the component's provider factory. getUserVerifyStatus
 * then maps the repository's LiveData through UserVerifyStatusMapper, so observers receive
 * resources that carry JSON strings.
 */
package com.platform.usercenter.verify.provider

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.alibaba.android.arouter.facade.annotation.Route
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.verify.di2.VerifyComponentHolder
import com.platform.usercenter.verify.api.IVerifyProvider
import com.platform.usercenter.verify.presenter.VerifyRepository

@Route(path = "/verify/verify_provider", name = "实名认证对外的组件服务")
class VerifyProvider : IVerifyProvider {

    @JvmField
    var repository: VerifyRepository? = null

    @JvmField
    var statusCode:Int=0
    @JvmField
    var flags:Int=0
    //----------------IVerifyProvider------------------
    override fun getUserVerifyStatus(openId: String): LiveData<Resource<out Any>> {
        // This throws if repository was not injected, for example when init was never called. The
        // mapper runs on each emission from the source.
        return  Transformations.map(repository!!.checkVerifyStatus(openId),UserVerifyStatusMapper)
    }

    override fun init(context: Context) {
        VerifyComponentHolder.getInstance().getVerifyComponent().getProviderFactory()
            .create()
            .injectProvider(this@VerifyProvider)
        Logger.info("VerifyProvider", "init")
    }
}
