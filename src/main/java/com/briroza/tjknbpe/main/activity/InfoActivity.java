package com.briroza.tjknbpe.main.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.core.CoreApplication;
import com.briroza.tjknbpe.R;

/**
 * 应用信息界面
 */
public class InfoActivity extends BaseActivity {

    public ImageView mBack;

    public ImageView mIcon;

    public TextView mVersion;

    public TextView mInfo;

    public TextView mBeian;

    public int iconSize;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initData() {
        iconSize = (int)getResources().getDimension(android.R.dimen.app_icon_size);
    }

    @Override
    public void initView() {
        // Integer division: a 48-pixel app icon gives a 16-pixel back arrow and a 72-pixel icon
        // below.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(iconSize / 3, iconSize / 3);
        // The margins are raw pixels, not dp, so their visual size changes with screen density.
        params.setMargins(50, 40, 0, 40);
        mBack.setLayoutParams(params);

        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize * 3 / 2, iconSize * 3 / 2);
        mIcon.setLayoutParams(iconParams);
        String versionName;
        try {
            Context context = CoreApplication.appContext;
            // If the version lookup throws, the name falls back to empty, and the text reads just
            // "Ver:".
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "";
        }
        mVersion.setText("Ver:" + versionName);
        String str = "联系我们\n" + "电话:010-55501234\n";
        str = str + "邮箱:contact@mail.example\n";
        str = str + "\n";
        mInfo.setText(str);
        mBeian.setText("@CopyRight 示例科技");
    }

    /**
     * Finishes the activity whichever view is passed in.
     */
    public void onClick(View v) {
        this.finish();
    }
}
