package com.seldelix.new_tool_14.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for fra_new_content, whose root is the category grid itself.
 */
public abstract class FraNewContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * The recycler is the root itself, in slot 0, so this layout has no wrapping view.
   */
  protected FraNewContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
