/*
 * Connects the motion screen's icons to one shared click listener and drives an included title
 * binding. The constructor maps ten slots, passes them to the superclass, registers includeTitle
 * as a child binding and marks everything dirty. Three bits in mDirtyFlags steer the work: 0x1 for
 * a change reported by includeTitle, 0x2 for a new listener and 0x4 for invalidateAll.
 * executeBindings snapshots and clears the flags under the lock, attaches the listener when 0x2 or
 * 0x4 is set, and always lets the child run its own pass; invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the child.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import doudou.zuan.zyhdzqwdx.R;

public class ActivityMotionBindingImpl extends ActivityMotionBinding  {


    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is filled with the layout_title binding instead of a view; index 0 says it hangs
        // off the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {R.layout.layout_title});
        // Ids start at 5 because slots 0 to 4 go to the root, the three icons and the include,
        // which are located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.timer, 6);
        sViewsWithIds.put(R.id.ys, 7);
        sViewsWithIds.put(R.id.ic_cll, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }
    
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mboundView0;

    public ActivityMotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityMotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as includeTitle.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.seldelix.new_tool_14.databinding.LayoutTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The icons carried tags only so mapBindings could find them; clearing them frees the
        // tags.
        this.icOver.setTag(null);
        this.icStart.setTag(null);
        this.icStop.setTag(null);
        // Registers the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies the 0x6 test in executeBindings, so
                // the other bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, even when this binding's own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setOnClickListener announces through notifyPropertyChanged; any
        // other id is rejected with false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting 0x2 makes the next pass reattach the listener; null is stored too and
            // removes the icons' listeners on that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes with the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is includeTitle.
                return onChangeIncludeTitle((com.seldelix.new_tool_14.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 marks the include dirty; any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0x6 mask, so this alone does not reattach listeners;
                    // the pass only runs executeBindingsOn(includeTitle).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setter called during the pass sets a fresh
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so the
        // still-null listener is applied; after an include change alone they are 0x1, and 0x1 &
        // 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icOver.setOnClickListener(onClickListener);
            this.icStart.setOnClickListener(onClickListener);
            this.icStop.setOnClickListener(onClickListener);
            this.includeTitle.setOnClickListener(onClickListener);
        }
        // Runs the child's pending bindings after this binding's own, on every pass whatever the
        // flags.
        executeBindingsOn(includeTitle);
    }
}
