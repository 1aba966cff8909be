// Stand-in for com.bosphere.verticalslider.VerticalSlider (the library is not served): a small
// vertical seek bar. Dragging it reports the progress (0 at the bottom, 1 at the top) to the
// listener; setProgress moves the thumb without reporting.
package com.bosphere.verticalslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalSlider extends View {

    public interface OnSliderProgressChangeListener {
        void onSliderProgressChanged(float progress);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;
    private OnSliderProgressChangeListener listener;

    public VerticalSlider(Context context) {
        this(context, null);
    }

    public VerticalSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.GRAY);
        thumbPaint.setColor(Color.DKGRAY);
    }

    public void setOnSliderProgressChangeListener(OnSliderProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    private float thumbRadius() {
        return getWidth() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float cx = getWidth() / 2f;
        trackPaint.setStrokeWidth(Math.max(2f, r / 3f));
        canvas.drawLine(cx, r, cx, getHeight() - r, trackPaint);
        float y = getHeight() - r - progress * (getHeight() - 2 * r);
        canvas.drawCircle(cx, y, r, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float r = thumbRadius();
                float span = getHeight() - 2 * r;
                setProgress(span <= 0 ? 0f : (getHeight() - r - event.getY()) / span);
                if (listener != null) listener.onSliderProgressChanged(progress);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
