/*
 * Image view that stretches each bitmap it is given to fill the view exactly: setting one just
 * stores it and asks for layout, and the next layout pass displays a copy scaled to the view's
 * size.
 */
package com.seldelix.new_tool_14.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class FullScreenImageView extends AppCompatImageView {
    public static final String TAG = FullScreenImageView.class.getSimpleName();
    /**
     * Stays true only until the next layout has scaled the stored bitmap.
     */
    private boolean mLock;
    private Bitmap mBitmap;

    public FullScreenImageView(Context context) {
        this(context, null);
    }

    public FullScreenImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBitmap != null && mLock) {
            mLock = false;

            float viewWidth = getWidth();
            float viewHeight = getHeight();
            int width = mBitmap.getWidth();
            int height = mBitmap.getHeight();

            // 创建操作图片用的 Matrix 对象
            Matrix matrix = new Matrix();
            // 计算缩放比例
            float sx = viewWidth / width;
            // Axes scale independently, so aspect ratio is not kept: a 540 x 960 bitmap in a 1080
            // x 1440 view gets sx 2 and sy 1.5.
            float sy = viewHeight / height;
            // 设置缩放比例
            matrix.postScale(sx, sy);

            // Calling the superclass setter avoids re-entering the override, which would set the
            // flag again and request another layout.
            super.setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0,
                    mBitmap.getWidth(), mBitmap.getHeight(),
                    matrix,
                    true));
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Nothing is shown until the next layout pass, which is asked for here.
        mBitmap = bm;
        mLock = true;
        requestLayout();
    }
}
