/*
 * Home tab. initData titles the top bar, attaches a HomeAdapter to a vertical list and loads the
 * first stored entry of each of four types from SQLdm. Tapping a row opens GsListActivity with
 * that row's type label and type. Views are reached through an id-to-view cache that fills on
 * demand and is cleared in onDestroyView, so a recreated view is looked up fresh.
 */
package com.ji.jian.kebia.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ji.jian.kebia.R;
import com.ji.jian.kebia.activity.GsListActivity;
import com.ji.jian.kebia.adapter.HomeAdapter;
import com.ji.jian.kebia.common.ListBaseFragment;
import com.ji.jian.kebia.db.SQLdm;
import com.ji.jian.kebia.entity.GongshiModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class HomeFragment extends ListBaseFragment implements View.OnClickListener {

    private HomeAdapter adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initData() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).setTitle("首页");
        // The adapter is created here and not when the fragment is constructed, so getAdapter
        // returns null until initData has run.
        this.adapter = new HomeAdapter();
        RecyclerView list = (RecyclerView) _$_findCachedViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // position indexes the list set in loadGongshiList, so position 2 gives the entry
                // queried with type "2".
                GongshiModel model = HomeFragment.getAdapter(HomeFragment.this).getItem(position);
                // Extras keyed "title" and "type" carry the row's type label and type to the next
                // screen.
                Pair[] params = {TuplesKt.to("title", model.getTypeStr()), TuplesKt.to("type", model.getType())};
                AnkoInternals.internalStartActivity(requireActivity(), GsListActivity.class, params);
            }
        });

        // Runs after the adapter is attached and its listener set, so the rows appear as soon as
        // setList is called.
        loadGongshiList();
    }

    // Shows the first entry of each of the four formula types
    private void loadGongshiList() {
        List<GongshiModel> gongshiList = new ArrayList<>();
        // An empty result for any type makes get(0) throw, so every type needs at least one stored
        // row for the home list to load.
        List<GongshiModel> t1 = SQLdm.queryGongshiList("0");
        gongshiList.add(t1.get(0));
        List<GongshiModel> t2 = SQLdm.queryGongshiList("1");
        gongshiList.add(t2.get(0));
        List<GongshiModel> t3 = SQLdm.queryGongshiList("2");
        gongshiList.add(t3.get(0));
        List<GongshiModel> t4 = SQLdm.queryGongshiList("3");
        gongshiList.add(t4.get(0));
        // Replaces the adapter's data with exactly four items, in type order "0" to "3".
        adapter.setList(gongshiList);
    }

    /**
     * Static accessor the click listener uses to reach the adapter field.
     */
    public static final HomeAdapter getAdapter(HomeFragment homeFragment) {
        return homeFragment.adapter;
    }

    /**
     * Runnable whose run does nothing, shared as a single instance.
     */
    static final class EmptyRunnable implements Runnable {
        public static final EmptyRunnable INSTANCE = new EmptyRunnable();

        @Override
        public final void run() {
        }

    }

    /**
     * Posting the empty runnable does not change the bar; the title shown is the one set in
     * initData.
     */
    @Override
    protected void initTopBar() {
        ((QMUITopBarLayout) _$_findCachedViewById(R.id.topbar)).post(EmptyRunnable.INSTANCE);
    }

    @Override
    public void onClick(View v) {
        handleClick();
    }

    private HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache after the view is destroyed, so views from the old hierarchy are not
        // returned once a new view exists.
        _$_clearFindViewByIdCache();
    }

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
        // A failed lookup stores null for its id, and get returns null for it, so that id is
        // searched again on the next call.
        View findViewById = (View) this._$_findViewCache.get(i);
        if (findViewById == null) {
            View view = getView();
            // Before a view exists or after it is destroyed, nothing is cached and null is
            // returned.
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            this._$_findViewCache.put(i, findViewById);
        }
        return findViewById;
    }
}
