/*
 * Loads five fixed image addresses into five banner views: four through AppHelper.loadImage and
 * one through Glide with a rounded-corner transform. It then immediately launches
 * TaobaoActiveActivity in a new task with a fixed page address and heading. The banner fields are
 * filled from the layout before any image is requested.
 */
package com.briroza.tjknbpe.main.activity;

import common.app.support.stats.util.AppHelper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briroza.core.CoreApplication;
import com.briroza.tjknbpe.R;

import app.coupon.core.image.RoundedCornersTransform;

public class TestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        // All five lookups must come after setContentView, or findViewById finds nothing to
        // return.
        imgBanner1 = findViewById(R.id.activity_test_banner1);
        imgBanner2 = findViewById(R.id.activity_test_banner2);
        imgBanner3 = findViewById(R.id.activity_test_banner3);
        imgBanner4 = findViewById(R.id.activity_test_banner4);
        imgBanner5 = findViewById(R.id.activity_test_banner5);

        String url1 = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1558415652100&di=d00e0c43b3435bdfa136508c98b6cb49&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01ce8b582439aea84a0e282ba855d9.jpg";
        String url2="https://gw.alicdn.com/bao/uploaded/i1/2272000643/O1CN01maUsdC1GcXB6DefBR_!!0-item_pic.jpg";
        String url3="https://gw.alicdn.com/bao/uploaded/i3/2090329805/TB2YzoWsborBKNjSZFjXXc_SpXa_!!2090329805-0-item_pic.jpg";
        String url4="https://gw.alicdn.com/bao/uploaded/i4/2190725934/O1CN01vS8oBa1thom1MInPB_!!0-item_pic.jpg";
        String url5="https://gw.alicdn.com/bao/uploaded/i3/3021393383/O1CN018HEsUd1arSNuApCVn_!!0-item_pic.jpg";

        // Banners 1, 2, 3 and 5 go through the helper with the shared options; banner 4 through
        // Glide with a rounded-corner copy of them.
        AppHelper.loadImage(TestActivity.this , url1 , imgBanner1);
        AppHelper.loadImage(TestActivity.this , url2 , imgBanner2);
        AppHelper.loadImage(TestActivity.this , url3 , imgBanner3);

        // Shared loading options are copied through clone before adding a transform, leaving
        // the global options unchanged.
        RequestOptions requestOptions = CoreApplication.getLoadingOptions().clone()
                .transform(new RoundedCornersTransform(15F,
                        false,
                        true,
                        false,
                        true));

        // asBitmap decodes the image to a Bitmap; the cloned options with the corner transform are
        // applied before the result is set into banner 4.
        Glide.with(TestActivity.this).
                asBitmap().
                load(url4).
                apply(requestOptions).
                into(imgBanner4);

        AppHelper.loadImage(TestActivity.this , url5 , imgBanner5);

        // "url" and "title" are the keys TaobaoActiveActivity.initData reads. The launch runs
        // every time this screen is created, right after the image requests are issued.
        Intent intent=new Intent(TestActivity.this, TaobaoActiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url","https://s.click.taobao.com/t?e=m%3D2%26s%3DgN0flsj78u4cQipKwQzePCperVdZeJviK7Vc7tFgwiFRAdhuF14FMeraF5zcEstbJ1gyddu7kN%2BiKT0qw7EGGv0%2BPzTdjY0nZWqpsINjfMX9M60XAuCelss%2Fhc73tO6KVYo%2BqyT%2FBa1NrKwvDJNPXkIGbLNY5ut43B7UaRFMukT2pUVk3RZhaST8IooNW8Sz%2FbXPO3ZfRgb5ye90LJVzHvb%2FA5j94q5d4hRtAv0bbcjXkcXI%2Fd8mULlbtjyX96qZcSpj5qSCmbA%3D");
        intent.putExtra("title","天猫精选");
        TestActivity.this.startActivity(intent);
    }

    /**
     * Declared after onCreate, which Java allows; all five stay null until the findViewById calls
     * in onCreate.
     */
    public ImageView imgBanner1;
    public ImageView imgBanner2;
    public ImageView imgBanner3;
    public ImageView imgBanner4;
    public ImageView imgBanner5;
}
