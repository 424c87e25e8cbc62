/*
 * Supplies onboarding-guide helpers: a lazily created Spotlight configuration with fixed timings
 * and mask, fade-in and fade-out alpha animations, and a lazily created NewbieGuide Builder
 * labelled "page" with alwaysShow set to false. The config and builder live in static fields, so
 * every instance and caller shares them. Pages reach the shared builder through add(), which only
 * works after getInstance() has created it.
 */
package com.alrorex.publicmodel.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.wooplr.spotlight.SpotlightConfig;

/**
 * 引导类的简单封装
 */

public class ShowerUtils {

    /**
     * Activity stored by the public constructor and handed to NewbieGuide.with when createShower
     * builds a guide.
     */
    Activity mActivity;
    private ShowerUtils(){}
    /**
     * Shared by all callers because it is static; it stays null until the first getConfig call or
     * a setConfig call.
     */
    static SpotlightConfig config=null;
    /**
     * Builds the config on the first call and returns that same object afterwards, so changes a
     * caller makes to the returned object are seen by everyone.
     */
    public static SpotlightConfig getConfig(){
        if(config==null) {
            config = new SpotlightConfig();
            config.setIntroAnimationDuration(200L);
            config.setRevealAnimationEnabled(true);
            config.setPerformClick(true);
            config.setFadingTextDuration(200);
            // ARGB hex: alpha 0x90 (144 of 255) over black gives a mask of roughly 56% opacity.
            config.setMaskColor(Color.parseColor("#90000000"));
            config.setLineAnimationDuration(200);
            config.setDismissOnTouch(true);
            config.setDismissOnBackpress(true);
        }
        return config;
    }

    /**
     * Although this is an instance method, it replaces the static config, so later getConfig calls
     * from anywhere return the passed object and skip the defaults.
     */
    public  void  setConfig(SpotlightConfig config){
        ShowerUtils.config=config;
    }

    public void showShower(final Activity activity, View[] views){

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 400);

    }

    public ShowerUtils(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Fades from fully transparent to opaque over 600 ms; setFillAfter keeps the final alpha on
     * the view once the animation ends.
     */
    public Animation getEnterAnimation() {
        Animation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(600);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Mirror of the enter animation, from opaque to transparent over the same 600 ms.
     */
    public Animation getExitAnimation() {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(600);
        animation.setFillAfter(true);

        createShower();
        return animation;
    }

    /**
     * Single builder shared through getInstance and filled by add().
     */
    private static Builder mBuilder = null;

    /**
     * 获取引导构建器单例
     */
    public static Builder getInstance() {
        // The null check and the creation both run under the class lock, so concurrent first calls
        // create only one builder.
        synchronized (ShowerUtils.class) {
            if (mBuilder == null) {
                mBuilder = new ShowerUtils().createShower();
            }
        }
        return mBuilder;
    }


    /**
     * Configures the guide without showing it: label "page", listeners for show, removal and page
     * change, and alwaysShow(false).
     */
    private Builder createShower() {
        return NewbieGuide.with(mActivity)
                .setLabel("page")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {

                    }

                    @Override
                    public void onRemoved(Controller controller) {

                    }
                })
                .setOnPageChangedListener(new OnPageChangedListener() {
                    @Override
                    public void onPageChanged(int page) {
                    }
                })

                .alwaysShow(false);
    }

    /**
     * A null page is ignored, and pages added before getInstance has created the builder are
     * dropped.
     */
    public void add(GuidePage page) {
        if (page != null && mBuilder != null) {
            mBuilder.addGuidePage(page);
        }
    }

}
