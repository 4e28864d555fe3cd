/*
 * Shows the app name and the installed version name in the shared text layout, under its own top
 * bar.
 */
package com.ji.jian.kebia.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.ji.jian.kebia.R;
import com.ji.jian.kebia.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initViews() {
        initTopBar("关于我们");
        try {
            ((TextView) findViewById(R.id.text)).setText(getString(R.string.app_name) + "\n版本 "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so the checked NameNotFoundException is
            // rethrown unchecked rather than handled.
            throw new IllegalStateException(e);
        }
    }
}
