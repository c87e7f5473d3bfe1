/*
 * Provides a LinearLayout that inflates the statement panel layout into itself and forwards its
 * three button clicks, chosen by view id, to an OnStatementButtonListener. Getters and setters
 * expose the title, statement text and buttons to the code that embeds it.
 */
package com.ixlalor.optvassistant.ui.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.coui.appcompat.widget.COUIButton;
import com.ixlalor.optvassistant.R;

import framework.base.app.ui.ButtonStyler;

public class OPStatementFragment extends LinearLayout implements View.OnClickListener {
    private TextView title,statement;
    private COUIButton agree_button, agree_normal_button, disagree_button;
    private Context context;
    private OnStatementButtonListener buttonClickListener;
    /**
     * All constructors chain to the three-argument one, so initViews runs exactly once whichever
     * constructor is used.
     */
    public OPStatementFragment(Context context) {
        this(context,null);
    }

    public OPStatementFragment(Context context,@Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public OPStatementFragment(Context context,@Nullable AttributeSet attrs,int defStyle) {
        super(context, attrs,defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflates with this view as the root, so the layout's views become children and
        // findViewById below can find them.
        inflate(context, R.layout.statement_panel_layout,this);
        title = findViewById(R.id.title);
        statement = findViewById(R.id.statement);
        agree_button = findViewById(R.id.agree_button);
        agree_normal_button = findViewById(R.id.agree_normal_button);
        disagree_button = findViewById(R.id.disagree_button);
        agree_button.setOnClickListener(this);
        agree_normal_button.setOnClickListener(this);
        disagree_button.setOnClickListener(this);
        ButtonStyler.applyStyle(agree_normal_button);
        ButtonStyler.applyStyle(disagree_button);
    }


    public COUIButton getAgree_button() {
        return agree_button;
    }

    public COUIButton getAgree_normal_button() {
        return agree_normal_button;
    }

    public COUIButton getDisagree_button() {
        return disagree_button;
    }

    public TextView getStatement() {
        return statement;
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * setOnButtonClickListener must be called before any button is clicked, because this calls the
     * listener without a null check.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agree_button:
                buttonClickListener.onAgreeClick();
                break;
            case R.id.agree_normal_button:
                buttonClickListener.onAgreeNormalClick();
                break;
            case R.id.disagree_button:
                buttonClickListener.onDisagreeClick();
                break;

        }
    }

    /**
     * These setters replace only the stored references; the inflated views, their click wiring and
     * the id-based dispatch in onClick stay the same.
     */
    public void setAgree_button(COUIButton agree_button) {
        this.agree_button = agree_button;
    }

    public void setAgree_normal_button(COUIButton agree_normal_button) {
        this.agree_normal_button = agree_normal_button;
    }

    public void setDisagree_button(COUIButton disagree_button) {
        this.disagree_button = disagree_button;
    }

    public void setOnButtonClickListener(OnStatementButtonListener listener) {
        this.buttonClickListener = listener;
    }

    public void setStatement(TextView statement) {
        this.statement = statement;
    }

    public void setTitle(TextView title) {
        this.title = title;
    }

    /**
     * One callback per button, matched to agree_button, agree_normal_button and disagree_button in
     * that order.
     */
    public interface OnStatementButtonListener {
        void onAgreeClick();

        void onAgreeNormalClick();

        void onDisagreeClick();
    }
}
