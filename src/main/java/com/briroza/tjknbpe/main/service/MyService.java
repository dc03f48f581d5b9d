/*
 * Started service that, for the notification_task action, fetches messages newer than the newest
 * one stored. It saves them in Realm, posts one notification per new message, then stops itself.
 * It offers no binding. Every reply path closes the Realm instance and calls stopSelf with the
 * request's start id.
 */
package com.briroza.tjknbpe.main.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.briroza.core.CoreApplication;
import com.briroza.core.bean.MessageBean;
import com.briroza.tjknbpe.R;
import com.briroza.tjknbpe.main.activity.HomeActivity;

import java.util.List;

import base.coupon.core.net.HttpCallback;
import common.app.support.stats.util.AppHelper;
import io.realm.Realm;
import io.realm.Sort;

/**
 * 消息通知服务：从服务器取新消息，存入数据库，每条新消息发一个通知
 */
public class MyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any other action, or a null intent, stops at once.
        if (intent != null && "notification_task".equals(intent.getAction())) {
            fetchMessages(startId);
        } else {
            // stopSelf with a start id stops the service only if no newer start request has
            // arrived since.
            stopSelf(startId);
        }
        // The system does not restart the service if its process is killed, so a pending fetch is
        // lost.
        return START_NOT_STICKY;
    }

    /** Asks for the messages newer than the newest one stored. */
    public void fetchMessages(int startId) {
        Realm realm = CoreApplication.getInstance();
        // Sorting by date descending makes findFirst the newest stored message; with none stored,
        // an empty date is sent.
        MessageBean newest = realm.where(MessageBean.class).sort("date", Sort.DESCENDING).findFirst();
        AppHelper.requestMessages(newest == null ? "" : newest.getDate(), new HttpCallback() {
            @Override
            public void onSuccess(String data) {
                List<MessageBean> messages = JSON.parseArray(data, MessageBean.class);
                if (messages != null && !messages.isEmpty()) {
                    // All messages are written in one transaction before any notification is
                    // posted.
                    realm.executeTransaction(r -> {
                        for (MessageBean message : messages) {
                            r.insert(message);
                        }
                    });
                    for (MessageBean message : messages) {
                        postNotification(message);
                    }
                }
                // The Realm is closed on this path too, including when the list is empty or
                // missing.
                realm.close();
                stopSelf(startId);
            }

            @Override
            public void onError(int code, String msg) {
                realm.close();
                stopSelf(startId);
            }

            @Override
            public void onFailure(Exception e) {
                realm.close();
                stopSelf(startId);
            }
        });
    }

    public void postNotification(MessageBean message) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists only updates its name, so calling this per
            // notification adds no channels.
            manager.createNotificationChannel(new NotificationChannel("messages", "优惠消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Request code 0 with FLAG_UPDATE_CURRENT gives every notification the same PendingIntent,
        // and each one opens HomeActivity.
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, HomeActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The id is the hash of the message's sid, so a message with the same sid replaces the
        // earlier notification rather than adding one.
        manager.notify(message.getSid().hashCode(), new NotificationCompat.Builder(this, "messages")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message.getSname())
                .setContentText("领券立减" + AppHelper.formatPrice(message.getCoupon()) + "元")
                .setContentIntent(open)
                .setAutoCancel(true)
                .build());
    }
}
