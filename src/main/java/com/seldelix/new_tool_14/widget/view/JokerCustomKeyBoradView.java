/*
 * Keyboard view that, after the platform draws the keyboard, paints its own background and label
 * over every key. The done key gets a yellow background, the delete key keeps what the superclass
 * drew, and all other keys get the plain key background; labels are then centered on each key,
 * with a smaller size for the date key.
 */
package com.seldelix.new_tool_14.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import doudou.zuan.zyhdzqwdx.R;

public class JokerCustomKeyBoradView extends KeyboardView {
    /**
     * Kept for loading key background drawables from resources while drawing.
     */
    private Context context;
    private Paint labelPaint = new Paint();
    private Rect textBounds;
    Canvas canvas;
    public JokerCustomKeyBoradView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Centered alignment makes the x passed to drawText the middle of the label.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.BLACK);
        textBounds = new Rect();
        this.context = context;
    }

    public JokerCustomKeyBoradView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);
        labelPaint.setColor(Color.BLACK);
        textBounds = new Rect();
        this.context = context;
    }

    /**
     * Loads the drawable afresh on each call and stretches it over the key's own rectangle.
     */
    private void drawKeyBackground(@DrawableRes int id, Canvas canvas, Keyboard.Key key) {
        Drawable npd = context.getResources().getDrawable(id);
        int[] drawableState = key.getCurrentDrawableState();
        // A key whose first code is 0 keeps the drawable's default state and shows no pressed
        // look.
        if (key.codes[0] != 0) {
            npd.setState(drawableState);
        }
        final Rect bounds = new Rect(key.x, key.y,
                key.x + key.width,
                key.y + key.height);
        npd.setBounds(bounds);
        npd.draw(canvas);
    }

    private void drawSpecialKey(Canvas canvas, Keyboard.Key key) {
        // Only the done key gets the yellow background.
        if (key.codes[0] == Keyboard.KEYCODE_DONE) {
            drawKeyBackground(R.drawable.key_background_yellow, canvas, key);

        }
    }

    public void drawKeyLabel(Canvas canvas, Keyboard.Key key) {
        CharSequence label = key.label;

        // A key without a label gets no text drawn.
        if (label != null) {
            String text = label.toString();
            // The date key gets a smaller 25 px label; all others get 40 px.
            if (key.codes[0] == KeyboardHelper.KEYCODE_DATE) {
                labelPaint.setTextSize(25.0F);
            } else {
                labelPaint.setTextSize(40.0F);
            }
            labelPaint.setColor(Color.parseColor("#222222"));
            labelPaint.setTypeface(Typeface.DEFAULT);

            labelPaint.getTextBounds(text, 0, text.length(), textBounds);
            // The baseline sits half the text height below the key center: for a key at y 0, 100
            // px tall, with text 30 px tall, it is 65.
            canvas.drawText(text,
                    key.x + key.width / 2,
                    key.y + key.height / 2 + textBounds.height() / 2,
                    labelPaint);

        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        this.canvas = canvas;
        // Draws every key's background and label over what the superclass has already drawn; the
        // delete key keeps the default background.
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {
                drawSpecialKey(canvas, key);
            } else if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
                // keeps the default background for this key
            } else {
                drawKeyBackground(R.drawable.key_background, canvas, key);
            }
            drawKeyLabel(canvas, key);
        }
    }
}
