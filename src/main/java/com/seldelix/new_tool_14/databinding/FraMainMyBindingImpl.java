/*
 * Builds the binding for the fra_main_my layout. The constructor maps the view tree into a 19-slot
 * array, casts the slots into the parent's fields, keeps the root and one extra text view
 * privately and forces a full first rebind. Each of the two setters sets its own dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock. From that
 * snapshot it decides, separately, whether to reattach one shared click listener to nine views and
 * whether to refresh the cache-size text.
 */
package com.seldelix.new_tool_14.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import doudou.zuan.zyhdzqwdx.R;

public class FraMainMyBindingImpl extends FraMainMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 11 through 18. Slots 0 to 10 are views found through their layout tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarView, 11);
    sViewsWithIds.put(R.id.img1, 12);
    sViewsWithIds.put(R.id.text1, 13);
    sViewsWithIds.put(R.id.linearLayout4, 14);
    sViewsWithIds.put(R.id.a6, 15);
    sViewsWithIds.put(R.id.ll_gxh, 16);
    sViewsWithIds.put(R.id.ic_gxh, 17);
    sViewsWithIds.put(R.id.st_gxh, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Slot 8 has no public field in the parent class; it is kept here because it displays the
   * cache-size string.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;

  public FraMainMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 covers slots 0 through 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FraMainMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.Switch) bindings[18]
        , (com.viterbi.common.widget.view.StatusBarView) bindings[11]
        , (android.widget.TextView) bindings[13]
        );
    this.llMineAboutUs.setTag(null);
    this.llMineClear.setTag(null);
    this.llMineMessage.setTag(null);
    this.llMineTiaokuan.setTag(null);
    this.llMineYinsi.setTag(null);
    this.llVip.setTag(null);
    this.llYinsiSetting.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.rl.setTag(null);
    this.rlimg.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it overwrites the all-ones start value with just the
    // full-rebind bit 0x4.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // Variable id 4 is the cache-size string and id 1 the listener. A value of the wrong type
    // fails its cast with a ClassCastException, and any other id returns false.
    if (4 == variableId) {
      setTotalCacheSize((String) variable);
    }
    else if (1 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTotalCacheSize(@Nullable String TotalCacheSize) {
    this.mTotalCacheSize = TotalCacheSize;
    // Bit 0x1 marks the text. Observers of property id 4 are notified before the rebind is
    // requested.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    // Bit 0x2 marks the listener, kept apart from the text bit so a listener change does not
    // rewrite the text.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String totalCacheSize = mTotalCacheSize;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Mask 0x6 covers the listener and full-rebind bits. After only setTotalCacheSize the flags
    // are 0x1, and 0x1 & 0x6 is 0, so the nine listeners are left as they are.
    if ((dirtyFlags & 0x6L) != 0) {
      this.llMineAboutUs.setOnClickListener(onClickListener);
      this.llMineClear.setOnClickListener(onClickListener);
      this.llMineMessage.setOnClickListener(onClickListener);
      this.llMineTiaokuan.setOnClickListener(onClickListener);
      this.llMineYinsi.setOnClickListener(onClickListener);
      this.llVip.setOnClickListener(onClickListener);
      this.llYinsiSetting.setOnClickListener(onClickListener);
      this.rl.setOnClickListener(onClickListener);
      this.rlimg.setOnClickListener(onClickListener);
    }
    // Mask 0x5 covers the text and full-rebind bits. After only setOnClickListener the flags are
    // 0x2, and 0x2 & 0x5 is 0, so the text is not rewritten. After invalidateAll the flags are
    // 0x4, which passes both checks.
    if ((dirtyFlags & 0x5L) != 0) {
      // The adapter accepts a null string and skips the update when the text view already shows
      // the same characters.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, totalCacheSize);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): totalCacheSize
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
  flag mapping end*/
}
