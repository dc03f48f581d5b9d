/*
 * Plain mutable settings for the slider indicator: size, margin, in and out animators, selected
 * and unselected drawables, orientation and gravity.
 */
package app.ui.slider;

import android.view.Gravity;

import androidx.annotation.AnimatorRes;
import androidx.annotation.DrawableRes;

import com.briroza.core.R;

public class IndicatorConfig {
    /**
     * Width, height and margin start at -1 rather than at any pixel size.
     */
    public int width = -1;
    public int height = -1;
    public int margin = -1;

    @AnimatorRes
    public int animatorIn = 0;
    @AnimatorRes
    public int animatorOut = 0;

    @DrawableRes
    public int drawableUnselected = R.drawable.slider_indicator_style;
    /**
     * This field has no initializer, so it starts as 0, while the unselected drawable has a
     * default resource.
     */
    @DrawableRes
    public int drawableSelected;

    public int orientation = 0;

    public int gravity = Gravity.CENTER;


}
