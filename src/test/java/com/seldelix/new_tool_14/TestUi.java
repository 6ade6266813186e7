package com.seldelix.new_tool_14;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldelix.new_tool_14.entitys.FlowingWaterEntity;
import com.seldelix.new_tool_14.greendao.daoUtils.FlowingWaterDaoUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests do as a user: find a view by its text, tap it, read the dialog and toast on screen;
 * and ledger records saved through the app's own DAO, as the editor saves them (spending negative).
 */
public final class TestUi {
    /**
     * Searches depth-first and returns the first match. The text must equal the whole shown text,
     * not just part of it. Returns null when nothing matches, so a caller that taps the result
     * throws.
     */
    public static <V extends View> V byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            @SuppressWarnings("unchecked") V found = (V) root;
            return found;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void tap(View view) {
        view.performClick();
        // Runs the work the click posted, so the next step sees its effects.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view of the latest dialog that shows this text. */
    public static void tapInDialog(String text) {
        tap(byText(dialog().getWindow().getDecorView(), text));
    }

    public static Dialog dialog() {
        // Null when no dialog has been shown in this test.
        return ShadowDialog.getLatestDialog();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void record(String date, String key, String name, String amount, String note) {
        FlowingWaterEntity e = new FlowingWaterEntity();
        e.setKey(key);
        e.setName(name);
        e.setAmount(amount);
        e.setRemarks(note);
        e.setTime(System.currentTimeMillis());
        // The date must be in yyyy/MM/dd form: "2024/01/05" gives the year "2024" and the month
        // "2024/01". Shorter text throws.
        e.setBelongingYear(date.substring(0, 4));
        e.setBelongingMonth(date.substring(0, 7));
        e.setBelongingDate(date);
        new FlowingWaterDaoUtils(RuntimeEnvironment.getApplication()).insertOrReplaceFlowingWater(e);
    }
}
