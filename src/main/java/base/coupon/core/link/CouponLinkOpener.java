package base.coupon.core.link;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.briroza.tjknbpe.main.activity.TaobaoActiveActivity;

/**
 * Opens a coupon or item link in TaobaoActiveActivity. {@link #launch} also hands the listener
 * what was opened: the item id, the link and the app's package.
 */
public class CouponLinkOpener {

    private final Activity activity;
    private final String sid;
    private final String link;
    private final PermissionCallbackListener listener;

    public CouponLinkOpener(Activity activity, String sid, String link, PermissionCallbackListener listener) {
        this.activity = activity;
        this.sid = sid;
        this.link = link;
        this.listener = listener;
    }

    /** Told of each link opened through {@link #launch}. */
    public abstract static class PermissionCallbackListener {
        public abstract void onResult(String sid, String link, String appKey);
    }

    /** mode 0: a coupon link, 1: an item link. */
    public void launch(int mode) {
        // Any mode other than 0 is treated as an item link; mode only changes the page title.
        open(activity, link, mode == 0 ? "领取优惠券" : "宝贝详情");
        if (listener != null) {
            // The listener runs as soon as startActivity returns, not after the page loads. appKey
            // is this app's package name.
            listener.onResult(sid, link, activity.getPackageName());
        }
    }

    public static void open(Context context, String link) {
        open(context, link, "宝贝详情");
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity Context, such as the application, start the page.
     */
    private static void open(Context context, String link, String title) {
        Intent intent = new Intent(context, TaobaoActiveActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", link);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
