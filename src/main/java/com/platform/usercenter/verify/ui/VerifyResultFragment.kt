package com.platform.usercenter.verify.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.platform.usercenter.verify.R
import com.platform.usercenter.verify.data.AuthResultType
import com.platform.usercenter.verify.ui.widget.VerifySuitableFontButton

/**
 * The last page of a verification or removal: what happened, and a button that closes the flow.
 */
class VerifyResultFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.verify_fragment_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getSerializable("type") as AuthResultType
        view.requireViewById<TextView>(R.id.verify_result_title).setText(type.titleRes)
        view.requireViewById<TextView>(R.id.verify_result_detail).text = requireArguments().getString("errorData", "")
        view.requireViewById<VerifySuitableFontButton>(R.id.verify_result_done).setOnClickListener {
            requireActivity().finish()
        }
    }
}
