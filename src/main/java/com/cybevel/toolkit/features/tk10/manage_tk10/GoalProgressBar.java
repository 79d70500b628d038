/*
 * Custom view that paints a grey rectangle over its full size and a green one over it from the
 * left edge, sized by a clamped percentage; setProgress stores the value and requests a redraw.
 */
package com.cybevel.toolkit.features.tk10.manage_tk10;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cybevel.toolkit.R;

/**
 * Horizontal bar of a partition's used space: the filled part is progress percent of the width.
 */
public class GoalProgressBar extends View {

    private final Paint backgroundPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private int progress;

    public GoalProgressBar(Context context) {
        this(context, null);
    }

    public GoalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.lightGrey));
        progressPaint.setColor(ContextCompat.getColor(context, R.color.corporate_green));
    }

    /**
     * Used space in percent; values outside 0-100 are clamped.
     */
    public void setProgress(int progress) {
        // For example 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        // Width times percent is an int product divided as a float, so width 333 at 75 draws to
        // 249.75 px.
        canvas.drawRect(0, 0, width * progress / 100f, height, progressPaint);
    }
}
