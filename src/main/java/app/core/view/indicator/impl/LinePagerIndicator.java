/*
 * Draws a bar 3 dp tall along this view's bottom edge. Its ends are interpolated between the
 * current and next title as the pager scrolls. onPageScrolled computes the rectangle and requests
 * a redraw, and onDraw only paints it.
 */
package app.core.view.indicator.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import app.core.view.indicator.base.PagerIndicator;

import java.util.List;

/**
 * 直线指示器：标题底部的一条线，MODE_WRAP_CONTENT时与标题文字同宽，否则与标题同宽
 */
public class LinePagerIndicator extends View implements PagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;

    public LinePagerIndicator(Context context) {
        super(context);
        // 3 dp converted to pixels: at density 2 the bar is 6 px tall.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(int color) {
        paint.setColor(color);
        // Repaints the rectangle already computed, in the new colour.
        invalidate();
    }

    @Override
    public void onPageScrolled(List<View> titles, int position, float positionOffset) {
        // An out-of-range position is ignored, so the last line drawn stays.
        if (position < 0 || position >= titles.size()) {
            return;
        }
        View current = titles.get(position);
        // On the last title, next equals current, so the line does not move whatever the offset.
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        // This is linear interpolation: current left 0, next left 200 and offset 0.25 give a left
        // of 50.
        float left = left(current) + (left(next) - left(current)) * positionOffset;
        float right = right(current) + (right(next) - right(current)) * positionOffset;
        line.set(left, getHeight() - lineHeight, right, getHeight());
        invalidate();
    }

    private float left(View title) {
        // Centres the content in the title: a title at 100, 120 wide, with text 80 wide starts at
        // 100 + 20 = 120.
        return title.getLeft() + (title.getWidth() - contentWidth(title)) / 2f;
    }

    private float right(View title) {
        return left(title) + contentWidth(title);
    }

    /**
     * Only wrap mode with a TextView measures the text; otherwise the full width is used, so left
     * equals getLeft().
     */
    private float contentWidth(View title) {
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            return text.getPaint().measureText(text.getText().toString());
        }
        return title.getWidth();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(line, paint);
    }
}
