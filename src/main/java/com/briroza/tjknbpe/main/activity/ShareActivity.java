/*
 * Shows one full-screen image and saves it as a PNG when long-pressed. initView hides the system
 * bars, loads the image from a source string that AppHelper.decode returns, and turns on the
 * view's drawing cache. onLongClick reads that cache, writes it to an "image" folder under
 * external storage with a timestamped name, and shows the saved path in a toast.
 */
package com.briroza.tjknbpe.main.activity;

import common.app.support.stats.util.AppHelper;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.briroza.tjknbpe.R;

import common.core.base.util.ScreenUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**分享页面，长按图片保存到本地
 */

public class ShareActivity extends BaseActivity implements View.OnLongClickListener {

    public ImageView img;

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initView() {
        // Any failure in the block below, loading included, is only logged and the screen stays
        // open.
        hideSystemBars();
        try {
            img.setOnLongClickListener(this);
            String source=AppHelper.decode("S1sS8ufRVlhdVtWT+7x3cK+SrawfjxYb3pyW/qOrOaVBd7Yb4kbMxbwK+5w");
            AppHelper.loadImage(this,source,img);
            // onLongClick saves whatever this cache holds. If the cache is null, a long press
            // saves nothing.
            img.setDrawingCacheEnabled(true);//开启绘制缓存
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_layout;
    }

    public void hideSystemBars() {
        try {
            View decorView = getWindow().getDecorView();
            if (decorView == null) return;
            // Older versions get a single flag call. KITKAT and later get hidden navigation, full
            // screen and sticky immersive mode.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.GONE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            // Any exception in this method, including a missing action bar, is swallowed silently.
            getSupportActionBar().hide();
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (img.getDrawingCache() != null) {
            Bitmap bitmap = img.getDrawingCache();
            // The folder is created only if absent. The mkdirs result is not checked, so a failed
            // create shows up as FileNotFoundException below.
            File desFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/image");
            if (!desFolder.exists() && !desFolder.isDirectory()) {
                desFolder.mkdirs();
            }
            // The name is "share", then ScreenUtil.getTimestamp(), then ".png".
            StringBuilder builder = new StringBuilder("share");
            builder.append(ScreenUtil.getTimestamp()).append(".png");
            File desFile = new File(desFolder, builder.toString());
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(desFile);
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                ScreenUtil.showToast("已保存:" + desFile.getAbsolutePath());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.flush();
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }
}
