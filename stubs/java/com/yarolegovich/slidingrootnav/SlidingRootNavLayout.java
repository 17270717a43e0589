// Stand-in for SlidingRootNav's SlidingRootNavLayout (com.yarolegovich:sliding-root-nav, not served
// here): holds the menu view underneath the activity's root view. Opening slides the root view
// aside towards the far side and scales it; closing puts it back. While open, a tap on the root view
// closes the menu unless the content is to stay clickable.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private View rootView;
    private View menuView;
    private SlideGravity gravity = SlideGravity.LEFT;
    private int dragDistance;
    private float rootViewScale = 1f;
    private float rootViewElevation;
    private boolean contentClickableWhenMenuOpened = true;
    private boolean menuOpened;

    public SlidingRootNavLayout(Context context) {
        super(context);
    }

    void setViews(View menuView, View rootView) {
        this.menuView = menuView;
        this.rootView = rootView;
        addView(menuView);
        addView(rootView);
    }

    void setGravity(SlideGravity gravity) {
        this.gravity = gravity;
    }

    void setDragDistance(int dragDistance) {
        this.dragDistance = dragDistance;
    }

    void setRootViewScale(float rootViewScale) {
        this.rootViewScale = rootViewScale;
    }

    void setRootViewElevation(float rootViewElevation) {
        this.rootViewElevation = rootViewElevation;
    }

    void setContentClickableWhenMenuOpened(boolean contentClickableWhenMenuOpened) {
        this.contentClickableWhenMenuOpened = contentClickableWhenMenuOpened;
    }

    @Override
    public boolean isMenuOpened() {
        return menuOpened;
    }

    /**
     * Opening and closing put the root view's final translation, scale and elevation in place at
     * once, unlike SlidingRootNav, whose openMenu() and closeMenu() animate it there. This stub
     * also has no drag gesture that moves the menu.
     */
    @Override
    public void openMenu() {
        menuOpened = true;
        menuView.setVisibility(VISIBLE);
        rootView.setPivotX(gravity == SlideGravity.LEFT ? 0 : rootView.getWidth());
        rootView.setPivotY(rootView.getHeight() / 2f);
        rootView.setTranslationX(gravity == SlideGravity.LEFT ? dragDistance : -dragDistance);
        rootView.setScaleX(rootViewScale);
        rootView.setScaleY(rootViewScale);
        rootView.setElevation(rootViewElevation);
    }

    @Override
    public void closeMenu() {
        menuOpened = false;
        rootView.setTranslationX(0);
        rootView.setScaleX(1f);
        rootView.setScaleY(1f);
        rootView.setElevation(0);
        menuView.setVisibility(INVISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (menuOpened && !contentClickableWhenMenuOpened && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect hit = new Rect();
            rootView.getHitRect(hit);
            return hit.contains((int) event.getX(), (int) event.getY());
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (menuOpened && !contentClickableWhenMenuOpened) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                closeMenu();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
