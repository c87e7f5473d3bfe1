package com.platform.usercenter.verify.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.data.AuthResultType

/**
 * The directions and arguments of the verify graph (navigation/verify.xml), written as the
 * navigation plugin writes them.
 */
private class VerifyDirections(private val actionId: Int, private val args: Bundle) : NavDirections {
    override fun getActionId(): Int = actionId
    override fun getArguments(): Bundle = args
}

class VerifyMainFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun toVerifySuccess(status: String, realName: String, idCard: String): NavDirections {
            val args = Bundle()
            args.putString("status", status)
            args.putString("realName", realName)
            args.putString("idCard", idCard)
            return VerifyDirections(R.id.to_verify_success, args)
        }

        @JvmStatic
        fun toNavigationVerify(authType: String): NavDirections {
            val args = Bundle()
            args.putString("authType", authType)
            return VerifyDirections(R.id.to_navigation_verify, args)
        }
    }
}

class VerifyFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionFragmentVerifyRealNameResult(type: AuthResultType, errorData: String?): NavDirections {
            val args = Bundle()
            args.putSerializable("type", type)
            args.putString("errorData", errorData)
            return VerifyDirections(R.id.action_fragment_verify_real_name_result, args)
        }
    }
}

class VerifySuccessFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun toRemoveVerify(): NavDirections {
            val args = Bundle()
            args.putString("authType", "auth_remove")
            return VerifyDirections(R.id.to_remove_verify, args)
        }
    }
}

class VerifyFragmentArgs(val authType: String) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyFragmentArgs {
            bundle.classLoader = VerifyFragmentArgs::class.java.classLoader
            val authType = bundle.getString("authType")
                ?: throw IllegalArgumentException("Required argument \"authType\" is missing and does not have an android:defaultValue")
            return VerifyFragmentArgs(authType)
        }
    }
}
