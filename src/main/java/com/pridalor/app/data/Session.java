/*
 * Keeps the login state and a few per-device values in the 'session' preferences file, and mirrors
 * the token in a StateFlow that observers and Api's interceptor read. init must run first: it
 * saves the application context and preferences and loads the stored token. Every other accessor
 * except getToken and getTokenFlow throws while prefs is unset, or appContext in deviceId's case.
 * login stores the token and phone and then publishes the token, while logout clears only the
 * token.
 */
package com.pridalor.app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class Session {
    public static final int $stable = 0;
    public static final Session INSTANCE = new Session();
    /**
     * The flow starts at null, so before init or after logout getToken returns null and Api sends
     * no Authorization header.
     */
    private static final MutableStateFlow<String> _token = StateFlowKt.MutableStateFlow(null);
    private static final StateFlow<String> tokenFlow = _token;
    private static Context appContext;

    private static SharedPreferences prefs;

    private Session() {
    }

    public final StateFlow<String> getTokenFlow() {
        return tokenFlow;
    }

    public final String getToken() {
        return _token.getValue();
    }


    public final void init(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        appContext = applicationContext;
        // Lang stores its 'lang' key in this same file, so keys here must not clash with it.
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("session", Context.MODE_PRIVATE);
        sharedPreferences.getClass();
        prefs = sharedPreferences;
        // A missing 'token' entry loads as null, meaning logged out.
        _token.setValue(sharedPreferences.getString("token", null));
    }

    public final String getPhone() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getString("phone", null);
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public final void login(String token, String phone) {
        token.getClass();
        phone.getClass();
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // apply writes to disk in the background, but the flow is set right after, so in-process
        // readers see the token at once.
        sharedPreferences.edit().putString("token", token).putString("phone", phone).apply();
        _token.setValue(token);
    }

    public final void logout() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // Only the token is removed, so getPhone and the other stored values survive a logout.
        sharedPreferences.edit().remove("token").apply();
        _token.setValue(null);
    }

    public final int getSkippedUpdateVersion() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // Returns 0 when no version has been skipped yet.
            return sharedPreferences.getInt("skippedUpdate", 0);
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public final void setSkippedUpdateVersion(int value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt("skippedUpdate", value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }

    public final long getSeenNotificationId() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            // Returns 0 when no notification id has been stored.
            return sharedPreferences.getLong("seenNotificationId", 0L);
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public final void setSeenNotificationId(long value) {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putLong("seenNotificationId", value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }
    public final String deviceId() {
        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        // A null android_id is reported as 'unknown' rather than null.
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        return string == null ? "unknown" : string;
    }

    public final String getAutoCheckinDay() {
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // "" means no day has been recorded.
        String string = sharedPreferences.getString("autoCheckinDay", "");
        return string == null ? "" : string;
    }

    public final void setAutoCheckinDay(String value) {
        value.getClass();
        SharedPreferences sharedPreferences = prefs;
        if (sharedPreferences != null) {
            sharedPreferences.edit().putString("autoCheckinDay", value).apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
    }
}
