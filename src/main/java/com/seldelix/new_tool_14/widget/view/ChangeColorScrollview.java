/*
 * Extends the platform ScrollView so that each change in scroll offset, after the superclass has
 * handled it, is passed with the new and previous offsets to at most one registered listener.
 */
package com.seldelix.new_tool_14.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports scroll position changes to a listener.
 */
public class ChangeColorScrollview extends ScrollView {

    public ChangeColorScrollview(Context context) {
        super(context);
    }

    public ChangeColorScrollview(Context context,
                                 AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChangeColorScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Impliment in the activity/fragment/view that you want to listen to the
     * ScrollView
     */
    public interface OnScrollChangedListener {
        void onScrollChanged2(ChangeColorScrollview who, int l, int t, int old_l,
                              int old_t);
    }

    /**
     * Holds the single listener; setting a new one replaces the old, and null turns reporting off.
     */
    private OnScrollChangedListener scrollViewListener = null;

    @Override
    protected void onScrollChanged(int l, int t, int old_l, int old_t) {
        super.onScrollChanged(l, t, old_l, old_t);
        // Skips reporting when no listener is set, so the view scrolls normally without one.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged2(this, l, t, old_l, old_t);
        }
    }

    public void setScrollViewListener(
            OnScrollChangedListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
