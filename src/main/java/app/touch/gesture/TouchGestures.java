package app.touch.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Feeds touch events to an android.view.GestureDetector and passes the gestures on to a
 * GestureListener; a move after the down is both a scroll and a drag from the down point.
 */
public class TouchGestures {
    private final GestureListener listener;
    private final GestureDetector detector;
    private PointerState state;

    public TouchGestures(Context context, GestureListener gestureListener) {
        listener = gestureListener;
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                listener.onDown(e);
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                listener.onShowPress(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.onSingleTap(e, state);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onSingleTapConfirmed(e, state);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onLongPress(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                listener.onScroll(e1, distanceX, distanceY);
                listener.onDrag(e2, e1.getX(), e1.getY());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                listener.onFling(e1, e2, velocityX, velocityY);
                return true;
            }
        });
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Snapshot before the detector runs, so the tap callbacks see the pointers of this event.
        state = new PointerState(event);
        return detector.onTouchEvent(event);
    }

    /**
     * The pointers of the event a tap was recognised on: how many, and where each was.
     */
    public static class PointerState {
        public final int count;
        public final float[] x;
        public final float[] y;

        public PointerState(MotionEvent event) {
            count = event.getPointerCount();
            x = new float[count];
            y = new float[count];
            // i is the pointer index within this event, not a pointer id, so the same slot can
            // hold different fingers in different events.
            for (int i = 0; i < count; i++) {
                x[i] = event.getX(i);
                y[i] = event.getY(i);
            }
        }
    }
}
