/*
 * Robolectric tests for three custom views and a touch gesture helper, each driven directly
 * without an activity. Raw touch events go straight to the gesture helper, and a string log
 * records the order of its callbacks. Each view is measured and laid out by hand through place,
 * then drawn into a bitmap or queried. The paused main looper is advanced by hand so that delayed
 * callbacks run inside the test, and native graphics mode makes pixel reads reflect real drawing.
 */
package com.seldelix.new_tool_14.widget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import app.touch.gesture.GestureListener;
import app.touch.gesture.TouchGestures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import doudou.zuan.zyhdzqwdx.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Stands in for a parent's layout pass: EXACTLY specs force the given size and the view is
     * laid out at the origin, so its width, height and any layout-time work are set before it is
     * drawn or queried.
     */
    private static void place(View v, int w, int h) {
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    @Test
    public void touchGesturesReportTapDragAndFling() {
        StringBuilder log = new StringBuilder();
        TouchGestures g = new TouchGestures(ctx, new GestureListener() {
            public void onDrag(MotionEvent e, float x, float y) { log.append("drag ").append(x).append(',').append(y).append(';'); }
            public void onDown(MotionEvent e) { log.append("down;"); }
            public void onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) { log.append("fling;"); }
            public void onLongPress(MotionEvent e) { log.append("long;"); }
            public void onShowPress(MotionEvent e) { log.append("show;"); }
            public void onSingleTap(MotionEvent e, TouchGestures.PointerState s) { log.append("tap ").append(s.count).append(' ').append(s.x[0]).append(';'); }
            public void onSingleTapConfirmed(MotionEvent e, TouchGestures.PointerState s) { log.append("confirmed ").append(s.y[0]).append(';'); }
            public void onScroll(MotionEvent e1, float dx, float dy) { log.append("scroll;"); }
        });
        long t = SystemClock.uptimeMillis();
        g.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 40, 0));
        g.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 30, 40, 0));
        // Advancing the paused main looper by 400 ms lets the delayed single-tap confirmation run;
        // the expected log shows the tap with pointer count 1 and x 30, and then the confirmation
        // with y 40.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("down;tap 1 30.0;confirmed 40.0;", log.toString());

        log.setLength(0);
        t = SystemClock.uptimeMillis();
        g.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        g.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        g.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 200, 200, 0));
        // Moving away before lifting gives scroll and drag, then fling, and no tap; the drag logs
        // 10.0,10.0, which matches the down point (10,10) and not the move to (100,100).
        assertEquals("down;scroll;drag 10.0,10.0;fling;", log.toString());
    }

    @Test
    public void cicleViewDrawsItsColourAndRadiusInTheCentre() {
        // Colour and radius arrive as XML attributes, so the test also covers attribute parsing; a
        // 20px radius in a 101x101 view is centred on (50,50).
        CicleView v = new CicleView(ctx, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF0000").addAttribute(R.attr.cicle_radius, "20px").build());
        place(v, 101, 101);
        Bitmap bm = Bitmap.createBitmap(101, 101, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bm));
        // (66,50) lies 16 px right of centre, inside the 20 px radius, while (74,50) lies 24 px
        // right and (50,26) lies 24 px up; both are outside and stay transparent, 0.
        assertEquals(Color.RED, bm.getPixel(50, 50));
        assertEquals(Color.RED, bm.getPixel(66, 50));
        assertEquals(0, bm.getPixel(74, 50));
        assertEquals(0, bm.getPixel(50, 26));
    }

    @Test
    public void scrollviewReportsNewAndOldPositions() {
        ChangeColorScrollview sv = new ChangeColorScrollview(ctx);
        View content = new View(ctx);
        content.setMinimumHeight(1000);
        sv.addView(content);
        // Without a layout the child has no height and scrollTo would clamp to 0; a 100 px
        // viewport over 1000 px of content leaves a range of 900.
        place(sv, 100, 100);
        StringBuilder log = new StringBuilder();
        sv.setScrollViewListener((who, l, t, oldL, oldT) -> log.append(t).append('<').append(oldT).append(';'));
        sv.scrollTo(0, 50);
        sv.scrollTo(0, 120);
        // Each scrollTo reports once, with the previous position as the old value: 0 to 50, then
        // 50 to 120.
        assertEquals("50<0;120<50;", log.toString());
    }

    @Test
    public void fullScreenImageStretchesBitmapAtNextLayout() {
        FullScreenImageView v = new FullScreenImageView(ctx);
        v.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        // Right after setImageBitmap there is still no drawable, so the bitmap is held until the
        // next layout.
        assertNull(v.getDrawable());
        place(v, 400, 300);
        Bitmap shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // After a 400x300 layout the 200x100 bitmap is shown at exactly the view's size, so its
        // aspect ratio is not kept.
        assertEquals(400 + "x" + 300, shown.getWidth() + "x" + shown.getHeight());

        Bitmap red = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        v.setImageBitmap(red);
        place(v, 400, 300); // the same size
        // A new bitmap must still be applied when the size does not change; the centre pixel
        // (200,150) of the stretched 10x10 red bitmap is red.
        assertEquals(Color.RED, ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(200, 150));
    }
}
