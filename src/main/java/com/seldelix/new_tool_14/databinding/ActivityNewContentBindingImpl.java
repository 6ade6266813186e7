/*
 * Fills the ActivityNewContentBinding fields from an inflated view tree. mapBindings collects
 * seventeen slots, with the root at slot 0 and the sixteen id-mapped views at slots 1 to 16, and
 * the private constructor casts each slot to its field type. A single dirty flag is raised by
 * invalidateAll and lowered by executeBindings, and that flag is all hasPendingBindings reports;
 * nothing is ever pushed to the views.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public class ActivityNewContentBindingImpl extends ActivityNewContentBinding  {


    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Each id's number is the slot the constructor reads; for example R.id.keyboard_temp maps
        // to 15, which becomes keyboardTemp.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.statusBarView, 2);
        sViewsWithIds.put(R.id.app_tabbar, 3);
        sViewsWithIds.put(R.id.rb_one, 4);
        sViewsWithIds.put(R.id.rb_two, 5);
        sViewsWithIds.put(R.id.hei1, 6);
        sViewsWithIds.put(R.id.hei2, 7);
        sViewsWithIds.put(R.id.tv_new_cancle, 8);
        sViewsWithIds.put(R.id.page_new, 9);
        sViewsWithIds.put(R.id.ll_keborad, 10);
        sViewsWithIds.put(R.id.view_keborad, 11);
        sViewsWithIds.put(R.id.tvNoteHint, 12);
        sViewsWithIds.put(R.id.et_note, 13);
        sViewsWithIds.put(R.id.et_input, 14);
        sViewsWithIds.put(R.id.keyboard_temp, 15);
        sViewsWithIds.put(R.id.container, 16);
    }
    
    /**
     * All bits start set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;


    private final ConstraintLayout mboundView0;

    public ActivityNewContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus the 16 ids above; the array size must exceed the highest index, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityNewContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, consistent with onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (com.seldelix.new_tool_14.widget.view.JokerCustomKeyBoradView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used while locating the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single flag; there are no other bits to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; both arguments are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no values to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
