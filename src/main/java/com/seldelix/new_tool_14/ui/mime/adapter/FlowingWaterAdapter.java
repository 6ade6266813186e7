/*
 * Fills one ledger row per record. The icon is looked up from the record's category key through
 * BookCategories. The name, remarks, amount and belonging date are shown as the stored strings,
 * with no formatting here, so the amount appears exactly as it was saved.
 */
package com.seldelix.new_tool_14.ui.mime.adapter;

import android.content.Context;

import com.seldelix.new_tool_14.common.BookCategories;
import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import doudou.zuan.zyhdzqwdx.R;

import java.util.List;

/**
 * Ledger rows: category icon and name, note, signed amount and date.
 */
public class FlowingWaterAdapter extends BaseRecylerAdapter<FlowingWaterEntity> {

    public FlowingWaterAdapter(Context context, List<FlowingWaterEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, FlowingWaterEntity item, int position) {
        // The icon comes from the category key, not from the stored name, so renaming a record
        // does not change its icon.
        holder.setImageResource(R.id.iv_icon, BookCategories.getIconByKey(item.getKey()));
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_note, item.getRemarks());
        holder.setText(R.id.tv_amount, item.getAmount());
        holder.setText(R.id.tv_date, item.getBelongingDate());
    }
}
