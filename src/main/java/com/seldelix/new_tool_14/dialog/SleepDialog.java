package com.seldelix.new_tool_14.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.seldelix.new_tool_14.databinding.SleepDialogBinding;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Summary shown when a countdown ends; the screen fills in the texts and the finish button. Back
 * doesn't close it: the ended screen's button can't go on, so the finish button is the way out.
 */
public class SleepDialog extends Dialog {
    private final SleepDialogBinding binding;

    public SleepDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The view is inflated without a parent, so the root's size attributes are ignored and the
        // window layout below sets the width.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sleep_dialog, null, false);
        setContentView(binding.getRoot());
        // Back and outside taps won't dismiss the dialog. The caller must close it, typically from
        // the finish text's click.
        setCancelable(false);
        // Full width overrides the theme's default dialog width. The height still follows the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public TextView getNowTime() {
        return binding.nowTime;
    }

    public TextView getBcText() {
        return binding.bcText;
    }

    public TextView getTypeText() {
        return binding.typeText;
    }

    public TextView getDoneText() {
        return binding.doneText;
    }

    public TextView getTimeText() {
        return binding.timeText;
    }

    public TextView getFinishText() {
        return binding.finishText;
    }
}
