/*
 * Hosts the two bottom tabs. Both fragments are added to one container once, and each tab click
 * runs a transaction that shows one fragment, hides the other, and recolours both tab labels. The
 * showTab(true) call at the end of initViews makes home the first visible page.
 */
package com.ji.jian.kebia.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ji.jian.kebia.R;
import com.ji.jian.kebia.base.BaseActivity;
import com.ji.jian.kebia.fragment.HomeFragment;
import com.ji.jian.kebia.fragment.MineFragment;

public class MainActivity extends BaseActivity {
    /**
     * Created with the activity, so every showTab call shows or hides the same two instances.
     */
    private final Fragment home = new HomeFragment();
    private final Fragment mine = new MineFragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Added once, then only shown or hidden, so each fragment keeps its view
        getSupportFragmentManager().beginTransaction()
                .add(R.id.container, home).add(R.id.container, mine).commit();
        findViewById(R.id.tab_home).setOnClickListener(v -> showTab(true));
        findViewById(R.id.tab_mine).setOnClickListener(v -> showTab(false));
        // Without this, both freshly added fragments would stay visible, stacked in the container.
        showTab(true);
    }

    private void showTab(boolean showHome) {
        // Commits run in the order they were queued, so the add in initViews is applied before the
        // first show/hide.
        getSupportFragmentManager().beginTransaction()
                .show(showHome ? home : mine).hide(showHome ? mine : home).commit();
        // Blue marks the shown tab, grey the other
        ((TextView) findViewById(R.id.tab_home)).setTextColor(showHome ? 0xFF1E88E5 : 0xFF888888);
        ((TextView) findViewById(R.id.tab_mine)).setTextColor(showHome ? 0xFF888888 : 0xFF1E88E5);
    }
}
