package com.seldelix.new_tool_14.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for rec_item_img (banner image and its playing label). No variables.
 */
public abstract class RecItemImgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView playing;

  /**
   * The image and the playing label must be passed in this order. Both are filled in directly,
   * since the layout has no variables.
   */
  protected RecItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView playing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.playing = playing;
  }
}
