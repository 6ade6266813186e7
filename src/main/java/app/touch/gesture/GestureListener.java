/*
 * Callback contract for touch gestures: an implementer receives Android MotionEvents for drag,
 * down, fling, long press, show press, tap and scroll, and the tap callbacks also carry a
 * TouchGestures.PointerState.
 */
package app.touch.gesture;

public interface GestureListener
{

    /**
     * The drag callback gets start coordinates alongside the current event.
     */
    void onDrag(android.view.MotionEvent e, float startX, float startY);

    void onDown(android.view.MotionEvent e);

    void onFling(android.view.MotionEvent e1, android.view.MotionEvent e2, float velocityX, float velocityY);

    void onLongPress(android.view.MotionEvent e);

    void onShowPress(android.view.MotionEvent e);

    void onSingleTap(android.view.MotionEvent e, TouchGestures.PointerState state);

    void onSingleTapConfirmed(android.view.MotionEvent e, TouchGestures.PointerState state);

    void onScroll(android.view.MotionEvent e1, float distanceX, float distanceY);

}
