// Stand-in for zhpan's IndicatorView: one slider per page, the current one in the checked colour,
// following the pager through the page change callbacks.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class IndicatorView extends View implements ViewPager.OnPageChangeListener {
    /** Style: round dots. */
    private static final int STYLE_CIRCLE = 0;
    /** Slide mode: the checked slider jumps on page selection; other modes let it slide. */
    private static final int SLIDE_NORMAL = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float sliderWidth;
    private float gap;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF1E69EB;
    private int style = STYLE_CIRCLE;
    private int slideMode = SLIDE_NORMAL;
    private int pageSize;
    private int current;
    private float position;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        sliderWidth = 8 * density;
        gap = 8 * density;
    }

    public void setSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        invalidate();
    }

    public void setSliderGap(float gapPx) {
        gap = gapPx;
        requestLayout();
        invalidate();
    }

    public void setIndicatorStyle(int indicatorStyle) {
        style = indicatorStyle;
        requestLayout();
        invalidate();
    }

    public void setSlideMode(int mode) {
        slideMode = mode;
        invalidate();
    }

    public void setPageSize(int size) {
        pageSize = size;
        if (current >= size) {
            current = 0;
            position = 0;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int pos, float offset, int offsetPixels) {
        if (slideMode != SLIDE_NORMAL) {
            position = pos + offset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int pos) {
        current = pos;
        position = pos;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private float sliderHeight() {
        return style == STYLE_CIRCLE ? sliderWidth : sliderWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = pageSize <= 0 ? 0 : (int) Math.ceil(pageSize * sliderWidth + (pageSize - 1) * gap);
        int h = (int) Math.ceil(sliderHeight());
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 0) return;
        float top = getPaddingTop();
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) {
            drawSlider(canvas, getPaddingLeft() + i * (sliderWidth + gap), top);
        }
        // Every style other than circle is drawn here as a rounded bar half as tall as it is wide,
        // and every slide mode other than normal as a plain slide of the checked slider; in the
        // library, styles such as dash and round rect and modes such as worm, scale and colour
        // each draw in their own way.
        float checkedAt = slideMode == SLIDE_NORMAL ? current : position;
        paint.setColor(checkedColor);
        drawSlider(canvas, getPaddingLeft() + checkedAt * (sliderWidth + gap), top);
    }

    private void drawSlider(Canvas canvas, float left, float top) {
        float h = sliderHeight();
        rect.set(left, top, left + sliderWidth, top + h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }
}
