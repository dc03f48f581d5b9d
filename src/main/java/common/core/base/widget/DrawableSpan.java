package common.core.base.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import common.core.base.widget.span.CenteredImageSpan;

/**
 * An icon put over a text placeholder, centred on the line like CenteredImageSpan.
 */
public class DrawableSpan extends CenteredImageSpan {

    public DrawableSpan(Drawable drawable) {
        // draw ignores this alignment, since CenteredImageSpan always centres the icon on the text
        // line.
        super(drawable, ImageSpan.ALIGN_BASELINE);
    }
}
