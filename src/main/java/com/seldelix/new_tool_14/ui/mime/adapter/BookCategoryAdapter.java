/*
 * Shows category icons and names in a grid and puts the cell at position se, -1 for none, into
 * selected state. setSe only stores the value, so a caller has to notify the adapter afterwards
 * before the change appears on screen.
 */
package com.seldelix.new_tool_14.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_tool_14.entitys.BookCategoryEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import doudou.zuan.zyhdzqwdx.R;

import java.util.List;

/**
 * Category grid; the picked cell (se, -1 = none) is drawn selected.
 */
public class BookCategoryAdapter extends BaseRecylerAdapter<BookCategoryEntity> {
    private int se = -1;

    public BookCategoryAdapter(Context context, List<BookCategoryEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    public int getSe() {
        return se;
    }

    public void setSe(int se) {
        this.se = se;
    }

    @Override
    protected void convert(ViewHolder holder, BookCategoryEntity item, int position) {
        holder.setImageResource(R.id.iv_icon, item.getIcon());
        holder.setText(R.id.tv_name, item.getName());
        // Selected state is set on every bind, true or false, so a recycled view never keeps
        // another cell's selection.
        holder.itemView.setSelected(position == se);
    }
}
