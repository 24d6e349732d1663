/*
 * Stand-in for the toggle library (com.github.angads25:toggle), which no registry here serves: a
 * small working switch with its on/off state, its on and off labels and its toggled listener.
 * Only the members the app calls are here.
 */
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch with a label on its track. A tap first runs the click listener (which still
 * sees the state before the tap), then turns the switch over and tells the toggled listener.
 */
public class LabeledSwitch extends View {
    private static final int COLOR_ON = Color.rgb(0x2E, 0x7D, 0x32);
    private static final int COLOR_OFF = Color.rgb(0x9E, 0x9E, 0x9E);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean on;
    private String labelOn = "ON";
    private String labelOff = "OFF";
    private OnToggledListener onToggledListener;

    public LabeledSwitch(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes such as the starting state and the on and off texts are ignored here,
     * unlike the library, which reads them from attrs; so a switch starts off, labelled "ON" and
     * "OFF", until code sets otherwise.
     */
    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        setClickable(true);
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public String getLabelOn() {
        return labelOn;
    }

    public void setLabelOn(String labelOn) {
        this.labelOn = labelOn;
        requestLayout();
        invalidate();
    }

    public String getLabelOff() {
        return labelOff;
    }

    public void setLabelOff(String labelOff) {
        this.labelOff = labelOff;
        requestLayout();
        invalidate();
    }

    public Typeface getTypeface() {
        return textPaint.getTypeface();
    }

    /** The font of the labels. */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setOnToggledListener(OnToggledListener onToggledListener) {
        this.onToggledListener = onToggledListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The state flips at once and the thumb jumps to the other end, unlike the library, which
        // slides the thumb there with an animation.
        setOn(!on);
        if (onToggledListener != null) onToggledListener.onSwitched(this, on);
        return handled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        float label = Math.max(textPaint.measureText(labelOn), textPaint.measureText(labelOff));
        int height = (int) (28 * density);
        int width = (int) (label + height + 16 * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        float w = getWidth();
        track.set(0, 0, w, h);
        trackPaint.setColor(on ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, h / 2, h / 2, trackPaint);
        float radius = h / 2 - 3 * getResources().getDisplayMetrics().density;
        float thumbX = on ? w - h / 2 : h / 2;
        canvas.drawCircle(thumbX, h / 2, radius, thumbPaint);
        float textX = on ? (w - h) / 2 : h + (w - h) / 2;
        float textY = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(on ? labelOn : labelOff, textX, textY, textPaint);
    }
}
