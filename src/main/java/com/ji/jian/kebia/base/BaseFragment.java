/*
 * Base for the app's fragments. onCreateView inflates the subclass layout with no parent, binds
 * ButterKnife views to this fragment and calls onViewInflated. onViewCreated then calls initData,
 * and needInitData limits that call to once per fragment instance. A view recreated later is bound
 * again but not reloaded. Loading dialogs work as in the activity base, with the host activity as
 * context, and are cancelled in onDestroy.
 */
package com.ji.jian.kebia.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {
    private QMUITipDialog dialog;
    private QMUITipDialog progressDialog;
    /**
     * Set to false after the first initData call and never set back, so it stays false for the
     * rest of the fragment's life.
     */
    private boolean needInitData = true;

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected void onViewInflated() {
    }

    @Override
    protected View onCreateView() {
        // With a null parent, the root's layout_* attributes from the XML are not applied against
        // any container.
        View root = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, root);
        onViewInflated();
        return root;
    }

    // initData runs only the first time the view is created
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (needInitData) {
            initData();
            needInitData = false;
        }
    }

    public void showLoading(String loadingHint) {
        dismissLoading();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

    }
}
