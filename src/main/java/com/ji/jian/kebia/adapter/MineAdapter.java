/*
 * Shows a list of drawable resource ids, each set as the icon of an item_mine row; the ids
 * themselves are the data.
 */
package com.ji.jian.kebia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ji.jian.kebia.R;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public MineAdapter(List<Integer> items) {
        super(R.layout.item_mine, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        // The Integer is unboxed to the resource id, so a null entry would throw.
        holder.setImageResource(R.id.icon, item);
    }
}
