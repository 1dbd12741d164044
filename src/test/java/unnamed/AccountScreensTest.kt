/*
 * Drives the referrals, gift codes and settings Compose screens against the backend through
 * ComposeTesting's show, await, tap and type helpers. Each test checks both the rendered text and
 * what reached the server. Callbacks record taps in fields, and a Navigator appends routes to a
 * list. The backend is reset after each test, and offline stops the server for one check and then
 * starts it again.
 */
package unnamed

import android.content.ClipboardManager
import com.pridalor.app.ComposeTesting.await
import com.pridalor.app.ComposeTesting.show
import com.pridalor.app.ComposeTesting.waitUntil
import com.pridalor.app.TestBackend
import com.pridalor.app.TestBackend.backend
import com.pridalor.app.TestBackend.signUp
import com.pridalor.app.data.Lang
import com.pridalor.app.data.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    /**
     * Set by the Withdraw callback in the referrals test.
     */
    private var withdrawOpened = false
    private val back = object : Callback {
        override fun invoke(): Any? = Unit
    }
    private val routes = mutableListOf<String>()

    @Before
    fun start() {
        TestBackend.start()
    }

    @After
    fun resetBackend() = backend.reset()

    /**
     * Reads the text of the first item in the primary clip; the !! fails the test if nothing was
     * copied.
     */
    private fun clipboard() = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()

    /**
     * The finally block restarts the server even when the check fails, so resetBackend and later
     * tests find it running.
     */
    private fun offline(check: () -> Unit) {
        backend.stop()
        try {
            check()
        } finally {
            backend.start()
        }
    }

    @Test
    fun referralsShowCodeProgressAndRecentCopyTheCodeAndLeadToWithdraw() {
        val referrer = signUp()
        val friend = signUp(referrer.user.referralCode)
        // The friend's signUp took over the session, so the referrer logs back in before the
        // screen loads.
        Session.INSTANCE.login(referrer.token, referrer.user.phone)
        val open = object : Callback {
            override fun invoke(): Any? = Unit.also { withdrawOpened = true }
        }
        val screen = show { ReferralsScreenKt.ReferralsScreen(back, open, it, 0) }
        screen.await("1 of 10 referrals")
        assertTrue(screen.screen().contains(friend.user.phone + " · approved"))
        screen.tap("Copy")
        assertEquals(referrer.user.referralCode, clipboard())
        screen.tap("Withdraw")
        assertTrue(withdrawOpened)
        // A second instance shown while the server is down renders the network error instead of
        // the data.
        offline { show { ReferralsScreenKt.ReferralsScreen(back, open, it, 0) }.await("No internet connection") }
    }

    @Test
    fun giftCodesPutTheGivenOneFirstAndCopyToClipboardAndServer() {
        signUp()
        // Passing 12L puts that code first: CASH-9Q1M is shown above QUIZ-5F2K, and it is the code
        // the first Copy button copies.
        val screen = show { GiftCodesScreenKt.GiftCodesScreen(back, 12L, it, 0) }
        screen.await("QUIZ-5F2K")
        assertTrue(screen.screen().indexOf("CASH-9Q1M") < screen.screen().indexOf("QUIZ-5F2K"))
        assertTrue(screen.screen().contains("Daily Cashback · New"))
        screen.tap("Copy")
        assertEquals("CASH-9Q1M", clipboard())
        // The copy is reported in the background, so the test waits until the backend has counted
        // it for id 12.
        waitUntil("the copy reported") { backend.giftCodeCopies[12L] == 1 }
        offline { show { GiftCodesScreenKt.GiftCodesScreen(back, null, it, 0) }.await("No internet connection") }
    }

    @Test
    fun settingsChangeThePasswordTheLanguageAndLogOut() {
        val auth = signUp()
        val navigator = Navigator { routes += it }
        val screen = show { SettingsScreenKt.SettingsScreen(back, navigator, it, 0) }
        screen.await("Signed in as " + auth.user.phone)
        screen.type("Current password", "wrong12")
        screen.type("New password", "better12")
        // Password fields render one bullet per character, so eight bullets confirm that
        // "better12" was typed in.
        screen.await("TextField [New password] \"••••••••\"")
        screen.tap("Change password")
        screen.await("The current password is wrong")
        screen.type("Current password", "secret1")
        // Seven bullets confirm that "secret1" replaced the wrong current password.
        screen.await("TextField [Current password] \"•••••••\"")
        screen.tap("Change password")
        screen.await("Password changed")
        assertEquals("better12", backend.users.single { it.phone == auth.user.phone }.password)
        // Tapping the Hindi option stores "hi". A newly shown screen then renders in Hindi, its
        // support entry navigates to "support", and its log-out entry clears the token.
        screen.tap("हिन्दी")
        assertEquals("hi", Lang.INSTANCE.chosen(RuntimeEnvironment.getApplication()))
        val again = show { SettingsScreenKt.SettingsScreen(back, navigator, it, 0) }
        again.await("सेटिंग्स")
        again.tap("सहायता")
        assertEquals(listOf("support"), routes)
        again.tap("लॉग आउट")
        assertNull(Session.INSTANCE.token)
    }
}
