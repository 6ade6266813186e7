/*
 * Fills FraMainTwoBinding from fra_main_two's inflated tree and keeps its click listener applied.
 * The constructor maps eleven slots, casts them into the parent's fields, clears the tags used to
 * find them and invalidates. setOnClickListener flags the change and requests a rebind.
 * executeBindings later reads and clears the flags and, when either bit is set, pushes the
 * listener to six views.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Binding for fra_main_two. Bit 0x1 means the listener changed and bit 0x2 means invalidateAll.
 * The listener goes to the date views and the four sport buttons.
 */
public class FraMainTwoBindingImpl extends FraMainTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 6 the tagged clickable views, 7 to 10 the views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.container5, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FraMainTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree once and fills an 11-slot array from layout tags and
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FraMainTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, so the slots are read out of
        // sequence, slot 10 first; local field count 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the binding tags on the six clickable views, which mapBindings located by tag.
        this.icJs.setTag(null);
        this.icLq.setTag(null);
        this.icPb.setTag(null);
        this.icTs.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl.setTag(null);
        this.rlimg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, so the next executeBindings re-applies the
                // listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 1 is the id setOnClickListener passes to notifyPropertyChanged; other ids report
        // false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a listener set while binding raises a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Mask 0x3 admits both bits: the first pass sees 0x2 from the constructor's invalidateAll,
        // and a later setter call sees 0x1. A null listener clears the click handlers of all six
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icJs.setOnClickListener(onClickListener);
            this.icLq.setOnClickListener(onClickListener);
            this.icPb.setOnClickListener(onClickListener);
            this.icTs.setOnClickListener(onClickListener);
            this.rl.setOnClickListener(onClickListener);
            this.rlimg.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
