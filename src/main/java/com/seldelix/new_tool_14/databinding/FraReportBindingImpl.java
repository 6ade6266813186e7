/*
 * Fills FraReportBinding from fra_report's inflated tree and keeps the click listener on rl and
 * rlimg. The constructor maps seven slots, casts them into the parent, clears the tags of the root
 * and the two clickable views, and invalidates. setOnClickListener flags the change and requests a
 * rebind. executeBindings applies the listener when either bit is set.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

/**
 * Binding for fra_report. Bit 0x1 means the listener changed and bit 0x2 a full invalidation.
 */
public class FraReportBindingImpl extends FraReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (root, rl, rlimg) are found by tag.
        sViewsWithIds = new SparseIntArray();
        // The chart, zzc, pjz and recycler are found by id into slots 3 to 6.
        sViewsWithIds.put(R.id.mvDetailLineChart, 3);
        sViewsWithIds.put(R.id.zzc, 4);
        sViewsWithIds.put(R.id.pjz, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FraReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: chart 3, pjz 5, recycler 6, rl 1, rlimg 2,
        // zzc 4. The local field count is 0 since nothing is observed.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl.setTag(null);
        this.rlimg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, so the first pass applies the listener.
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
        // Id 1 matches the setter's notifyPropertyChanged call; any other id returns false.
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
            // Read and reset under the lock; a listener set during this pass raises a new bit and
            // gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x3 covers both bits: 0x2 after construction and 0x1 after setOnClickListener. Either
        // way, rl and rlimg get the same listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rl.setOnClickListener(onClickListener);
            this.rlimg.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
