/*
 * Binds one report line per category: the icon looked up from the category key, the category name,
 * and the float total followed by a currency suffix.
 */
package com.seldelix.new_tool_14.ui.mime.adapter;

import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.seldelix.new_tool_14.common.BookCategories;
import com.seldelix.new_tool_14.databinding.RecItemReportBinding;
import com.seldelix.new_tool_14.entitys.ReportWaterEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Report list: one row per spending category with its icon, name and total.
 */
public class ReportAdapter extends BaseRecylerAdapter<ReportWaterEntity> {

    public ReportAdapter(Context context, List<ReportWaterEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, ReportWaterEntity item, int position) {
        RecItemReportBinding b = DataBindingUtil.bind(holder.itemView);
        b.ivIcon.setImageResource(BookCategories.getIconByKey(item.getKey()));
        b.tvName.setText(item.getName());
        // Concatenating a float uses Float.toString, so 12.5f shows as "12.5" and 3f as "3.0",
        // with no rounding to two decimal places.
        b.tvMoney.setText(item.getMoney() + "元");
    }
}
