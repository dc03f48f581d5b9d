package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Stand-in for the Umeng analytics service's MobclickAgent: takes the events it is given and
 * sends nothing anywhere.
 */
public class MobclickAgent {

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }
}
