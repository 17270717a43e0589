/*
 * Slides a view out or in using an animation resource and sets its visibility once the animation
 * ends: hide ends at INVISIBLE and show ends at VISIBLE. Both methods store the animation they
 * started in the static currentAnimation, which all calls share. The listener reaches the view
 * through a WeakReference, so it does not keep the view alive, and the visibility change is
 * skipped if the view has been collected.
 */
package com.cydelio.se.utils;

import java.lang.ref.WeakReference;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.cydelio.se.R;

public class AnimationHelper {

    /**
     * Overwritten by every hide or show call, so it holds only the most recent animation.
     */
    public static Animation currentAnimation;

    public static void hideWithAnimation( View view, Context context) {
        // A null context or view makes the call do nothing rather than fail.
        if(context== null || view == null)
            return;
        Animation slideUp = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_down);
        final WeakReference<View> viewRef = new WeakReference<>(view);
        currentAnimation = slideUp;
        view.startAnimation(slideUp);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only after the slide finishes, so the view stays visible
                // while it animates out.
                View target = viewRef.get();
                if (target != null)
                    target.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    public static void showWithAnimation( View view, Context context) {
        if(context== null || view == null)
            return;
        Animation slideUp = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.slide_up);
        final WeakReference<View> viewRef = new WeakReference<>(view);
        currentAnimation = slideUp;
        view.startAnimation(slideUp);

        slideUp.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                View target = viewRef.get();
                if (target != null)
                    target.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
