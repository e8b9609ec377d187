/*
 * Base for views that draw an animation driven by a ValueAnimator running from 0 to 1. Subclasses
 * supply paints, repeat settings and callbacks. start and startWithDuration stop any current
 * animator, then build a new linear one, call prepareAnimation and start it. Each frame is handed
 * to onAnimatorUpdate for the subclass to turn into drawing state. stop cancels and ends the
 * current animator but keeps the reference.
 */
package com.meltabex.zaiyi.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class LVBase extends View {
    /**
     * Replaced on every start call and null until the first one, which is why stop checks it.
     */
    public ValueAnimator animator;

    public LVBase(Context context) {
        this(context, null);
    }

    public LVBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initPaints runs from this constructor, before subclass field initializers. A subclass paint
     * field given an initializer would overwrite the paint created here.
     */
    public LVBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public void start() {
        stop();
        createAnimator(0.0f, 1.0f, 500L);
    }

    public void startWithDuration(int duration) {
        stop();
        createAnimator(0.0f, 1.0f, (long) duration);
    }

    public void stop() {
        if (animator != null) {
            clearAnimation();
            animator.setRepeatCount(0);
            animator.cancel();
            animator.end();
            if (this.getCancelMode() == 0) {
                animator.setRepeatCount(0);
                animator.cancel();
                animator.end();
            }
        }

    }

    /**
     * The animator is brand new, so isRunning is false and prepareAnimation always runs just
     * before start. Repeat modes other than 1 (RESTART) or 2 (REVERSE) keep the animator's
     * default.
     */
    private ValueAnimator createAnimator(float start, float end, long duration) {
        this.animator = ValueAnimator.ofFloat(new float[]{start, end});
        this.animator.setDuration(duration);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.setRepeatCount(this.getRepeatCount());
        if (1 == this.getRepeatMode()) {
            this.animator.setRepeatMode(1);
        } else if (2 == this.getRepeatMode()) {
            this.animator.setRepeatMode(2);
        }

        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LVBase.this.onAnimatorUpdate(animation);
            }
        });
        this.animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Only repeat events reach the subclass; start and end do nothing beyond the
                // adapter's defaults.
                super.onAnimationRepeat(animation);
                LVBase.this.onAnimatorRepeat(animation);
            }
        });
        if (!this.animator.isRunning()) {
            this.prepareAnimation();
            this.animator.start();
        }

        return this.animator;
    }

    protected abstract void initPaints();

    protected abstract int getCancelMode();

    protected abstract int getRepeatMode();

    protected abstract int getRepeatCount();

    protected abstract void prepareAnimation();

    protected abstract void onAnimatorUpdate(ValueAnimator animation);

    protected abstract void onAnimatorRepeat(Animator animation);

    /**
     * Rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28 px.
     */
    public int dpToPx(float dp) {
        return (int) (dp * this.getContext().getResources().getDisplayMetrics().density + 0.5F);
    }

    /**
     * Measures the drawn glyph bounds, which are tighter than the advance width that measureText
     * reports.
     */
    public float getTextWidth(Paint paint, String str) {
        Rect iRect = new Rect();
        paint.getTextBounds(str, 0, str.length(), iRect);
        return (float) iRect.width();
    }

    public float getTextHeight(Paint paint, String str) {
        Rect iRect = new Rect();
        paint.getTextBounds(str, 0, str.length(), iRect);
        return (float) iRect.height();
    }

    /**
     * Unlike getTextHeight, this spans the font's full ascent to descent, whatever text is drawn.
     */
    public float getTextLineHeight(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.descent - fontMetrics.ascent;
    }
}
