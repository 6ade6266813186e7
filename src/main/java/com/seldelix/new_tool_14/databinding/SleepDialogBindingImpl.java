/*
 * Binds sleep_dialog by finding its six text views by id and passing them to the base binding in
 * the order its constructor declares. The layout has no variables, so the bind cycle only tracks
 * one pending bit. invalidateAll sets it in the constructor and the first executeBindings clears
 * it.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public class SleepDialogBindingImpl extends SleepDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fixes the slots: now_time 1, bc_text 2, type_text 3, done_text 4, time_text
        // 5, finish_text 6; with the root in slot 0 that is the seven slots mapped below.
        sViewsWithIds.put(R.id.now_time, 1);
        sViewsWithIds.put(R.id.bc_text, 2);
        sViewsWithIds.put(R.id.type_text, 3);
        sViewsWithIds.put(R.id.done_text, 4);
        sViewsWithIds.put(R.id.time_text, 5);
        sViewsWithIds.put(R.id.finish_text, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SleepDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SleepDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not the id table's: bcText 2, doneText
        // 4, finishText 6, nowTime 1, timeText 5, typeText 3. Moving one would put a text on the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a FrameLayout; the cast fails if the layout's root is changed to another
        // type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing to bind: the views are set directly by their owner.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
