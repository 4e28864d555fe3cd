/*
 * Opens one of two fixed texts in the shared text layout. Companion.start puts the int extra
 * "type", and initViews reads it back. Any value other than 1 falls to the privacy policy.
 */
package com.ji.jian.kebia.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ji.jian.kebia.R;
import com.ji.jian.kebia.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {
    public static final Companion Companion = new Companion();

    /**
     * Lets callers start the screen without building the Intent; the key "type" must match the one
     * read in initViews.
     */
    public static final class Companion {
        public final void start(Context context, int type) {
            context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, so a plain Intent shows the privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        initTopBar(agreement ? "用户协议" : "隐私政策");
        ((TextView) findViewById(R.id.text)).setText(agreement ? R.string.user_agreement : R.string.privacy_policy);
    }
}
