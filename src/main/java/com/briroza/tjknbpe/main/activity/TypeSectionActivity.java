/*
 * Shows a themed screen with a swipeable page per MaterielType from MaterielType.getAll(), each
 * page a MaterielFragment for that type's type value, under a MagicIndicator tab strip. initIntent
 * reads the title text and colours the status bar, initParams sizes the icon, and initView styles
 * the title bar and connects pager and indicator. iconSize and themeColor are shared between these
 * steps. The view fields must be filled by TypeSectionActivity_ViewBinding before initView runs,
 * and initParams must set iconSize before setupTitleBar reads it.
 */
package com.briroza.tjknbpe.main.activity;

import common.app.support.stats.util.AppHelper;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briroza.core.view.indicator.MagicIndicator;
import com.briroza.tjknbpe.main.fragment.MaterielFragment;
import com.briroza.tjknbpe.R;

import app.ui.activity.callback.TypeSectionPagerAdapter;
import common.core.base.model.MaterielType;
import common.core.base.widget.DrawableSpan;
import common.core.base.widget.navigator.IndicatorNavigator;
import common.core.base.widget.navigator.IndicatorPageListener;
import app.core.view.indicator.base.NavigatorAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 类型专区
 */
public class TypeSectionActivity extends BaseActivity {
    /**
     * Set by TypeSectionActivity_ViewBinding from the activity_type layout and cleared again by
     * its unbind.
     */
    public LinearLayout mTitleLayout;
    public TextView mBack;
    public ImageView mTitleImg;
    public TextView mTitleText;
    public ScrollView mScrollView;
    public MagicIndicator mIndicator;
    public ViewPager mPager;

    /**
     * Passed both to getColor and to AppHelper.setStatusBarColor, so the title bar, indicator and
     * status bar all share this one colour resource.
     */
    public int themeColor = R.color.lightpurple;
    /**
     * Title bar text; stays null when there is no intent or no "materiel_name" extra.
     */
    public String materielName;
    /**
     * Fixed-size list backing both the pager pages and, through getTypes, other code; page index
     * equals list index.
     */
    public List<MaterielType> types = Arrays.asList(MaterielType.getAll());
    /**
     * Created during field initialisation with this activity; it supplies the tab views that
     * initView hands to the indicator's navigator.
     */
    public NavigatorAdapter titleAdapter = new TypeSectionPagerAdapter(this);
    /**
     * System app icon size in pixels; setupTitleBar derives every title bar size from it, so it is
     * still 0 until initParams runs.
     */
    public int iconSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_type;
    }

    @Override
    public void initParams() {
        // getDimension returns a float in pixels; the cast truncates it.
        iconSize = (int) getResources().getDimension(android.R.dimen.app_icon_size);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initIntent() {
        if (getIntent() != null) {
            materielName = getIntent().getStringExtra("materiel_name");
        }
        // Runs even without an intent, so the status bar always gets the theme colour.
        AppHelper.setStatusBarColor(this, false, themeColor);
    }

    @Override
    public void initView() {
        setupTitleBar();

        mScrollView.setVisibility(View.VISIBLE);
        mPager.setVisibility(View.VISIBLE);

        // A new FragmentPagerAdapter on the support fragment manager; its page count is the size
        // of types.
        mPager.setAdapter(new SectionPagerAdapter(getSupportFragmentManager()));
        mIndicator.setBackgroundColor(getResources().getColor(themeColor));
        IndicatorNavigator navigator = new IndicatorNavigator(this);
        navigator.setAdapter(titleAdapter);
        mIndicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes.
        mPager.addOnPageChangeListener(new IndicatorPageListener(mIndicator));

    }

    public void setupTitleBar() {
        mTitleLayout.setBackgroundColor(getResources().getColor(themeColor));

        // Example: a 48 px iconSize gives a 16 px back icon, 17 px left padding, 8 px right and 4
        // px top and bottom.
        int size = iconSize / 3;
        SpannableString mSpannableString = new SpannableString("[icon]");
        Drawable mDrawable = this.getResources().getDrawable(R.mipmap.ic_type_list_back);
        mDrawable.setBounds(0, 0, size, size);
        DrawableSpan mImageSpan = new DrawableSpan(mDrawable);
        // Span 0 to 6 covers the whole "[icon]" placeholder, so the drawable replaces all of the
        // text.
        mSpannableString.setSpan(mImageSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBack.setText(mSpannableString);
        GradientDrawable gd = new GradientDrawable();
        gd.setColor(Color.BLACK);
        gd.setAlpha(100);
        // Radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the right side is rounded.
        gd.setCornerRadii(new float[]{0, 0, size, size, size, size, 0, 0});
        mBack.setBackground(gd);
        // The wider left padding, 1.1 times the icon, pushes the icon away from the square left
        // edge.
        mBack.setPadding((int) (size * 1.1), size / 4, size / 2, size / 4);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Centres the title image with a top margin of half and a bottom margin of a third of the
        // icon size.
        params.setMargins(0, iconSize / 2, 0, iconSize / 3);
        mTitleImg.setLayoutParams(params);
        mTitleText.setText(materielName);
    }

    /**
     * Closes the screen whatever view is passed.
     */
    public void onClick(View view) {
        finish();
    }

    /**
     * Static accessor returning the same list instance, not a copy.
     */
    public static List<MaterielType> getTypes(TypeSectionActivity activity) {
        return activity.types;
    }

    private class SectionPagerAdapter extends FragmentPagerAdapter {

        public SectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // MaterielFragment gets only the type value of the MaterielType at this page index.
            return MaterielFragment.newInstance(types.get(position).type);
        }

        @Override
        public int getCount() {
            // The null check yields an empty pager instead of an exception if types is ever set to
            // null.
            return types == null ? 0 : types.size();
        }
    }

}
