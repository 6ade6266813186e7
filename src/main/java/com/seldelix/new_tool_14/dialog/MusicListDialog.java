/*
 * Builds a dialog around the sound-list layout, pins it to the bottom of the screen at full width,
 * and exposes the RecyclerView so the caller can attach its layout manager and adapter.
 */
package com.seldelix.new_tool_14.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldelix.new_tool_14.databinding.MusiclistDialogBinding;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Bottom sheet holding the sound list; the screen sets the list's layout manager and adapter.
 */
public class MusicListDialog extends Dialog {
    private final MusiclistDialogBinding binding;

    public MusicListDialog(Context context, int themeResId) {
        super(context, themeResId);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.musiclist_dialog, null, false);
        setContentView(binding.getRoot());
        // Window gravity and size are set after setContentView, since the content's own layout
        // parameters don't set the window's.
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width with height from content, so the sheet grows with the list instead of filling
        // the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public RecyclerView getMusicRecycler() {
        return binding.musicRecycler;
    }
}
