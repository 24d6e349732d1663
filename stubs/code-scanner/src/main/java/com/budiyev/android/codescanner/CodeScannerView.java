/*
 * Stand-in for the code-scanner library (com.budiyev.android:code-scanner), which no registry
 * here serves. The camera barcode scanner is a device: this plain stand-in has no camera and
 * decodes nothing by itself; a run or test hands a decoded text to CodeScanner.decode(...), which
 * reaches the DecodeCallback as a scan would. Only the members the app calls are here.
 */
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where the camera preview would show: a dark area with the square frame a code is aimed at. */
public class CodeScannerView extends FrameLayout {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.DKGRAY);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
