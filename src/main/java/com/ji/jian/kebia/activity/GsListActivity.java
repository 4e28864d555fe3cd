/*
 * Lists every formula of one type. The starting intent carries a title for the top bar and a type
 * key, which SQLdm.queryGongshiList matches against the type column. The rows fill a HomeAdapter
 * in id order.
 */
package com.ji.jian.kebia.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ji.jian.kebia.R;
import com.ji.jian.kebia.adapter.HomeAdapter;
import com.ji.jian.kebia.base.BaseActivity;
import com.ji.jian.kebia.db.SQLdm;

public class GsListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Reuses the home fragment's layout, which must hold a RecyclerView with id list.
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        initTopBar(getIntent().getStringExtra("title"));
        HomeAdapter adapter = new HomeAdapter();
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // The query runs synchronously here; a type with no rows gives an empty list, not an
        // error.
        adapter.setList(SQLdm.queryGongshiList(getIntent().getStringExtra("type")));
    }
}
