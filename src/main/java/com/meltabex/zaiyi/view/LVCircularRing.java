/*
 * Draws a loading spinner: a translucent ring with a 100° arc that turns once per animation cycle.
 * LVBase runs an endlessly restarting 0-to-1 animator. onAnimatorUpdate maps each value to
 * startAngle and redraws, and onDraw paints both the circle and the arc inside a square the size
 * of the view's shorter side.
 */
package com.meltabex.zaiyi.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class LVCircularRing extends LVBase {
    private Paint backgroundPaint;
    private Paint barPaint;
    private float startAngle = 0.0F;
    RectF arcRect = new RectF();
    private float diameter = 0.0F;
    private float strokeInset = 0.0F;

    public LVCircularRing(Context context) {
        super(context);
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LVCircularRing(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The ring fits the shorter side. A 200×120 view gives diameter 120, so the circle is
        // centred at (60, 60) with radius 60 − 5 = 55, anchored at the top-left rather than the
        // view centre.
        if (this.getMeasuredWidth() > this.getMeasuredHeight()) {
            this.diameter = (float) this.getMeasuredHeight();
        } else {
            this.diameter = (float) this.getMeasuredWidth();
        }

        // The 5 px inset keeps the 8 px stroke, which extends 4 px on each side of the path,
        // inside the view.
        this.strokeInset = 5.0F;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(this.diameter / 2.0F, this.diameter / 2.0F, this.diameter / 2.0F - this.strokeInset, this.backgroundPaint);
        this.arcRect = new RectF(this.strokeInset, this.strokeInset, this.diameter - this.strokeInset, this.diameter - this.strokeInset);
        // false draws only the arc, without wedge lines to the centre.
        canvas.drawArc(this.arcRect, this.startAngle, 100.0F, false, this.barPaint);
    }

    private void setupPaints() {
        this.barPaint = new Paint();
        this.barPaint.setAntiAlias(true);
        this.barPaint.setStyle(Paint.Style.STROKE);
        this.barPaint.setColor(-1);
        this.barPaint.setStrokeWidth(8.0F);
        this.backgroundPaint = new Paint();
        this.backgroundPaint.setAntiAlias(true);
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setColor(Color.argb(100, 255, 255, 255));
        this.backgroundPaint.setStrokeWidth(8.0F);
    }

    public void setViewColor(int color) {
        this.backgroundPaint.setColor(color);
        this.postInvalidate();
    }

    public void setBarColor(int color) {
        this.barPaint.setColor(color);
        this.postInvalidate();
    }

    @Override
    protected void initPaints() {
        this.setupPaints();
    }

    @Override
    protected void prepareAnimation() {
    }

    @Override
    protected void onAnimatorUpdate(ValueAnimator animation) {
        // For example, an animated value of 0.25 gives startAngle 90°, so the arc spans 90° to
        // 190°.
        this.startAngle = (Float) animation.getAnimatedValue() * 360.0F;
        this.invalidate();
    }

    @Override
    protected void onAnimatorRepeat(Animator animation) {
    }

    @Override
    protected int getCancelMode() {
        return 0;
    }

    @Override
    protected int getRepeatMode() {
        // 1 and -1 are ValueAnimator.RESTART and INFINITE: the spin jumps back to 0° each cycle
        // and never stops on its own.
        return 1;
    }

    @Override
    protected int getRepeatCount() {
        return -1;
    }
}
