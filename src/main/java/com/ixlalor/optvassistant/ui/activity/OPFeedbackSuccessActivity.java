/*
 * Shows the feedback confirmation screen. The "NEW_FEEDBACK" extra, which OPFeedbackActivity2 sets
 * to true, picks one of two messages, and the done button finishes the screen with a closing
 * slide.
 */
package com.ixlalor.optvassistant.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ixlalor.lib.widget.actionbar.Toolbar;
import com.ixlalor.optvassistant.base.BaseBarActivity;
import com.ixlalor.optvassistant.R;

public class OPFeedbackSuccessActivity extends BaseBarActivity {

    private Toolbar toolbar;
    private Button doneBtn;

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.op_feedback_success_activity);
        toolbar = findViewById(R.id.toolbar);
        TextView message = findViewById(R.id.message);
        setToolbar(toolbar);
        setTitleRes(R.string.feedback);
        // A missing intent or missing extra defaults to false, which shows the older message.
        if (getIntent() != null && getIntent().getBooleanExtra("NEW_FEEDBACK", false)) {
            message.setText(R.string.feedback_success2);
        } else {
            message.setText(R.string.feedback_success);
        }
        doneBtn = findViewById(R.id.done_btn);
        doneBtn.setOnClickListener(v -> finish());
    }
}
