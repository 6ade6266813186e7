// Stand-in for MPAndroidChart's LineChart: a View that draws its LineData's data set as a line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws the first data set over the chart's bounds, scaled to the x and y range of its entries,
 * straight or, in CUBIC_BEZIER mode, as a smooth curve. The whole data set is always shown.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private boolean drawBorders;
    private boolean drawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No description text, zooming or scrolling here: these are accepted and ignored.
    public void setDescription(Description description) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
    }

    // Called only under this name; accepted and ignored.
    public void l丨liiI1(float f, YAxis.AxisDependency axis) {
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float d = getResources().getDisplayMetrics().density;
        float l = getPaddingLeft() + 8 * d, t = getPaddingTop() + 8 * d;
        float r = getWidth() - getPaddingRight() - 8 * d, b = getHeight() - getPaddingBottom() - 8 * d;
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(l, t, r, b, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(d);
        paint.setColor(0xFFBDBDBD);
        // Borders and axes share one light grey at 1dp, with no grid lines or labels; the
        // library's default border is black, and its axes draw labels and grid lines.
        if (drawBorders) canvas.drawRect(l, t, r, b, paint);
        if (xAxis.isEnabled()) {
            // The library's default position is the top.
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? b : t;
            canvas.drawLine(l, y, r, y, paint);
        }
        if (axisLeft.isEnabled()) canvas.drawLine(l, t, l, b, paint);
        if (axisRight.isEnabled()) canvas.drawLine(r, t, r, b, paint);

        LineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        int n = set == null ? 0 : set.getEntryCount();
        if (n == 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            float x = set.getEntryForIndex(i).getX(), y = set.getEntryForIndex(i).getY();
            minX = Math.min(minX, x); maxX = Math.max(maxX, x);
            minY = Math.min(minY, y); maxY = Math.max(maxY, y);
        }
        // Y spans exactly the lowest to the highest entry, whereas the library's y axis adds a
        // default 10% space above and below.
        float sx = (r - l) / (maxX > minX ? maxX - minX : 1), sy = (b - t) / (maxY > minY ? maxY - minY : 1);
        float[] px = new float[n], py = new float[n];
        for (int i = 0; i < n; i++) {
            px[i] = l + (set.getEntryForIndex(i).getX() - minX) * sx;
            py[i] = b - (set.getEntryForIndex(i).getY() - minY) * sy;
        }
        path.reset();
        path.moveTo(px[0], py[0]);
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER;
        for (int j = 1; j < n; j++) {
            if (!cubic) {
                path.lineTo(px[j], py[j]);
                continue;
            }
            // Tangents from the neighbouring points, intensity 0.2.
            int pp = Math.max(j - 2, 0), p = j - 1, nx = Math.min(j + 1, n - 1);
            path.cubicTo(px[p] + (px[j] - px[pp]) * 0.2f, py[p] + (py[j] - py[pp]) * 0.2f,
                    px[j] - (px[nx] - px[p]) * 0.2f, py[j] - (py[nx] - py[p]) * 0.2f, px[j], py[j]);
        }
        // Colour and width are fixed here: the data set's own colour is not read and no circles
        // are drawn at entries, unlike the library's defaults.
        paint.setColor(0xFF00A98F);
        paint.setStrokeWidth(2 * d);
        canvas.drawPath(path, paint);
    }
}
