package com.alrorex.parent.support.libs.anim;

import android.animation.Animator;
import android.view.View;

/**
 * Plays a Techniques animation on a view over one second:
 * AnimPlayer.with(Techniques.Shake).playOn(view).
 */
public class AnimPlayer {
    private static final long DURATION = 1000;
    private final Techniques technique;

    private AnimPlayer(Techniques technique) {
        this.technique = technique;
    }

    public static AnimPlayer with(Techniques technique) {
        return new AnimPlayer(technique);
    }

    public Animator playOn(View target) {
        Animator animator = technique.build(target);
        animator.setDuration(DURATION);
        animator.start();
        return animator;
    }
}
