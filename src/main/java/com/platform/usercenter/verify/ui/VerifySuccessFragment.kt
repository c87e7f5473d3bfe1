package com.platform.usercenter.verify.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.ui.widget.VerifySuitableFontButton

/**
 * Shows the verified name and ID number as the server returned them (masked by the server), with
 * the way to remove the verification.
 */
class VerifySuccessFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.verify_fragment_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.verify_success_name).text = args.getString("realName", "")
        view.requireViewById<TextView>(R.id.verify_success_idcard).text = args.getString("idCard", "")
        view.requireViewById<TextView>(R.id.verify_success_status).text = args.getString("status", "")
        view.requireViewById<VerifySuitableFontButton>(R.id.verify_success_remove).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(VerifySuccessFragmentDirections.toRemoveVerify())
        }
    }
}
