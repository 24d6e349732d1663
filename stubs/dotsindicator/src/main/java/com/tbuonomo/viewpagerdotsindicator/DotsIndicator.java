/*
 * Stand-in for dotsindicator (com.tbuonomo:dotsindicator), whose served POM cannot be resolved: a
 * small working replacement that shows one dot per page of the ViewPager and marks the current
 * one. Only the members the app calls are here.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Draws one dot per page of the pager's adapter, with the current page's dot larger and blue.
 * Sizes, colours and spacing are fixed here: this stub hands its XML attributes only to View. The
 * library instead reads dot colour, size and spacing from those attributes.
 */
public class DotsIndicator extends View {
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotSpacing;
    private ViewPager viewPager;
    private int pageCount;
    private int currentPage;
    private final DataSetObserver pagesObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 10 * density;
        dotSpacing = 8 * density;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(pagesObserver);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                invalidate();
            }
        });
        refresh();
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void refresh() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        pageCount = adapter == null ? 0 : adapter.getCount();
        currentPage = viewPager == null ? 0 : viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageCount * dotSize + Math.max(0, pageCount - 1) * dotSpacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) dotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = pageCount * dotSize + Math.max(0, pageCount - 1) * dotSpacing;
        float x = (getWidth() - total) / 2f + dotSize / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            dotPaint.setColor(i == currentPage ? Color.rgb(0x15, 0x65, 0xC0) : Color.LTGRAY);
            canvas.drawCircle(x, y, i == currentPage ? dotSize / 2f : dotSize * 0.35f, dotPaint);
            x += dotSize + dotSpacing;
        }
    }
}
