/*
 * Shows a list of drawable resource ids as images and marks one of them as playing. se holds the
 * marked position, and -1 means none. setSe redraws the whole list, so both the old and the new
 * marked item update.
 */
package com.seldelix.new_tool_14.ui.mime.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldelix.new_tool_14.databinding.RecItemImgBinding;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Banner of image resources; the item at getSe() (the one playing) is highlighted, -1 for none.
 */
public class BannerAdapter extends BaseRecylerAdapter<Integer> {
    /**
     * Compared with each bound position; any value outside 0..size-1 marks no item.
     */
    private int se = -1;

    public BannerAdapter(Context context, List<Integer> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, Integer item, int position) {
        // The binding is looked up from the item view on every bind, then filled with the image
        // and the playing mark.
        RecItemImgBinding itemBinding = DataBindingUtil.bind(holder.itemView);
        itemBinding.img.setImageResource(item);
        itemBinding.playing.setVisibility(position == se ? View.VISIBLE : View.GONE);
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
