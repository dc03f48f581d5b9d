/*
 * Fills in CoreApplication's setup steps for this app. It gives the HTTP helper a client with
 * 10-second connect and read timeouts and sets the default Realm database file, and it leaves the
 * environment, crash reporting, routing and listener steps empty.
 */
package com.briroza.tjknbpe;

import com.briroza.core.CoreApplication;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import okhttp3.OkHttpClient;

/**
 * 应用入口，完成各插件的初始化
 */
public class MainApplication extends CoreApplication {

    @Override
    public void initEnvironment() {
    }

    @Override
    public void initNetwork() {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        OkHttpUtils.initClient(httpClient);
    }

    @Override
    public void initCrashReport() {
    }

    @Override
    public void initDatabase() {
        // Realm instances opened with the default configuration use this named file from here on.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().name("coupon.realm").build());
    }

    @Override
    public void initImageLoader() {
        getLoadingOptions();
    }

    @Override
    public void initRouter() {
    }

    @Override
    public void initListeners() {
    }
}
