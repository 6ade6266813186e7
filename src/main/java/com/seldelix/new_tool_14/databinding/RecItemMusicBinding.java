/*
 * Keeps the single sound-name TextView of a list row as a typed field, set once at construction,
 * so the row holder can write the name without looking it up.
 */
package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for rec_item_music (one sound name). No variables.
 */
public abstract class RecItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView musicItemName;

  protected RecItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView musicItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicItemName = musicItemName;
  }
}
