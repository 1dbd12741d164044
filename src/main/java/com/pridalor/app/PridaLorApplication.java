/*
 * Initializes Lang and Session, stores the application context in AppGlobals for later readers
 * such as MainActivity.onResume, and registers the high-importance "offers" notification channel.
 */
package com.pridalor.app;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.pridalor.app.data.Lang;
import com.pridalor.app.data.Session;

import unnamed.AppGlobals;

public final class PridaLorApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        Lang lang = Lang.INSTANCE;
        lang.init(this);
        Session.INSTANCE.init(this);
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        AppGlobals.appContext = applicationContext;
        // Lang is initialized above, before str supplies the channel's name and description.
        NotificationChannel notificationChannel = new NotificationChannel("offers", lang.str(R.string.channel_offers), NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(lang.str(R.string.channel_offers_desc));
        getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
    }
}
