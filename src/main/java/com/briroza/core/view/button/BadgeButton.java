/*
 * Draws a red circle holding the unread count in white on top of the radio button's normal
 * rendering. setUnreadMessage stores the count and calls invalidate so that onDraw repaints, and a
 * count of exactly 0 draws nothing extra.
 */
package com.briroza.core.view.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * A tab radio button that draws the unread count in a red badge at its top right while the count
 * is not 0.
 */
public class BadgeButton extends RadioButton {

    /**
     * The circle and the text share one paint, so onDraw sets the colour again before each shape.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int unreadMessage;

    public BadgeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUnreadMessage(int count) {
        unreadMessage = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (unreadMessage == 0) {
            return;
        }
        // The badge scales with the label: a text size of 40 px gives radius 30, a centre 60 px
        // right of the middle, and a top 30 px below the top padding.
        float radius = getTextSize() * 0.75f;
        float cx = getWidth() / 2f + radius * 2;
        float cy = radius + getPaddingTop();
        paint.setColor(Color.RED);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getTextSize() * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Subtracting half of descent plus ascent centres the digits vertically on cy instead of
        // resting them on it.
        canvas.drawText(String.valueOf(unreadMessage), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
