/*
 * Binds activity_breath's inflated views, including the nested title binding, to
 * ActivityBreathBinding's fields and pushes the click listener to them. The constructor maps 17
 * slots, casts them into the parent, registers the include, clears the lookup tags and
 * invalidates. setOnClickListener and title changes set dirty bits, and requestRebind schedules
 * executeBindings. That method reads and clears the bits under the lock, applies the listener and
 * then runs the include's own bindings.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public class ActivityBreathBindingImpl extends ActivityBreathBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Start button 1, music row 2, the title include 3 under the root, then the views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    // The include sits inside the root, slot 0, and is stored in slot 3 as a LayoutTitleBinding
    // rather than as a plain view.
    sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img1, 4);
    sViewsWithIds.put(R.id.ll_time, 5);
    sViewsWithIds.put(R.id.pv_minute, 6);
    sViewsWithIds.put(R.id.pv_second, 7);
    sViewsWithIds.put(R.id.img2, 8);
    sViewsWithIds.put(R.id.tv_hour, 9);
    sViewsWithIds.put(R.id.tv_mou, 10);
    sViewsWithIds.put(R.id.tv_minute, 11);
    sViewsWithIds.put(R.id.tv_mou2, 12);
    sViewsWithIds.put(R.id.tv_second, 13);
    sViewsWithIds.put(R.id.img_hx, 14);
    sViewsWithIds.put(R.id.text_hx, 15);
    sViewsWithIds.put(R.id.musicName, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityBreathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills a 17-slot array from the tags and from
    // sViewsWithIds; the private constructor then reads views out of it by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityBreathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the local field count: includeTitle is the single observed field, and it reaches
    // onFieldChange as local id 0.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (com.seldelix.new_tool_14.databinding.LayoutTitleBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (com.seldelix.new_tool_14.widget.view.PickerView) bindings[6]
        , (com.seldelix.new_tool_14.widget.view.PickerView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.icStart.setTag(null);
    setContainedBinding(this.includeTitle);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.musicChange.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-invalidation bit 0x4; the include is invalidated
        // too, so both rebind on the next pass.
        mDirtyFlags = 0x4L;
    }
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
    // Pending work in the nested title also counts, so a clean outer binding with a dirty include
    // still reports true.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the id setOnClickListener passes to notifyPropertyChanged; any other id returns
    // false, telling the caller the variable is not part of this layout.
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeTitle((com.seldelix.new_tool_14.databinding.LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(com.seldelix.new_tool_14.databinding.LayoutTitleBinding IncludeTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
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
      // Copying and clearing under the lock means a listener set while this pass runs raises a new
      // bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // The listener goes to the start button, the title (its back icon) and the music row.
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 takes bits 0x2 and 0x4. After construction the flags are 0x4, so the listener is
      // applied even while it is still null; a title-only change of 0x1 skips these three calls.
      this.icStart.setOnClickListener(onClickListener);
      this.includeTitle.setOnClickListener(onClickListener);
      this.musicChange.setOnClickListener(onClickListener);
    }
    // Runs on every pass, whatever bits were set, so the title's own pending bindings are flushed
    // along with this one.
    executeBindingsOn(includeTitle);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the include observes with the same lifecycle as the outer binding.
    this.includeTitle.setLifecycleOwner(lifecycleOwner);
  }
}
