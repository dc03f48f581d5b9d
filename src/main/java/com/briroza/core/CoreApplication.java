/*
 * Base Application that stores the app context and screen size in static fields at startup. It
 * then calls seven abstract init hooks, which subclasses implement, in a fixed order. It also
 * offers a lazily built Glide loading setting and a shortcut to the default Realm instance, and
 * installs MultiDex before onCreate.
 */
package com.briroza.core;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.multidex.MultiDex;

import com.bumptech.glide.request.RequestOptions;

import io.realm.Realm;

/**
 * app启动时需要初始化的一些插件配置
 */
public abstract class CoreApplication extends Application {

    //全局上下文
    public static Context appContext;

    //储存屏幕宽度
    public static int screenWidth;
    //储存屏幕高度
    public static int screenHeight;

    //储存默认的图片显示的加载状态
    public static RequestOptions loadingOptions;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any hook runs, so subclass init code can read appContext and the screen
        // fields.
        appContext = this.getApplicationContext();
        getScreenInfo();
        //app环境初始化配置
        initEnvironment();
        //网络请求框架初始化配置
        initNetwork();
        //生成数据库实体类管理
        initDatabase();
        //初始化图片加载插件
        initImageLoader();
        //初始化页面跳转信息
        initRouter();
        //初始化崩溃捕获信息
        initCrashReport();
        //初始化一些监听器
        initListeners();
    }

    /**
     * 获取默认请求配置
     */
    public static RequestOptions getLoadingOptions(){
        // Built on the first call and reused after that, so later callers share one
        // RequestOptions; the loading image serves as both placeholder and error image.
        if(loadingOptions == null){
            loadingOptions = new RequestOptions()
                    .placeholder(R.mipmap.taobao_loading)
                    .error(R.mipmap.taobao_loading);
        }
        return loadingOptions;
    }

    /**
     * 获取手机屏幕宽高信息
     */
    private void getScreenInfo(){
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        screenWidth = metrics.widthPixels; //宽度
        screenHeight = metrics.heightPixels; //高度
    }

    /**
     *
     * 初始化app环境
     */
    public abstract void initEnvironment();

    //初始化网络请求框架
    public abstract void initNetwork();

    //初始化异常捕获框架
    public abstract void initCrashReport();

    //初始化数据库
    public abstract void initDatabase();

    //初始化图片请求框架
    public abstract void initImageLoader();

    //初始化页面跳转
    public abstract void initRouter();

    //初始化一些监听事件
    public abstract void initListeners();

    /**
     * 获取数据库连接实例
     */
    public static Realm getInstance() {
        // Realm must be initialised before this call, and this class never does that itself, so
        // subclass code has to call Realm.init first.
        return Realm.getDefaultInstance();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can be loaded by the time the
        // init hooks run.
        MultiDex.install(this);
    }

}
