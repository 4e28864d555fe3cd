/*
 * "Mine" tab. initData titles the top bar and fills a vertical list with four icon resource ids
 * through MineAdapter. The position tapped picks the next screen, in the same order as the icons.
 * Because it extends BaseFragment, initData runs once per fragment instance. Views are reached
 * through an id-to-view cache that fills on demand and is cleared in onDestroyView.
 */
package com.ji.jian.kebia.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ji.jian.kebia.R;
import com.ji.jian.kebia.activity.AboutUsActivity;
import com.ji.jian.kebia.activity.FeedbackActivity;
import com.ji.jian.kebia.activity.PrivacyActivity;
import com.ji.jian.kebia.adapter.MineAdapter;
import com.ji.jian.kebia.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

public final class MineFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).setTitle("我的");

        // The order of this list sets what each position opens: 0 feedback, 1 privacy policy, 2
        // about us, 3 user agreement.
        ArrayList<Integer> items = new ArrayList<>();
        items.add(Integer.valueOf(R.mipmap.icon_set_feedback));
        items.add(Integer.valueOf(R.mipmap.icon_set_privacy_policy));
        items.add(Integer.valueOf(R.mipmap.icon_set_about_us));
        items.add(Integer.valueOf(R.mipmap.icon_set_user_agreement));
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new MineAdapter(items);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // The nested checks act as a switch on position: 0 opens FeedbackActivity, 1 and 3
                // open PrivacyActivity, 2 opens AboutUsActivity, and any other position does
                // nothing.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position == 3) {
                                // PrivacyActivity serves two rows; the second argument, 1 here and
                                // 0 for position 1, tells them apart.
                                PrivacyActivity.Companion.start(getContext(), 1);
                                return;
                            }
                            return;
                        }
                        AnkoInternals.internalStartActivity(requireActivity(), AboutUsActivity.class, new Pair[0]);
                        return;
                    }
                    PrivacyActivity.Companion.start(getContext(), 0);
                    return;
                }
                AnkoInternals.internalStartActivity(requireActivity(), FeedbackActivity.class, new Pair[0]);
            }
        });

        // Uses the same id-to-view cache as the title lookup above, so the second lookup of an id
        // costs only a map read.
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.recycler_mine);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private HashMap _$_findViewCache;

    /**
     * Empties the cache but keeps the map for reuse.
     */
    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // Looks up a view by id, caching the result
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // A null mapping, whether the id is absent or was stored after a failed lookup, triggers a
        // new findViewById.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view, nothing is cached and null goes back to the caller.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after super.onDestroyView drops the old hierarchy's views, so a recreated
        // view's children are looked up again.
        _$_clearFindViewByIdCache();
    }
}
