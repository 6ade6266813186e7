/*
 * Keeps the sound list's RecyclerView as a typed field so the owning dialog can set its layout
 * manager and adapter without looking the view up.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for musiclist_dialog (the sound list). No variables.
 */
public abstract class MusiclistDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView musicRecycler;

  protected MusiclistDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView musicRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicRecycler = musicRecycler;
  }
}
