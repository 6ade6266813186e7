/*
 * Builds the workout summary dialog from its bound layout and hands out its four text views, so
 * the calling screen writes the values and wires the close action itself. The binding is created
 * once in the constructor and kept for the dialog's life.
 */
package com.seldelix.new_tool_14.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldelix.new_tool_14.databinding.MotionDialogBinding;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Summary shown when a workout ends: time used, calories, the current date and a close button.
 */
public class MotionDialog extends Dialog {
    private final MotionDialogBinding binding;

    public MotionDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Inflated with no parent and not attached; setContentView then puts the root into the
        // dialog's window.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.motion_dialog, null, false);
        setContentView(binding.getRoot());
    }

    public TextView getXhText() {
        return binding.xhText;
    }

    public TextView getYsTimeText() {
        return binding.ysTimeText;
    }

    public TextView getNowTime() {
        return binding.nowTime;
    }

    public TextView getFinishText() {
        return binding.finishText;
    }
}
