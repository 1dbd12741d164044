/*
 * Checks how Lang picks the app language. With no stored choice, it follows the device locale set
 * through Robolectric qualifiers when that language is supported, and falls back to English
 * otherwise. A choice stored with choose overrides the device locale. str and wrap then resolve
 * strings in the effective language.
 */
package com.pridalor.app.data;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.pridalor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LangTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    @Config(qualifiers = "ta")
    public void withNoChoiceASupportedPhoneLanguageIsUsed() {
        // chosen returns an empty string while nothing has been chosen, yet effective still gives
        // the supported device language.
        assertEquals("", Lang.INSTANCE.chosen(context));
        assertEquals("ta", Lang.INSTANCE.effective(context));
        assertEquals("உதவி", Lang.INSTANCE.str(R.string.support_title));
    }

    @Test
    @Config(qualifiers = "fr")
    public void anUnsupportedPhoneLanguageGivesEnglish() {
        assertEquals("en", Lang.INSTANCE.effective(context));
    }

    @Test
    @Config(qualifiers = "mr")
    public void aStoredChoiceWinsAndStrAndWrapFollowIt() {
        Lang.INSTANCE.choose(context, "hi");
        assertEquals("hi", Lang.INSTANCE.effective(context));
        // str also fills format arguments, here putting 500 into the localized message.
        assertEquals("कुछ गलत हो गया (500)", Lang.INSTANCE.str(R.string.something_wrong_code, 500));
        assertEquals("सहायता", Lang.INSTANCE.wrap(context).getString(R.string.support_title));
        // By this point the JVM default locale follows the stored choice as well.
        assertEquals("hi", java.util.Locale.getDefault().getLanguage());
    }
}
