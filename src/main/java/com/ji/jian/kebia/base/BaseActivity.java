/*
 * Base for the app's activities. onCreate sets the status bar mode, stores the activity in context
 * and activity, plays the enter transition, inflates the subclass layout and binds ButterKnife
 * views, then calls initData before initViews. Subclasses must supply the layout id and views, and
 * may override the status bar mode or the permission callback. One loading tip dialog is held at a
 * time and cancelled on destroy, and finish plays the back transition.
 */
package com.ji.jian.kebia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.ji.jian.kebia.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * Activity基类
 */
public abstract class BaseActivity extends com.qmuiteam.qmui.arch.QMUIActivity {
    protected Context context;
    protected Activity activity;
    private QMUITipDialog dialog;
    private QMUITipDialog progressDialog;

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected abstract void initViews();

    protected boolean isLightStatusBar() {
        return true;
    }

    protected void initTopBar(String title) {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(title);
        // The back button just calls finish, so it gets the same back transition as any other
        // finish.
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    public void showLoading(String loadingHint) {
        // Dismisses any loading dialog still showing before the field is replaced, so an earlier
        // one is not left on screen with no reference to it.
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(loadingHint);
        progressDialog = builder.create();
        progressDialog.show();
    }

    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    protected void onSystemPermissionReturned() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the back animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1025 leads to onSystemPermissionReturned; any other code is
            // handled by the superclass alone.
            case 1025:
                onSystemPermissionReturned();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLightStatusBar()) {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // The layout must be set before ButterKnife.bind, because binding looks up views in it;
        // initData then runs before initViews, so views can use data prepared there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        // The reference is cleared along with the cancel, so the dialog is not kept past the
        // activity's destruction.
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }
}
