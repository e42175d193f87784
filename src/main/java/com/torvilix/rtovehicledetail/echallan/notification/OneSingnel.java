/*
 * An Application subclass that keeps itself in a static field and, when the process starts,
 * configures NotificationHelper through its builder before calling init.
 */
package com.torvilix.rtovehicledetail.echallan.notification;

import android.app.Application;

import client.push.NotificationHelper;

public class OneSingnel extends Application {

    /**
     * Assigned in both the constructor and onCreate, so getInstance returns non-null once Android
     * has constructed the application.
     */
    public static OneSingnel instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        NotificationHelper.Builder builder = NotificationHelper.startInit(this);
        builder.displayOptionCarryOver = false;
        builder.displayOption = NotificationHelper.NotificationType.Notification;
        builder.unsubscribeWhenNotificationsAreDisabled = true;
        builder.init();
    }

    public OneSingnel() {
        instance = this;
    }

    public static synchronized OneSingnel getInstance() {
        return instance;
    }
}
