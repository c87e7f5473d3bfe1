/*
 * Entry screen of the verify navigation graph: asks VerifyViewModel for the verification status of
 * the session token and routes on the answer. While the request is loading, it posts a VerifyState
 * whose second argument is true into the shared SessionViewModel, which drives the activity's
 * progress dialog. On success or error it posts the same state with that argument false. A
 * verified result opens the success screen with status, name and ID number, while an unverified
 * result or any error opens the verify flow with "auth_real".
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.data.VerifyState
import com.platform.usercenter.verify.di.base.BaseInjectFragment
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel

class VerifyMainFragment : BaseInjectFragment() {

    /**
     * Activity-scoped, so it is the instance VerifyMainActivity filled with the token and observes
     * for progress.
     */
    private val mViewModel: SessionViewModel by lazy { ViewModelProvider(requireActivity(), mFactory).get(SessionViewModel::class.java) }

    /**
     * Fragment-scoped, so a new fragment instance gets its own VerifyViewModel.
     */
    private val mVerifyViewModel: VerifyViewModel by lazy { ViewModelProvider(this, mFactory).get(VerifyViewModel::class.java) }

    companion object {
        val TAG = VerifyMainFragment::class.java.simpleName

    }

    lateinit var mFactory: ViewModelProvider.Factory
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as VerifyMainActivity).mVerifyBasicComponent.injectMainFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status check starts each time the fragment is created, and its results are observed
        // with this fragment as the lifecycle owner.
        mVerifyViewModel.checkVerifyStatus(mViewModel.token)
            .observe(this, {
                when {
                    Resource.isSuccess(it.status) -> {
                        mViewModel.liveData.value = VerifyState.create(R.string.NXcolor_loading_view_access_string, false, true)
                        val data = it.data
                        // A success must carry data with a non-null isVerified, or the !! throws.
                        if (data?.isVerified!!) {
                            // 跳转到信息展示
                            Logger.info(TAG, "VerifyMainToFragmentVerifySuccess")
                            // For a verified user, realName, idNumber and certificateStatus must
                            // all be non-null, or the !! throws before navigating.
                            val name = data.realName!!
                            val idCard = data.idNumber!!
                            val status = data.certificateStatus!!
                            NavHostFragment.findNavController(this).navigate(
                                VerifyMainFragmentDirections.toVerifySuccess(
                                    status,
                                    name,
                                    idCard
                                )
                            )
                        } else {
                            Logger.info(
                                TAG,
                                "FragmentVerifyMainToNavigationVerify"
                            )
                            NavHostFragment.findNavController(this).navigate(VerifyMainFragmentDirections.toNavigationVerify("auth_real"))
                        }
                    }
                    Resource.isLoading(it.status) -> {
                        mViewModel.liveData.value = VerifyState.create(R.string.NXcolor_loading_view_access_string, true, true)
                    }
                    // An error is routed exactly like an unverified result, so a failed status
                    // check still leads into the verify flow.
                    Resource.isError(it.status) -> {
                        mViewModel.liveData.value = VerifyState.create(R.string.NXcolor_loading_view_access_string, false, true)
                        Logger.info(TAG, "FragmentVerifyMainToNavigationVerify")
                        NavHostFragment.findNavController(this).navigate(VerifyMainFragmentDirections.toNavigationVerify("auth_real"))
                    }
                }
            })
    }
}
