/*
 * Sets HomeFragment's search box text from a network response, prefixing it with a gray search
 * icon whose size follows the fragment's width.
 */
package app.ui.fragment.callback;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.briroza.tjknbpe.main.fragment.HomeFragment;
import com.briroza.tjknbpe.R;

import common.base.text.util.TextBuilder;
import app.core.callback.NetCallback;
import common.core.base.widget.span.CenteredImageSpan;

public class HomeSearchCallback extends NetCallback {

    public final HomeFragment fragment;

    public HomeSearchCallback(HomeFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onError(Exception e) {
        super.onError(e);
    }

    @Override
    public void onSuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            // 根据屏幕宽度缩放图标
            double pathSize = (int) (fragment.width * 0.06);
            SpannableString span = new SpannableString(TextBuilder.join("[icon] ", data));
            Drawable image = fragment.getResources().getDrawable(R.mipmap.search_gray);
            // Example: width 1080 gives pathSize 64 (1080 * 0.06 = 64.8, truncated), so the icon
            // is 44 pixels square (64 * 0.7 = 44.8, truncated).
            int iconSize = (int) (pathSize * 0.7);
            image.setBounds(0, 0, iconSize, iconSize);
            // The span covers characters 0 to 5, the six characters of "[icon]", so the
            // placeholder is drawn as the image and the following space stays as text.
            span.setSpan(new CenteredImageSpan(image, ImageSpan.ALIGN_BASELINE), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            fragment.mSearch.setText(span);
        }
    }
}
