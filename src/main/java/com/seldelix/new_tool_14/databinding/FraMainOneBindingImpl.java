/*
 * Concrete binding for fra_main_one. It collects the layout's views into a slot array, passes them
 * to the parent's fields, and keeps one click listener in sync with four views. Setting the
 * listener raises one bit in mDirtyFlags, invalidateAll raises another, and both request a rebind.
 * executeBindings then reads and clears the bits under the same lock. If either bit was set, it
 * assigns the current listener to ivCh, rlimg, rl and ivAdd. No observable fields exist, so these
 * two entry points are the only triggers.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public class FraMainOneBindingImpl extends FraMainOneBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 through 18 of the bindings array. Slots 0 through 4 are the
        // views whose tags the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 5);
        sViewsWithIds.put(R.id.text1, 6);
        sViewsWithIds.put(R.id.con1, 7);
        sViewsWithIds.put(R.id.gy, 8);
        sViewsWithIds.put(R.id.shengyuNum, 9);
        sViewsWithIds.put(R.id.srimg, 10);
        sViewsWithIds.put(R.id.ysr, 11);
        sViewsWithIds.put(R.id.ysrNum, 12);
        sViewsWithIds.put(R.id.zcimg, 13);
        sViewsWithIds.put(R.id.yzc, 14);
        sViewsWithIds.put(R.id.yzcNum, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.zwtit, 17);
        sViewsWithIds.put(R.id.nav_view, 18);
    }

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indices 0 to 18 of both the tagged views and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type, in parameter order. For example,
        // drawLayout comes from slot 0, ivAdd from slot 4 and navView from slot 18. The leading 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags by which these views were located during mapping. setRootTag then tags
        // the root with this binding so the binding can be looked up from the view.
        this.drawLayout.setTag(null);
        this.ivCh.setTag(null);
        this.rlimg.setTag(null);
        this.rl.setTag(null);
        this.ivAdd.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the listener even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It overwrites any pending 0x1, which loses
                // nothing because the 0x3 mask covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted, and it is routed through setOnClickListener. A value that is not
        // a View.OnClickListener throws ClassCastException. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stores the listener, sets bit 0x1, notifies observers of property 1, then schedules
        // executeBindings. Passing null later removes the listener from the four views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step. A setter running
        // concurrently then either lands in this pass or sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // After setOnClickListener, 0x1 & 0x3 = 0x1; after invalidateAll, 0x2 & 0x3 = 0x2. Either
        // result applies the listener, while flags of 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCh.setOnClickListener(onClickListener);
            this.rlimg.setOnClickListener(onClickListener);
            this.rl.setOnClickListener(onClickListener);
            this.ivAdd.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
