/*
 * Adds chainable helpers to the adapter library's view holder. Each helper finds a child by id
 * with getView, changes it, and returns the holder.
 */
package com.briroza.core.view.recycler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;

import common.app.support.stats.util.AppHelper;

/**
 * 列表项的ViewHolder，增加设置布局参数、圆角背景和网络图片的方法
 */
public class RecyclerViewHolder extends BaseViewHolder {

    public RecyclerViewHolder(View view) {
        super(view);
    }

    public RecyclerViewHolder setLayoutParams(int viewId, ViewGroup.LayoutParams params) {
        getView(viewId).setLayoutParams(params);
        return this;
    }

    /** Rounds the view's background, keeping its colour (white when it has none). */
    public RecyclerViewHolder setBackgroundCorner(int viewId, float radius) {
        View view = getView(viewId);
        Drawable background = view.getBackground();
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        // Only a plain colour background keeps its colour; any other drawable type, such as an
        // image or a shape, is replaced by a white rounded one.
        drawable.setColor(background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : Color.WHITE);
        view.setBackground(drawable);
        return this;
    }

    public RecyclerViewHolder setImageUri(int viewId, String url) {
        // The view with this id must be an ImageView, or assigning the generic getView result
        // fails with a cast error.
        ImageView view = getView(viewId);
        AppHelper.loadImage(view.getContext(), url, view);
        return this;
    }
}
