/*
 * Lists sound names and highlights the chosen position se, -1 for none. The chosen row is set
 * selected and its text turns white; every other row is unselected with the dark text color. setSe
 * refreshes the whole list, so the previously chosen row is redrawn without the highlight.
 */
package com.seldelix.new_tool_14.ui.mime.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.seldelix.new_tool_14.databinding.RecItemMusicBinding;
import com.seldelix.new_tool_14.entitys.MusicEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import doudou.zuan.zyhdzqwdx.R;

import java.util.List;

/**
 * Sound names; the item at getSe() (the chosen one) is highlighted, -1 for none.
 */
public class MusicAdapter extends BaseRecylerAdapter<MusicEntity> {
    private int se = -1;

    public MusicAdapter(Context context, List<MusicEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(ViewHolder holder, MusicEntity item, int position) {
        RecItemMusicBinding itemBinding = DataBindingUtil.bind(holder.itemView);
        itemBinding.musicItemName.setText(item.getName());
        itemBinding.getRoot().setSelected(position == se);
        // Both branches set a color, so a recycled row never keeps another row's highlight; the
        // color is resolved through the adapter's context.
        itemBinding.musicItemName.setTextColor(ContextCompat.getColor(context,
                position == se ? R.color.white : R.color.colorBlack333));
    }

    public void setSe(int se) {
        this.se = se;
        notifyDataSetChanged();
    }

    public int getSe() {
        return se;
    }
}
