/*
 * Draws a vertical wheel of strings and turns drags into selection changes. Rows are placed around
 * the middle from selected plus the drag offset moveLen, and they shrink and fade with their
 * distance from it. A drag past half a row moves selected one step and takes a row off the offset;
 * release zeroes the offset and reports the selection.
 */
package com.seldelix.new_tool_14.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings: the selected one is drawn large in the middle, two neighbours on each side
 * smaller and fainter. Dragging up or down moves the selection one item per row height; on release
 * the wheel settles and the listener gets the selected string.
 */
public class PickerView extends View {
    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Drag offset in pixels, within half a row either way; a positive value shifts the rows down.
     */
    private float moveLen;
    private float lastY;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> list, int selectedIndex) {
        data = new ArrayList<>(list);
        selected = selectedIndex;
        moveLen = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    //当前选中的文字
    public String getSe() {
        return data.get(selected);
    }

    private float rowHeight() {
        // At least one pixel, so onDraw never divides by zero before layout gives the view a
        // height.
        return Math.max(1f, getHeight() / (float) VISIBLE_ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float center = getHeight() / 2f;
        // Three slots on each side of the middle, so rows partly scrolled in at the edges are
        // drawn too; indices outside the data are skipped.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= data.size()) {
                continue;
            }
            float y = center + i * row + moveLen;
            float distance = Math.abs(y - center) / row;
            // With a 100 px row, distance 0 gives 70 px text at full alpha, distance 1 gives 52.5
            // px at alpha 170, and distance 3 is fully transparent.
            float scale = Math.max(0f, 1f - distance * 0.25f);
            paint.setTextSize(row * 0.7f * scale);
            paint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            paint.setAlpha((int) (255 * Math.max(0f, 1f - distance / 3f)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(data.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Claiming the down event is what lets the view receive the rest of the gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                moveLen += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down brings the previous item into the middle, dragging up the next one.
                while (moveLen > row / 2 && selected > 0) {
                    selected--;
                    moveLen -= row;
                }
                while (moveLen < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    moveLen += row;
                }
                // This clamp matters at the list's ends, where the loops stop: with 100 px rows, a
                // 70 px drag down at the first item stays at 50.
                moveLen = Math.max(-row / 2, Math.min(row / 2, moveLen));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveLen = 0;
                invalidate();
                if (onSelectListener != null && !data.isEmpty()) {
                    onSelectListener.onSelect(getSe());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
