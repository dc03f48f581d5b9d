package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

/**
 * Stand-in for okhttputils' OkHttpUtils (not served by a registry): holds the OkHttpClient that
 * every {@link com.zhy.http.okhttp.request.RequestCall} runs on. The application hands in its own
 * client at its start.
 */
public class OkHttpUtils {

    private static OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static OkHttpClient getClient() {
        return client;
    }
}
