/*
 * Draws a full pie from PieData, with slices starting at the top and each value rounded to a whole
 * number. Unlike MPAndroidChart's PieChart, it draws no centre hole, legend, description or
 * no-data text.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's pie chart, which no registry here serves: a view that draws one
 * slice per entry, sized by its share of the total, in the data set's colours, with each value
 * written on its slice.
 */
public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(PieData data) {
        this.data = data;
    }

    public PieData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        PieDataSet dataSet = data.getDataSet();
        List<PieEntry> entries = dataSet.getValues();
        float total = 0;
        for (PieEntry entry : entries) {
            total += entry.getValue();
        }
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        RectF oval = new RectF((getWidth() - size) / 2, (getHeight() - size) / 2,
                (getWidth() + size) / 2, (getHeight() + size) / 2);
        valuePaint.setColor(dataSet.getValueTextColor());
        valuePaint.setTextSize(dataSet.getValueTextSize() * getResources().getDisplayMetrics().density);
        float startAngle = -90;
        for (int i = 0; i < entries.size(); i++) {
            float sweepAngle = 360 * entries.get(i).getValue() / total;
            slicePaint.setColor(dataSet.getColor(i));
            canvas.drawArc(oval, startAngle, sweepAngle, true, slicePaint);
            double middle = Math.toRadians(startAngle + sweepAngle / 2);
            canvas.drawText(String.format("%.0f", entries.get(i).getValue()),
                    oval.centerX() + (float) Math.cos(middle) * size / 4,
                    oval.centerY() + (float) Math.sin(middle) * size / 4, valuePaint);
            startAngle += sweepAngle;
        }
    }
}
