package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The same padding, in dp, on every side of every cell, so a grid's cells are evenly spaced.
 */
public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padding;

    public ItemDecorationPading(int paddingDp) {
        this.padding = paddingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        // dp to px, truncated: 8 dp at density 2.0 gives 16 px. Every cell gets it on all sides,
        // so the gap between two cells is twice the gap at the edges.
        int px = (int) (padding * view.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
