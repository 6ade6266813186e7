/*
 * Draws a filled circle of a set color and radius centered in the view, both read from XML
 * attributes at construction, and redraws when the color is changed in code.
 */
package com.seldelix.new_tool_14.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import doudou.zuan.zyhdzqwdx.R;

public class CicleView extends View {
    private Paint paint;
    /**
     * Defaults to opaque white and a 10 px radius when the XML leaves either attribute out.
     */
    private int color = 0xffffffff;
    private int radius=10;
    public CicleView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CicleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);

    }

    private void initAttributes(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Reads index 0 as the color and index 1 as the radius in pixels, keeping the current
        // field value when an attribute is absent.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);
        color = array.getColor(0, color);
        radius = array.getDimensionPixelOffset(1, radius);
        array.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        // Integer division places the center, so a 101 px wide view centers at x = 50.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }
    public void setColor(int color)
    {
        this.color=color;
        invalidate();
    }

}
