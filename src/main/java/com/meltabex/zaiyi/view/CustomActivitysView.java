/*
 * Floating advertisement badge at the parent's right edge that switches between a tucked state
 * (shifted 37dp right, rotated -90 degrees) and an expanded one (shifted 7dp, upright) through
 * 400ms animations. The image view and application context are static, so the last instance
 * initialized is the one updateAd and slideView act on. A tap while expanded and idle opens the
 * first floating advertisement's target and tucks the badge; any other tap expands it and queues
 * hideRunnable to tuck it again after 3400ms.
 */
package com.meltabex.zaiyi.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.NavigationRouter;

public class CustomActivitysView extends RelativeLayout {
    /**
     * Shared by all instances; onDetachedFromWindow clears it only if it still points at the
     * detaching instance's own image.
     */
    private static ImageView adImage;
    /**
     * When set, the end of slideView gives the image a -32dp right margin, pushing it past the
     * right edge, and resets this flag and animationIdle.
     */
    private static boolean shouldResetMargin;
    private ObjectAnimator translationAnim;
    private ObjectAnimator rotationAnim;
    private AnimatorSet animatorSet;
    /**
     * True only after a hide or show animator set has finished; the click handler needs it to tell
     * a settled expanded badge from one still moving.
     */
    private static boolean animationIdle;
    private Handler handler = new Handler();
    /**
     * Starts true so the hide call in init runs and the badge begins tucked.
     */
    private boolean isExpanded = true;
    static Context appContext;
    Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public CustomActivitysView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CustomActivitysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CustomActivitysView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        appContext = context.getApplicationContext();
        LayoutInflater.from(context).inflate(R.layout.view_custom_relative,this);
        adImage = (ImageView)findViewById(R.id.iv_custom_relative_mall);
        hide();
        adImage.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                // Both checks are needed: an expanded badge mid-animation, or a tucked one, takes
                // the else branch and expands instead of opening the link.
                if (animationIdle && isExpanded) {
                    NavigationRouter.openLink(AppConfig.getGlobalConfigInfo().data.advertisement.floating.get(0).to_type,
                            AppConfig.getGlobalConfigInfo().data.advertisement.floating.get(0).to_address,
                            AppConfig.getGlobalConfigInfo().data.advertisement.floating.get(0).is_need_login);
                    // Cancels the pending auto-hide, since the badge is tucked right away.
                    handler.removeCallbacks(hideRunnable);
                    hide();
                } else {
                    handler.postDelayed(hideRunnable, 3400);
                    show();
                }
            }
        });
    }

    /**
     * Positions are fractions of the view's own size, so 1.0 on the X axis moves it by its full
     * width.
     */
    public static void slideView(View view, float currentPosition, float destination, float
            currentYPosition, float YDestination, final long duration) {
        TranslateAnimation anim = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, currentPosition,
                TranslateAnimation.RELATIVE_TO_SELF, destination, TranslateAnimation.RELATIVE_TO_SELF,
                currentYPosition, TranslateAnimation.RELATIVE_TO_SELF, YDestination);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                if (adImage == null) {
                    return;
                }
                // Once the slide ends, fixed bottom-right layout params with a 100dp bottom margin
                // replace the animated offset, and clearAnimation keeps the translation from being
                // drawn on top of them.
                adImage.setEnabled(true);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if (!shouldResetMargin) {
                    layoutParams.setMargins(0,0,0,dpToPx(appContext,100));
                } else {
                    layoutParams.setMargins(0,0, dpToPx(appContext,-32), dpToPx(appContext,100));
                    shouldResetMargin = false;
                    animationIdle = false;
                }
                adImage.setLayoutParams(layoutParams);
                adImage.clearAnimation();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        anim.setDuration(duration);
        view.startAnimation(anim);
        anim.startNow();
    }
    /**
     * Converts with the display density and truncates; at density 2.0, 100dp gives 200 pixels and
     * -32dp gives -64.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the shared reference when a detach cleared it and this instance is attached
        // again.
        if (adImage == null) {
            adImage = (ImageView)findViewById(R.id.iv_custom_relative_mall);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (adImage == findViewById(R.id.iv_custom_relative_mall)) {
            adImage = null;
        }
    }
    public void hide() {
        // Guarded so repeated calls while tucked do not restart the animation; the translation has
        // only an end value, so it starts from wherever the image currently is.
        if (isExpanded) {
            isExpanded = false;
            translationAnim = ObjectAnimator.ofFloat(adImage, "translationX", dpToPx(appContext,37));
            translationAnim.setDuration(400);
            rotationAnim = ObjectAnimator.ofFloat(adImage, "rotation", 0.0f, -90.0f);
            rotationAnim.setDuration(400);
            animatorSet = new AnimatorSet();
            animatorSet.play(translationAnim).with(rotationAnim);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    animationIdle = false;
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    animationIdle = true;
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animatorSet.start();
        }
    }
    public void show() {
        // Unlike hide, show has no guard, so each call restarts the expand animation even when
        // already expanded.
        isExpanded = true;
        translationAnim = ObjectAnimator.ofFloat(adImage, "translationX", dpToPx(appContext,7));
        translationAnim.setDuration(400);
        rotationAnim = ObjectAnimator.ofFloat(adImage, "rotation", -90.0f, 0.0f);
        rotationAnim.setDuration(400);
        animatorSet = new AnimatorSet();
        animatorSet.play(translationAnim).with(rotationAnim);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationIdle = false;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                animationIdle = true;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animatorSet.start();
    }
    public static void updateAd() {
        if (adImage == null) {
            return;
        }
        // Each link of the configuration chain is null-checked before use; a missing link or an
        // empty floating list hides the image with GONE.
        if (AppConfig.getGlobalConfigInfo()!= null && AppConfig.getGlobalConfigInfo().data != null && AppConfig.getGlobalConfigInfo().data.advertisement != null && AppConfig.getGlobalConfigInfo().data.advertisement.floating != null) {
            if(AppConfig.getGlobalConfigInfo().data.advertisement.floating.size() > 0){
                // Only the first floating entry is loaded, the same entry the click handler opens.
                ImageLoader.loadImage(appContext, (Object) AppConfig.getGlobalConfigInfo().data.advertisement.floating.get(0).img_url, adImage);
                CommonUtils.setVisibility(adImage, View.VISIBLE);
            }else{
                CommonUtils.setVisibility(adImage, View.GONE);

            }
        } else {
            CommonUtils.setVisibility(adImage, View.GONE);
        }
    }
}
