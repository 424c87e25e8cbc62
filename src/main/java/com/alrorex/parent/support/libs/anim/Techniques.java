package com.alrorex.parent.support.libs.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Named view animations that AnimPlayer runs.
 */
public enum Techniques {
    /** Sideways shake that dies down, used to point at a field with an error. */
    Shake {
        @Override
        Animator build(View target) {
            return ObjectAnimator.ofFloat(target, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        }
    };

    abstract Animator build(View target);
}
