/*
 * UI tests that run WithdrawalScreen against the in-memory test backend. The backend is started
 * before each test and reset after it, so users and config do not leak between tests. Each test
 * sets up a user, shows the screen and drives it by visible text: await a string, tap a label,
 * type into a field. The last test calls ReferralDataLoader directly to see what its three states
 * keep when the backend is down.
 */
package unnamed

import com.pridalor.app.ComposeTesting.await
import com.pridalor.app.ComposeTesting.awaitGone
import com.pridalor.app.ComposeTesting.show
import com.pridalor.app.ComposeTesting.waitUntil
import com.pridalor.app.TestBackend
import com.pridalor.app.TestBackend.backend
import com.pridalor.app.TestBackend.signUp
import com.pridalor.app.data.ReferralConfig
import com.pridalor.app.data.ReferralResponse
import com.pridalor.app.data.Session
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawalScreenTest {
    /**
     * Set only by goBack, so the back test can see that the screen's button reached the callback.
     */
    private var backPressed = false
    private val goBack = object : Callback {
        override fun invoke(): Any? {
            backPressed = true
            return Unit
        }
    }

    @Before
    fun start() {
        TestBackend.start()
    }

    @After
    fun resetBackend() = backend.reset()

    private fun showScreen() = show { WithdrawalScreenKt.WithdrawalScreen(goBack, it, 0) }

    /** A user with one referral who may withdraw once the config needs only one. */
    private fun allowedUser() {
        // One referral is needed, and it pays 50.0, which the backend stores times 100 and the
        // screen shows as ₹50.00.
        backend.config = backend.config.copy(referral = ReferralConfig(true, 50.0, 1))
        val referrer = signUp()
        // The second sign-up uses the referrer's code, so the referrer gains one referral.
        signUp(referrer.user.referralCode)
        Session.INSTANCE.login(referrer.token, referrer.user.phone)
    }

    @Test
    fun lockedShowsBalanceAndWhatIsMissingAndBackGoesBack() {
        signUp()
        val screen = showScreen()
        // A fresh user has no referrals; the 10 needed comes from the config the backend starts
        // with.
        screen.await("10 more referrals needed (0/10)")
        assertTrue(screen.screen().contains("₹0.00"))
        assertFalse(screen.screen().contains("UPI ID"))
        assertTrue(screen.tap("Back"))
        assertTrue(backPressed)
    }

    @Test
    fun formChecksFieldsThenSendsAndListsThePendingRequest() {
        allowedUser()
        val screen = showScreen()
        screen.await("Request ₹50.00")
        screen.tap("Request ₹50.00")
        // The UPI ID is checked before the name, one message per tap.
        screen.await("Enter a valid UPI ID")
        screen.type("UPI ID", "me@upi")
        screen.tap("Request ₹50.00")
        // This wording differs from the backend's "Enter the name on the UPI account", so the
        // screen checks the name itself before sending.
        screen.await("Enter the name on your UPI account")
        screen.type("Name on UPI", "Asha")
        screen.tap("Request ₹50.00")
        screen.await("Withdrawal request sent to me@upi")
        screen.await("Pending")
        screen.await("Your withdrawal is being processed")
        // Once a request is pending, the request button is gone and the list shows the UPI ID.
        assertFalse(screen.screen().contains("Request ₹"))
        assertTrue(screen.screen().contains("me@upi ·"))
    }

    @Test
    fun aRefusalShowsTheServersMessage() {
        allowedUser()
        val screen = showScreen()
        screen.await("Request ₹50.00")
        // Raising the need to 5 after the screen loaded leaves the button on screen, so the
        // refusal must come from the server.
        backend.config = backend.config.copy(referral = ReferralConfig(true, 50.0, 5))
        screen.type("UPI ID", "me@upi")
        screen.type("Name on UPI", "Asha")
        screen.tap("Request ₹50.00")
        screen.await("Withdrawal is not available yet")
        // The progress indicator is cleared after the refusal.
        screen.awaitGone("Progress")
    }

    @Test
    fun referralDataLoaderFillsWhatLoadedAndKeepsTheRestOnFailure() = runBlocking {
        allowedUser()
        val referral = MutableState(null)
        val error = MutableState(null)
        val withdrawals = MutableState(emptyList<Any>())
        ReferralDataLoader(referral, error, withdrawals)()
        // With one approved referral, progress reads 1 and no withdrawals exist yet.
        assertEquals(1, (referral.value as ReferralResponse).progress)
        assertEquals(emptyList<Any>(), withdrawals.value)
        // With the server down the loader's call fails; backend.start() with no port reuses the
        // one it had.
        backend.stop()
        try {
            ReferralDataLoader(referral, error, withdrawals)()
        } finally {
            backend.start()
        }
        // The error state gets the connection message, while referral keeps its earlier value.
        assertEquals("No internet connection", error.value)
        assertEquals(1, (referral.value as ReferralResponse).progress)
    }
}
