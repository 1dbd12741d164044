/*
 * Checks what the application sets up at start, under Robolectric. The first test checks the
 * application class, the global context, a session with no phone, a string in English, and the
 * "offers" notification channel's name, description and high importance. The second runs with the
 * hi qualifier, where the channel name must be the Hindi string.
 */
package com.pridalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.pridalor.app.data.Lang;
import com.pridalor.app.data.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppGlobals;

@RunWith(RobolectricTestRunner.class)
public class PridaLorApplicationTest {
    @Test
    public void startReadiesLangSessionAndTheOffersChannel() {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric builds the application class named in the manifest, so this proves
        // PridaLorApplication is the one registered.
        assertEquals(PridaLorApplication.class, app.getClass());
        assertNotNull(AppGlobals.appContext);
        assertNull(Session.INSTANCE.getPhone());
        assertEquals("Something went wrong", Lang.INSTANCE.str(R.string.something_wrong));
        // The channel must already exist here, so it is created at application start and not when
        // the first notification arrives.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("offers");
        assertEquals("Offers", channel.getName().toString());
        assertEquals("Offers, rewards and gift codes", channel.getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    @Test
    @Config(qualifiers = "hi")
    public void channelFollowsThePhoneLanguage() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("offers");
        // The channel name comes from the localized resources and follows the configured
        // qualifier.
        assertEquals("ऑफ़र", channel.getName().toString());
    }
}
