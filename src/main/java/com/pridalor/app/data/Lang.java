/*
 * Chooses the UI language and produces contexts and strings in it. A user's choice is kept under
 * the key 'lang' in the same 'session' preferences file that Session uses, and an empty value
 * means no choice. effective falls back to the phone's first locale when that language is
 * supported, otherwise to 'en'. init must run before str, which resolves resources through wrap on
 * the saved application context.
 */
package com.pridalor.app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Lang {
    public static final int $stable = 0;
    public static final Lang INSTANCE = new Lang();
    /**
     * Each pair is a language code and the label shown for it. Only the codes are compared.
     */
    private static final List<Pair<String, String>> supported = CollectionsKt.listOf(new Pair[]{new Pair<>("en", "English"), new Pair<>("hi", "\u0939\u093f\u0928\u094d\u0926\u0940"), new Pair<>("mr", "\u092e\u0930\u093e\u0920\u0940"), new Pair<>("gu", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0"), new Pair<>("ta", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd")});

    private static final String KEY = "lang";

    private static Context appContext;


    private Lang() {
    }

    private final SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    private final Locale phoneLocale() {
        Locale it = Resources.getSystem().getConfiguration().getLocales().get(0);
        it.getClass();
        return it;
    }

    public final List<Pair<String, String>> getSupported() {
        return supported;
    }

    public final String chosen(Context context) {
        context.getClass();
        // A missing key reads as "", which every caller treats as 'no choice'.
        String string = prefs(context).getString(KEY, "");
        return string == null ? "" : string;
    }

    public final void choose(Context context, String code) {
        context.getClass();
        code.getClass();
        // commit writes before returning, unlike the apply calls in Session.
        prefs(context).edit().putString(KEY, code).commit();
    }

    public final String effective(Context context) {
        context.getClass();
        String chosen = chosen(context);
        if (chosen.length() > 0) {
            return chosen;
        }
        String language = phoneLocale().getLanguage();
        List<Pair<String, String>> list = supported;
        // Use the phone's language only when it is one of the supported ones
        if (list == null || !list.isEmpty()) {
            for (Pair<String, String> entry : list) {
                // Only the language part is compared: a phone set to 'ta-IN' gives 'ta' and
                // matches, while 'fr-FR' gives 'fr', matches nothing, and falls through to 'en'.
                if (Intrinsics.areEqual(entry.getFirst(), language)) {
                    language.getClass();
                    return language;
                }
            }
        }
        return "en";
    }

    public final void init(Context context) {
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        appContext = applicationContext;
    }

    public final String str(int i, Object... args) {
        args.getClass();
        Context context = appContext;
        if (context == null) {
            // str called before init throws here.
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }
        Context wrap = wrap(context);
        Object[] copyOf = Arrays.copyOf(args, args.length);
        String string = wrap.getString(i, copyOf);
        string.getClass();
        return string;
    }

    public final Context wrap(Context base) {
        base.getClass();
        String chosen = chosen(base);
        // With no choice, the phone locale is used as is, even if unsupported. effective would
        // report 'en' for the same case.
        Locale locale = chosen.length() == 0 ? phoneLocale() : Locale.forLanguageTag(chosen);
        // This runs before the early return, so Api's Accept-Language header tracks every wrap
        // call.
        Locale.setDefault(locale);
        if (chosen.length() == 0) {
            return base;
        }
        // The configuration is copied so that base's own resources keep their locale.
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        Context createConfigurationContext = base.createConfigurationContext(configuration);
        createConfigurationContext.getClass();
        return createConfigurationContext;
    }
}
