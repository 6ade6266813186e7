/*
 * Concrete binding for fra_main_three. It maps the layout into a slot array and hands all but the
 * root to the parent's fields. It keeps the NestedScrollView root privately and applies one click
 * listener to ten views. Bit 0x1 of mDirtyFlags marks a new listener and bit 0x2 marks full
 * invalidation; each is set under a lock and followed by a rebind request. executeBindings clears
 * the flags and, if either bit was set, assigns the listener to all ten views at once.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public class FraMainThreeBindingImpl extends FraMainThreeBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 11 through 19. Slots 0 through 10 are the root and the ten
        // clickable views, which the constructor later clears tags from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 11);
        sViewsWithIds.put(R.id.text1, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.img1, 14);
        sViewsWithIds.put(R.id.musicRec, 15);
        sViewsWithIds.put(R.id.con2, 16);
        sViewsWithIds.put(R.id.guideline1, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
    }
    /**
     * Comes from slot 0. The parent class has no field for it, so it is kept here to clear its
     * mapping tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FraMainThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19, matching the highest index used in the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FraMainThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots into the parent's parameter order. For example, zz comes from slot 3 with
        // zzText in slot 4, and hx from slot 7 with hxText in slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the root and the ten clickable views. setRootTag then
        // attaches this binding to the root.
        this.hx.setTag(null);
        this.hxText.setTag(null);
        // Assigned after super because only this subclass holds the root reference.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rl.setTag(null);
        this.rlimg.setTag(null);
        this.sm.setTag(null);
        this.smText.setTag(null);
        this.xq.setTag(null);
        this.xqText.setTag(null);
        this.zz.setTag(null);
        this.zzText.setTag(null);
        setRootTag(root);
        // Forces a first pass that applies the listener, even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 is still covered because the execute
                // mask includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 maps to a variable, and it goes through setOnClickListener. A wrong value type
        // throws ClassCastException. Any other id returns false and has no effect.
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
        // Stores the listener, sets 0x1, notifies observers of property 1 and schedules a rebind.
        // Passing null later strips the listener from all ten views.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside one locked block, so a concurrent setter is either
        // seen in this pass or re-flags for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x1 from the setter or 0x2 from invalidateAll each give a nonzero result against 0x3. A
        // pass with no bits set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same listener serves every view here. It receives the clicked View, which is how
            // it can tell them apart.
            this.hx.setOnClickListener(onClickListener);
            this.hxText.setOnClickListener(onClickListener);
            this.rl.setOnClickListener(onClickListener);
            this.rlimg.setOnClickListener(onClickListener);
            this.sm.setOnClickListener(onClickListener);
            this.xq.setOnClickListener(onClickListener);
            this.zz.setOnClickListener(onClickListener);
            this.smText.setOnClickListener(onClickListener);
            this.xqText.setOnClickListener(onClickListener);
            this.zzText.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
