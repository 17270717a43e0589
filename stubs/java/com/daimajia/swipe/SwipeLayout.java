// Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe:library, not served here): a
// FrameLayout whose last child is the surface and whose other children are the bottom views. A
// horizontal drag from the drag edge (or open()) slides the surface aside to reveal the bottom views;
// in PullOut mode they slide in with it, in LayDown mode they wait underneath.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {
    public enum DragEdge {
        Left, Right, Top, Bottom
    }

    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    /**
     * This listener has two callbacks, whereas the library's listener also has start-open,
     * start-close, update and hand-release calls.
     */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private DragEdge dragEdge = DragEdge.Right;
    private ShowMode showMode = ShowMode.PullOut;
    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float startOffset;
    private boolean dragging;
    private float offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragEdge(DragEdge dragEdge) {
        this.dragEdge = dragEdge;
        applyOffset();
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public Status getOpenStatus() {
        float max = maxOffset();
        return offset == 0 ? Status.Close : offset >= max ? Status.Open : Status.Middle;
    }

    /**
     * open() and close() jump straight to the end position, whereas the library's versions animate
     * by default.
     */
    public void open() {
        setOffset(maxOffset());
    }

    public void close() {
        setOffset(0);
    }

    /** The widest bottom view: how far the surface moves when open. */
    private float maxOffset() {
        int max = 0;
        for (int i = 0; i < getChildCount() - 1; i++) {
            max = Math.max(max, getChildAt(i).getWidth());
        }
        return max;
    }

    private void setOffset(float newOffset) {
        Status before = getOpenStatus();
        offset = Math.max(0, Math.min(maxOffset(), newOffset));
        applyOffset();
        Status after = getOpenStatus();
        if (after != before && after != Status.Middle) {
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                if (after == Status.Open) {
                    listener.onOpen(this);
                } else {
                    listener.onClose(this);
                }
            }
        }
    }

    private void applyOffset() {
        if (getChildCount() == 0) {
            return;
        }
        // Top and Bottom act like Left here and move the surface sideways, whereas the library
        // drags those edges vertically.
        float sign = dragEdge == DragEdge.Right ? -1 : 1;
        getSurfaceView().setTranslationX(sign * offset);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View bottom = getChildAt(i);
            bottom.setVisibility(offset == 0 ? INVISIBLE : VISIBLE);
            if (showMode == ShowMode.PullOut) {
                bottom.setTranslationX(sign * (offset - bottom.getWidth()));
            } else {
                bottom.setTranslationX(0);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int childLeft = dragEdge == DragEdge.Right ? getWidth() - width : 0;
            child.layout(childLeft, child.getTop(), childLeft + width, child.getBottom());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startOffset = offset;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > touchSlop) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float sign = dragEdge == DragEdge.Right ? -1 : 1;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = Math.max(0, Math.min(maxOffset(), startOffset + sign * (event.getX() - downX)));
                applyOffset();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                float reached = offset;
                offset = startOffset;
                // The release snaps open or shut at once, judged by distance alone, whereas the
                // library animates it and also weighs the fling velocity.
                setOffset(reached > maxOffset() / 2 ? maxOffset() : 0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
