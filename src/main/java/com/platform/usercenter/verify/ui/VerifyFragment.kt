/*
 * A form screen collects a real name and an ID number, checks both against local patterns, and
 * then either submits a real-name verification or, after a confirmation dialog, a removal request,
 * depending on the navigation argument authType. Each request returns a LiveData of Resource that
 * is observed on viewLifecycleOwner. Loading and finished states are pushed into the
 * activity-scoped SessionViewModel.liveData. A success or certain result codes navigate to the
 * result screen; other errors lead to a captcha dialog, an error dialog or a toast. When a captcha
 * is solved, a fragment result with key "captcha_result" re-runs the same request with the captcha
 * attached. Injection in onAttach must happen before either lazy view model is read, since both
 * depend on mFactory.
 */
package com.platform.usercenter.verify.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.heytap.nearx.uikit.widget.NearEditText
import com.heytap.nearx.uikit.widget.NearToolbar
import com.heytap.nearx.uikit.widget.dialog.AlertDialog
import com.platform.usercenter.common.log.Logger
import com.platform.usercenter.basic.core.mvvm.Resource
import com.platform.usercenter.tools.ui.KeyboardUtils
import com.platform.usercenter.tools.ui.ToastUtils
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.data.AuthResultType
import com.platform.usercenter.verify.data.VerifyState
import com.platform.usercenter.verify.data.request.DeleteVerifyRealNameBean
import com.platform.usercenter.verify.data.request.VerifyRealNameBean
import com.platform.usercenter.verify.di.base.BaseInjectFragment
import com.platform.usercenter.verify.observer.VerifyCaptchaObserver
import com.platform.usercenter.verify.ui.widget.VerifySuitableFontButton
import com.platform.usercenter.verify.util.JsonUtils
import com.platform.usercenter.verify.viewmodel.SessionViewModel
import com.platform.usercenter.verify.viewmodel.VerifyViewModel
import java.util.regex.Pattern
import javax.inject.Inject

class VerifyFragment : BaseInjectFragment() {

    /**
     * Filled by injectFragment in onAttach; both lazy view models read it, so touching them before
     * onAttach throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mFactory: ViewModelProvider.Factory

    /**
     * Set in onViewCreated from the navigation arguments; "auth_real" selects verification and any
     * other value selects removal. The captcha result listener also reads it, so it must be set
     * before a captcha result arrives.
     */
    private lateinit var authType: String

    /**
     * Sent as a decimal string with both requests; nothing in this class assigns it, so it stays 0
     * unless set from outside through the JVM field.
     */
    @kotlin.jvm.JvmField
    var sourceId: Int = 0

    /**
     * Sent the same way as sourceId, and also 0 unless assigned from outside.
     */
    @kotlin.jvm.JvmField
    var channelId: Int = 0

    /**
     * Created in onCreate and added to the fragment lifecycle; both captcha paths use it to show
     * the captcha dialog.
     */
    private lateinit var mVerifyCaptchaObserver: VerifyCaptchaObserver

    /**
     * Scoped to the activity, so the token and the VerifyState liveData are shared with the host
     * and any other fragment using the same activity.
     */
    private val mViewModel: SessionViewModel by lazy { ViewModelProvider(requireActivity(), mFactory).get(SessionViewModel::class.java) }
    /**
     * Scoped to this fragment; it issues the verify and delete requests.
     */
    private val mVerifyViewModel: VerifyViewModel by lazy { ViewModelProvider(this, mFactory).get(VerifyViewModel::class.java) }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast assumes the host is VerifyMainActivity; any other host throws
        // ClassCastException before injection happens.
        val activity = getActivity() as VerifyMainActivity
        activity.mVerifyBasicComponent.injectFragment(this)
        // Back presses finish the whole activity instead of popping the navigation stack; tying
        // the callback to this fragment removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVerifyCaptchaObserver = VerifyCaptchaObserver(this)
        lifecycle.addObserver(mVerifyCaptchaObserver)
        Logger.debug(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.verify_fragment_verify_real_name_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<NearToolbar>(R.id.toolbar).setTitle(R.string.ac_vefity_auth_realname_title)
        view.requireViewById<NearToolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.verify_color_actionbar_back_white)
        view.requireViewById<NearToolbar>(R.id.toolbar).setNavigationOnClickListener { requireActivity().finish() }

        // requireArguments throws if the fragment was created without an argument bundle.
        val args = VerifyFragmentArgs.fromBundle(requireArguments())
        authType = args.authType
        // In verify mode the confirm button submits at once with an empty captcha; in removal mode
        // it first re-checks the inputs and only opens the confirmation dialog.
        if (("auth_real" == authType)) {
            view.requireViewById<NearToolbar>(R.id.toolbar).setTitle(R.string.ac_vefity_auth_realname_title)
            view.requireViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm).setOnClickListener { startAuth("") }
        } else {
            view.requireViewById<NearToolbar>(R.id.toolbar)
                .setTitle(R.string.ac_vefity_auth_title_remove_realname)
            view.requireViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm)
                .setText(R.string.ac_vefity_next)
            view.requireViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm).setOnClickListener {
                val realName = getNameText()
                val idCard = getIdCardText()
                if (isNameValid(realName) && isIdCardValid(idCard)) {
                    showRemoveDialog()
                }
            }
        }
        // This runs after the button label is set above, so an AUTH_SUBMIT extra replaces even the
        // "next" label in removal mode; the enabled state is computed once here, before the text
        // listeners exist.
        applyIntentTexts()
        updateConfirmButton()
        bindInputListeners()
    }

    private fun bindInputListeners() {
        // Caps the name at 50 characters; the ID field gets no length filter here.
        requireView().requireViewById<NearEditText>(R.id.fu_et_name).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        requireView().requireViewById<NearEditText>(R.id.fu_et_name)
            .addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    updateConfirmButton()
                }
            })
        requireView().requireViewById<NearEditText>(R.id.fu_et_name)
            .onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@OnFocusChangeListener
                }
                // The hint toast only shows when focus leaves the field with an invalid value, not
                // while typing.
                if (!hasFocus) {
                    val text = getNameText()
                    if (!isNameValid(text)) {
                        ToastUtils.show(requireActivity(), R.string.ac_vefity_auth_input_correct_realname)
                    }
                }
            }
        requireView().requireViewById<NearEditText>(R.id.fu_et_idcard)
            .addTextChangedListener(object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    updateConfirmButton()
                }
            })
        requireView().requireViewById<NearEditText>(R.id.fu_et_idcard)
            .onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                    return@OnFocusChangeListener
                }
                if (!hasFocus) {
                    val text = getIdCardText()
                    if (!isIdCardValid(text)) {
                        ToastUtils.show(requireActivity(), R.string.ac_vefity_auth_input_correct_idcard)
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Re-reads and re-validates both fields, then sends the request. Each call starts a new
     * observe, so a captcha retry observes the new request's result as well.
     */
    private fun startAuth(captcha: String?) {
        val realName = getNameText()
        val idCard = getIdCardText()
        if (isNameValid(realName) && isIdCardValid(idCard)) {
            mVerifyViewModel.verifyWithNameCard(
                mViewModel.token, captcha, idCard, realName, sourceId.toString(), channelId.toString()
            )
                .observe(viewLifecycleOwner, object : Observer<Resource<VerifyRealNameBean.AuthWithNameCardRes>> {
                    override fun onChanged(authWithNameCardResResource: Resource<VerifyRealNameBean.AuthWithNameCardRes>) {
                        // Loading pushes a state whose second argument is true; success and error
                        // both push false before anything else happens.
                        if (Resource.isLoading(authWithNameCardResResource.status)) {
                            showAuthLoading()
                        } else if (Resource.isSuccess(authWithNameCardResResource.status)) {
                            mViewModel.liveData.setValue(
                                VerifyState.create(
                                    R.string.NXcolor_loading_view_access_string, false, true
                                )
                            )
                            navigateToResult(AuthResultType.AUTH_SUCCESS, "")
                        } else if (Resource.isError(authWithNameCardResResource.status)) {
                            mViewModel.liveData.setValue(
                                VerifyState.create(
                                    R.string.NXcolor_loading_view_access_string, false, true
                                )
                            )
                            // Error handling order: a captcha takes over first, then the auth-fail
                            // code navigates to the result screen, then name-mismatch and
                            // time-limit codes show a dialog, and any other error shows the server
                            // message as a toast.
                            if (showAuthCaptcha(authWithNameCardResResource)) {
                                return
                            }
                            // Navigates only for the auth-fail code, and then stops here.
                            if (authWithNameCardResResource.code == VerifyRealNameBean.authFailCode()) {
                                handleAuthFailure(authWithNameCardResResource)
                                return
                            }
                            if (handleAuthError(authWithNameCardResResource)) {
                                return
                            }
                            ToastUtils.showMessage(requireActivity(), authWithNameCardResResource.message)
                        }
                    }
                })
            // The keyboard is hidden right after submitting, before any response arrives; invalid
            // input skips both the request and this step.
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }

    private fun removeRealName(captcha: String?) {
        val realName = getNameText()
        val idCard = getIdCardText()
        // Re-checks the inputs because this also runs from the captcha listener, not only from the
        // dialog.
        if (isInputInvalid(realName, idCard)) {
            return
        }
        mVerifyViewModel.deleteRealName(mViewModel.token, realName, idCard, captcha, sourceId.toString(), channelId.toString())
            .observe(
                viewLifecycleOwner, object : Observer<Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>> {
                    override fun onChanged(authRealNameDeleteResultResource: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>) {
                        if (Resource.isSuccess(authRealNameDeleteResultResource.status)) {
                            showRemoveSuccess()
                        } else if (Resource.isLoading(authRealNameDeleteResultResource.status)) {
                            showAuthLoading()
                        } else if (Resource.isError(authRealNameDeleteResultResource.status)) {
                            mViewModel.liveData
                                .setValue(
                                    VerifyState.create(
                                        R.string.NXcolor_loading_view_access_string, false, true
                                    )
                                )
                            // Removal error order: captcha, unbind-mobile code, developer code,
                            // name-mismatch or time-limit dialog, and finally a toast with the
                            // server message.
                            if (showRemoveCaptcha(authRealNameDeleteResultResource)) {
                                return
                            }
                            if (handleUnbindMobileRemoveFail(authRealNameDeleteResultResource)) {
                                return
                            }
                            if (handleDeveloperRemoveFail(authRealNameDeleteResultResource)) {
                                return
                            }
                            if (handleRemoveError(authRealNameDeleteResultResource)) {
                                return
                            }
                            ToastUtils.showMessage(
                                requireActivity(),
                                authRealNameDeleteResultResource.message
                            )
                        }
                    }
                })
    }

    private fun isInputInvalid(realName: String, idCard: String): Boolean {
        return !isNameValid(realName) || !isIdCardValid(idCard)
    }

    /**
     * Runs once in onViewCreated and after every text change in either field, so the button is
     * enabled only while both values pass their patterns.
     */
    private fun updateConfirmButton() {
        val name = getNameText()
        val idCard = getIdCardText()
        val button = requireView().requireViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm)
        button.setEnabled(isNameValid(name) && isIdCardValid(idCard))
    }

    private fun isNameValid(name: String): Boolean {
        // The pattern is anchored, so the whole string must match; for example "Li·Ming" passes,
        // while "Li Ming" fails on the space and "Li2" fails on the digit.
        return if (TextUtils.isEmpty(name)) false else NAME_PATTERN.matcher(name).matches()
    }

    private fun isIdCardValid(idCard: String): Boolean {
        // For example "11010519491231002X" passes; "0123" fails on the leading zero and "12" fails
        // because the pattern needs at least three characters.
        return if (TextUtils.isEmpty(idCard)) false else ID_CARD_PATTERN.matcher(idCard)
            .matches()
    }

    private fun getNameText(): String {
        // The text is read from the view on every call, so the value is never cached between
        // checks.
        val nameEditText = view?.findViewById<NearEditText>(R.id.fu_et_name)
        return nameEditText?.text.toString()
    }

    private fun getIdCardText(): String {
        val idCardEditText = view?.findViewById<NearEditText>(R.id.fu_et_idcard)
        return idCardEditText?.text.toString()
    }

    private fun applyIntentTexts() {
        // Skips everything if the fragment is no longer attached, since requireActivity and
        // requireView would throw.
        if (!isAdded) {
            return
        }
        // An AUTH_DESC extra fills the description line; a missing or empty value hides it.
        val title = requireActivity().intent?.extras?.getString("AUTH_DESC")
        val descView =
            requireView().findViewById<TextView?>(R.id.fa_tv_auth_desc)
        if (TextUtils.isEmpty(title)) {
            // The !! assumes the layout contains fa_tv_auth_desc; without it this throws
            // NullPointerException.
            descView!!.visibility = View.GONE
        } else {
            descView!!.text = title
            descView.visibility = View.VISIBLE
        }
        // A non-empty AUTH_SUBMIT extra replaces the confirm button label in both modes.
        val clickText = requireActivity().intent?.extras?.getString("AUTH_SUBMIT")
        if (!TextUtils.isEmpty(clickText)) {
            requireView().requireViewById<VerifySuitableFontButton>(R.id.fu_btn_confirm).text =
                clickText
        }
    }

    private fun showRemoveDialog() {
        // Reuses a dialog already registered under the tag; the listener is only attached when a
        // new instance is created here.
        var fragment =
            findChildFragmentByTag(VerifyEditOptionFragment.TAG) as VerifyEditOptionFragment?
        if (fragment == null) {
            fragment = VerifyEditOptionFragment.Companion.newInstance(
                R.string.ac_vefity_auth_title_remove_realname,
                R.string.cancel,
                R.string.ac_vefity_clear_up,
                false
            )
            fragment?.setListener(object : VerifyEditOptionFragment.OptionListener {
                override fun onLeftClick() {
                    // The listener looks the dialog up by tag instead of capturing the instance,
                    // and the !! assumes it is still in the child fragment manager.
                    val fragment =
                        findChildFragmentByTag<DialogFragment>(VerifyEditOptionFragment.TAG)!!
                    if (fragment.isAdded) {
                        fragment.dismiss()
                    }
                }

                override fun onRightClick() {
                    val fragment =
                        findChildFragmentByTag<DialogFragment>(VerifyEditOptionFragment.TAG)!!
                    if (fragment.isAdded) {
                        fragment.dismiss()
                    }
                    // After dismissing, the removal request starts with an empty captcha;
                    // removeRealName checks the inputs again itself.
                    removeRealName("")
                }
            })
        }
        // An already-added instance is dismissed first so that showing it again leaves only one
        // dialog under the tag.
        if (fragment!!.isAdded) {
            fragment.dismissAllowingStateLoss()
        }
        fragment.show(childFragmentManager, VerifyEditOptionFragment.TAG)
        KeyboardUtils.hideKeyboard(requireActivity())
    }

    /**
     * Listens on the parent fragment manager under "captcha_result" for as long as this fragment
     * is alive; registering again with the same key replaces the earlier listener, so repeated
     * captchas do not stack handlers.
     */
    private fun registerCaptchaResultListener() {
        parentFragmentManager.setFragmentResultListener(
            "captcha_result",
            this
        ) { requestKey, result ->
            val captcha = result.getString("captcha_result")
            // The captcha read from the bundle may be null, and it is passed on unchanged to
            // whichever request matches authType.
            if (("auth_real" == authType)) {
                startAuth(captcha)
            } else {
                removeRealName(captcha)
            }
        }
    }

    /**
     * The code check repeats the caller's. Error data, when present, is turned into a JSON string
     * for the result screen; otherwise an empty string is sent.
     */
    private fun handleAuthFailure(res: Resource<VerifyRealNameBean.AuthWithNameCardRes>) {
        if (res.code == VerifyRealNameBean.authFailCode()) {
            var errorData: String? = ""
            if (res.data != null && res.data!!.errorData != null) {
                errorData = JsonUtils.toJson(res.data?.errorData)
            }
            navigateToResult(AuthResultType.AUTH_FAIL, errorData)
        }
    }

    /**
     * Returns true once it has navigated, so the caller stops checking further codes.
     */
    private fun handleDeveloperRemoveFail(res: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (res.code == DeleteVerifyRealNameBean.developerCode()) {
            navigateToResult(AuthResultType.REMOVE_AUTH_INFO_FAIL_DEVELOPER, "")
            return true
        }
        return false
    }

    /**
     * Same contract as handleDeveloperRemoveFail, for the unbind-mobile code.
     */
    private fun handleUnbindMobileRemoveFail(res: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (res.code == DeleteVerifyRealNameBean.unbindMobileCode()) {
            navigateToResult(AuthResultType.REMOVE_AUTH_INFO_FAIL_UNBIND_MOBILE, "")
            return true
        }
        return false
    }

    /**
     * Builds the navigation action from the generated directions and passes errorData as given.
     */
    private fun navigateToResult(type: AuthResultType, errorData: String?) {
        val action = VerifyFragmentDirections.actionFragmentVerifyRealNameResult(type, errorData)
        NavHostFragment.findNavController(this).navigate(action)
    }

    /**
     * Returns true for the name-mismatch or time-limit verify codes after showing the dialog,
     * ending the caller's chain.
     */
    private fun handleAuthError(res: Resource<VerifyRealNameBean.AuthWithNameCardRes>): Boolean {
        if (res.code == VerifyRealNameBean.nameNotMatchCode() || res.code == VerifyRealNameBean.timeLimitCode()) {
            showErrorDialog(res.code)
            return true
        }
        return false
    }

    /**
     * The removal version of handleAuthError, matching the delete codes instead.
     */
    private fun handleRemoveError(res: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (res.code == DeleteVerifyRealNameBean.nameNotMatchCode() || res.code == DeleteVerifyRealNameBean.timeLimitCode()) {
            showErrorDialog(res.code)
            return true
        }
        return false
    }

    /**
     * Only this call passes true as the second argument; every response path sets it back to
     * false.
     */
    private fun showAuthLoading() {
        mViewModel.liveData.setValue(
            VerifyState.create(R.string.NXcolor_loading_view_access_string, true, true)
        )
    }

    /**
     * Clears the loading state first, then opens the result screen in its removal-success mode.
     */
    private fun showRemoveSuccess() {
        mViewModel.liveData.setValue(
            VerifyState.create(R.string.NXcolor_loading_view_access_string, false, true)
        )
        navigateToResult(AuthResultType.REMOVE_AUTH_INFO_SUCCESS, "")
    }

    /**
     * Title and message depend on which code matches; the delete codes are tested first, so if a
     * verify code has the same value, the removal title is used. An unmatched code leaves the
     * dialog with only the button.
     */
    private fun showErrorDialog(authFailCode: Int) {
        val builder = AlertDialog.AlertDialogBuilder(activity)
        if (DeleteVerifyRealNameBean.nameNotMatchCode() == authFailCode) {
            builder.setTitle(R.string.ac_vefity_auth_title_remove_realname_fail)
            builder.setMessage(R.string.ac_vefity_auth_realname_not_match)
        } else if (DeleteVerifyRealNameBean.timeLimitCode() == authFailCode) {
            builder.setTitle(R.string.ac_vefity_auth_title_remove_realname_fail)
            builder.setMessage(R.string.ac_vefity_auth_time_limit)
        } else if (VerifyRealNameBean.nameNotMatchCode() == authFailCode) {
            builder.setTitle(R.string.ac_vefity_auth_fail)
            builder.setMessage(R.string.ac_vefity_auth_realname_not_match)
        } else if (VerifyRealNameBean.timeLimitCode() == authFailCode) {
            builder.setTitle(R.string.ac_vefity_auth_fail)
            builder.setMessage(R.string.ac_vefity_auth_time_limit)
        }
        // The empty click listener leaves closing the dialog to the button's default behaviour.
        builder.setPositiveButton(
            R.string.ac_vefity_know,
            DialogInterface.OnClickListener { dialog, which -> })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * A verify error counts as a captcha only when its code is the captcha code and captchaHtml is
     * non-empty; otherwise it returns false and the caller keeps checking.
     */
    private fun showAuthCaptcha(res: Resource<VerifyRealNameBean.AuthWithNameCardRes>): Boolean {
        if (res.code == VerifyRealNameBean.captchaCode()) {
            if (res.data?.errorData != null) {
                val html = res.data?.errorData?.captchaHtml
                if (!TextUtils.isEmpty(html)) {
                    mVerifyCaptchaObserver.showCaptchaDialog(res.data?.errorData?.captchaHtml)
                    registerCaptchaResultListener()
                    return true
                }
            }
        }
        return false
    }

    /**
     * Unlike the verify version, no code is checked: any removal error with a non-empty
     * captchaHtml opens the captcha dialog and registers the result listener.
     */
    private fun showRemoveCaptcha(res: Resource<DeleteVerifyRealNameBean.AuthRealNameDeleteResult>): Boolean {
        if (res.data?.errorData != null) {
            val html = res.data?.errorData?.captchaHtml
            if (!TextUtils.isEmpty(html)) {
                mVerifyCaptchaObserver.showCaptchaDialog(res.data?.errorData?.captchaHtml)
                registerCaptchaResultListener()
                return true
            }
        }
        return false
    }

    /**
     * Leaves afterTextChanged abstract, so the anonymous watchers above only implement that one
     * method.
     */
    abstract class EmptyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    companion object {
        private val TAG: String = VerifyFragment::class.java.simpleName

        // Latin letters, CJK ideographs, middle dots and full stops
        private val NAME_PATTERN: Pattern = Pattern.compile("^[·\\.。a-zA-Z一-龥·]+$")
        /**
         * Requires a first digit 1 to 9, then one or more digits, and ends in a digit, x or X; the
         * minimum length is three and there is no upper bound.
         */
        private val ID_CARD_PATTERN: Pattern = Pattern.compile("^[1-9][0-9]+[xX0-9]$")
    }
}
