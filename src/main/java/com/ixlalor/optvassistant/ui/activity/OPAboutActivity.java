package com.ixlalor.optvassistant.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.coui.appcompat.widget.toolbar.COUIToolbar;
import com.ixlalor.lib.util.PackageUtils;
import com.ixlalor.optvassistant.OPTVAssistApp;
import com.ixlalor.optvassistant.utils.StatusBarHelper;
import com.ixlalor.optvassistant.utils.DensityUtils;
import com.ixlalor.optvassistant.widget.RoundedCornerTransformation;
import com.ixlalor.optvassistant.R;

public class OPAboutActivity extends AppCompatActivity implements View.OnClickListener {
    private COUIToolbar toolbar;

    private ImageView iconView;

    private TextView versionText;

    private static final int CLICK_USER_AGREEMENT = 1;
    private static final int CLICK_PRIVACY_POLICY = 2;

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the close-slide pair replaces the default exit animation;
        // the toolbar up arrow reaches it through onOptionsItemSelected.
        overridePendingTransition(R.anim.coui_close_slide_enter, R.anim.coui_close_slide_exit);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.privacy_policy) {
            Intent intent = new Intent(this, OPCopyrightActivity.class);
            intent.putExtra("click_about", CLICK_PRIVACY_POLICY);
            startActivity(intent);
            overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        } else {
            Intent intent = new Intent(this, OPCopyrightActivity.class);
            intent.putExtra("click_about", CLICK_USER_AGREEMENT);
            startActivity(intent);
            overridePendingTransition(R.anim.coui_open_slide_enter, R.anim.coui_open_slide_exit);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.op_about_activity);
        StatusBarHelper.INSTANCE.applyActivityStyle(this);
        super.onCreate(savedInstanceState);

        toolbar = findViewById(com.heytap.msp.account.R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.about);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView copyright = findViewById(R.id.copyright);
        copyright.setText(R.string.copyright);

        iconView = findViewById(R.id.icon);

        // The corner radius is 14dp, converted to pixels with the application context, so the
        // rounding looks the same on every screen density.
        RequestOptions requestOptions = new RequestOptions().transform(
                new RoundedCornerTransformation(DensityUtils.dp2px(OPTVAssistApp.getAppContext(), 14.0F))
        );

        Glide.with(this).load(getDrawable(com.heytap.msp.account.R.mipmap.ic_launcher)).apply(requestOptions).into(iconView);

        findViewById(R.id.user_agreement).setOnClickListener(this);
        findViewById(R.id.privacy_policy).setOnClickListener(this);

        versionText = findViewById(R.id.version);
        String versionName = PackageUtils.getVersionName(this);

        String versionDate = null;
        try {
            // Bundle.getInt returns 0 when the key is absent, so a missing entry yields "0"; if
            // metaData itself is null, the exception is caught and versionDate stays null.
            versionDate = String.valueOf(getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("versionDate"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Only a null or empty string skips the suffix; for example version name 2.1 with
        // meta-data 7 becomes "2.1.7".
        if (!TextUtils.isEmpty(versionDate)) {
            versionName = String.format("%s.%s", versionName, versionDate);
        }

        versionText.setText(getString(R.string.about_app_version_text, versionName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so items other than home are marked handled without any
        // action.
        return true;
    }
}
