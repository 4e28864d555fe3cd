/*
 * Binds each GongshiModel to Android's built-in one-line list item, packing type label, name and
 * formula into its single TextView.
 */
package com.ji.jian.kebia.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ji.jian.kebia.entity.GongshiModel;

public class HomeAdapter extends BaseQuickAdapter<GongshiModel, BaseViewHolder> {
    public HomeAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, GongshiModel item) {
        // With one view, the newline puts the formula under the label, e.g. "面积 · 长方形面积" then "S =
        // ab".
        holder.setText(android.R.id.text1, item.getTypeStr() + " · " + item.getName() + "\n" + item.getGongshi());
    }
}
