// Stand-in for MPAndroidChart's LineChart: draws its line data sets with the left axis, the x axis, their labels and grid lines; no touch gestures.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    /**
     * Neither the description nor the legend is ever drawn here, whether enabled or not;
     * MPAndroidChart draws both while they are enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private float extraRightOffset;
    private float extraBottomOffset;
    private int maxVisibleValueCount = 100;
    /**
     * The grid background is on by default here; in MPAndroidChart it stays off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Kept for the callers; this stand-in draws only the left axis. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Drops the data, so nothing is drawn until setData is called again. */
    public void clear() {
        this.data = null;
        invalidate();
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    /** In dp. */
    public void setExtraRightOffset(float offset) {
        extraRightOffset = offset;
    }

    /** In dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    /** Values are written next to the points only while a set has fewer points than this. */
    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** This stand-in has no touch gestures; the four flags below are kept for the callers. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this draws nothing at all; MPAndroidChart writes its no-data text in the
        // middle of the view instead.
        if (data == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        xMin = xAxis.getAxisMinimum(xMin);
        xMax = Math.max(xAxis.getAxisMaximum(xMax), xMin + 1e-3f);
        float dataRange = Math.max(yMax - yMin, 1f);
        yMin = axisLeft.getAxisMinimum(yMin - dataRange * axisLeft.getSpaceBottom() / 100f);
        // No room is added above the highest value unless setSpaceMax is used; MPAndroidChart's y
        // axis adds 10 percent of the range on top by default.
        yMax = Math.max(axisLeft.getAxisMaximum(yMax), yMin + 1e-3f);

        paint.setTextSize(axisLeft.getTextSize() * density);
        float labelWidth = 0;
        // Labels sit at equal steps from minimum to maximum, so their values can be uneven
        // fractions; MPAndroidChart rounds the step to a round number unless the label count is
        // forced.
        int ySteps = axisLeft.getLabelSteps();
        for (int i = 0; axisLeft.isEnabled() && i <= ySteps; i++) {
            labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(yMin + (yMax - yMin) * i / ySteps)));
        }
        float xLabelHeight = xAxis.isEnabled() ? (xAxis.getTextSize() + xAxis.getYOffset()) * density : 0;
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = getPaddingLeft() + labelWidth + (axisLeft.isEnabled() ? axisLeft.getXOffset() * density : 0);
        float right = getWidth() - getPaddingRight() - extraRightOffset * density;
        float top = getPaddingTop() + paint.getTextSize() / 2 + (xTop ? xLabelHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - extraBottomOffset * density - (xTop ? 0 : xLabelHeight);
        if (right <= left || bottom <= top) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(left, top, right, bottom, paint);
        }

        // left axis: grid lines and labels
        for (int i = 0; i <= ySteps; i++) {
            float value = yMin + (yMax - yMin) * i / ySteps;
            float y = yPixel(value, yMin, yMax, top, bottom);
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                line(canvas, left, y, right, y, Color.LTGRAY, axisLeft.getGridDashPathEffect());
            }
            if (axisLeft.isEnabled()) {
                text(canvas, axisLeft, axisLeft.getFormattedLabel(value), left - axisLeft.getXOffset() * density, y + paint.getTextSize() / 3, Paint.Align.RIGHT);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            line(canvas, left, top, left, bottom, Color.GRAY, axisLeft.getAxisLineDashPathEffect());
        }

        // x axis: grid lines, axis line and labels
        if (xAxis.isEnabled()) {
            int xSteps = xAxis.getLabelSteps();
            paint.setTextSize(xAxis.getTextSize() * density);
            for (int i = 0; i <= xSteps; i++) {
                float value = xMin + (xMax - xMin) * i / xSteps;
                float x = left + (right - left) * i / xSteps;
                if (xAxis.isDrawGridLinesEnabled()) {
                    line(canvas, x, top, x, bottom, Color.LTGRAY, xAxis.getGridDashPathEffect());
                }
                String label = xAxis.getFormattedLabel(value);
                float half = paint.measureText(label) / 2;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    x = Math.max(left + half, Math.min(right - half, x));
                }
                float y = xTop ? top - xAxis.getYOffset() * density : bottom + xLabelHeight;
                text(canvas, xAxis, label, x, y, Paint.Align.CENTER);
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                float y = xTop ? top : bottom;
                line(canvas, left, y, right, y, Color.GRAY, xAxis.getAxisLineDashPathEffect());
            }
        }

        // data
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            int count = set.getValues().size();
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getValues().get(i);
                xs[i] = left + (right - left) * (e.getX() - xMin) / (xMax - xMin);
                ys[i] = yPixel(e.getY(), yMin, yMax, top, bottom);
                if (i == 0) {
                    path.moveTo(xs[i], ys[i]);
                } else {
                    path.lineTo(xs[i], ys[i]);
                }
            }
            if (count == 0) {
                continue;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                float base = yPixel(yMin, yMin, yMax, top, bottom);
                fill.lineTo(xs[count - 1], base);
                fill.lineTo(xs[0], base);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setPathEffect(null);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(path, paint);
            paint.setStrokeWidth(0);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    // Each circle is drawn solid here; MPAndroidChart by default draws a hole in
                    // the middle of each circle.
                    canvas.drawCircle(xs[i], ys[i], set.getCircleRadius() * density, paint);
                }
                if (set.isDrawValuesEnabled() && count < maxVisibleValueCount) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(9 * density);
                    canvas.drawText(String.valueOf(set.getValues().get(i).getY()), xs[i], ys[i] - 6 * density, paint);
                }
            }
        }
    }

    private float yPixel(float value, float min, float max, float top, float bottom) {
        float share = (value - min) / (max - min);
        return axisLeft.isInverted() ? top + (bottom - top) * share : bottom - (bottom - top) * share;
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, android.graphics.PathEffect effect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(color);
        paint.setPathEffect(effect);
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, paint);
        paint.setPathEffect(null);
    }

    private void text(Canvas canvas, AxisBase axis, String label, float x, float y, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(axis.getTextColor());
        paint.setTextSize(axis.getTextSize() * density);
        paint.setTextAlign(align);
        canvas.drawText(label, x, y, paint);
    }
}
