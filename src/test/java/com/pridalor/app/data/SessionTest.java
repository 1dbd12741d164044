/*
 * Session is a process-wide singleton holding the login token, the phone and a few settings. These
 * tests call init again to reload from storage, which shows which values were written through and
 * survive a reload. deviceId reads the platform's ANDROID_ID setting.
 */
package com.pridalor.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Session session = Session.INSTANCE;

    @Test
    public void loginPersistsAndLogoutDropsOnlyTheToken() {
        session.login("tok-1", "9876543210");
        assertEquals("tok-1", session.getToken());
        assertEquals("tok-1", session.getTokenFlow().getValue());

        // Reloading with init still gives the token and phone, so login stored them and did not
        // keep them only in memory.
        session.init(context);
        assertEquals("tok-1", session.getToken());
        assertEquals("9876543210", session.getPhone());

        // Logout clears both the token and its flow. After a reload the token stays null while the
        // phone is kept.
        session.logout();
        assertNull(session.getTokenFlow().getValue());
        session.init(context);
        assertNull(session.getToken());
        assertEquals("9876543210", session.getPhone());
    }

    @Test
    public void settingsPersistAcrossInit() {
        // On a fresh store the skipped update version is zero and the auto check-in day is an
        // empty string.
        assertEquals(0, session.getSkippedUpdateVersion());
        assertEquals("", session.getAutoCheckinDay());
        session.setSkippedUpdateVersion(7);
        session.setSeenNotificationId(42L);
        session.setAutoCheckinDay("2026-12-16");
        session.init(context);
        assertEquals(7, session.getSkippedUpdateVersion());
        assertEquals(42L, session.getSeenNotificationId());
        assertEquals("2026-12-16", session.getAutoCheckinDay());
    }

    @Test
    public void deviceIdFallsBackToUnknown() {
        // A missing ANDROID_ID gives "unknown". The second call sees the new ID, so deviceId does
        // not keep the first value it read.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        assertEquals("unknown", session.deviceId());
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc123");
        assertEquals("abc123", session.deviceId());
    }
}
