/*
 * Base fragment that runs the subclass's initTopBar right after the view is created.
 */
package com.ji.jian.kebia.common;

import android.view.View;

import com.ji.jian.kebia.base.BaseFragment;

public abstract class ListBaseFragment extends BaseFragment {

    protected abstract void initTopBar();

    // Click hook for subclasses; nothing by default
    protected void handleClick() {
    }

    @Override
    protected void onViewCreated(View view) {
        // Super comes first, so any setup in BaseFragment precedes initTopBar.
        super.onViewCreated(view);
        initTopBar();
    }
}
