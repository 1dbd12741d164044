/*
 * Tests the home screen and the check-in screen against the backend: loading, search, category
 * filters, error and retry, opening apps by intent type, and the automatic daily check-in.
 * Navigation is captured by appending routes to a list. After each test the backend data is reset
 * and its clock goes back to the system zone, so a shifted clock does not leak into other tests.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.pridalor.app.ComposeTesting.await
import com.pridalor.app.ComposeTesting.awaitGone
import com.pridalor.app.ComposeTesting.show
import com.pridalor.app.ComposeTesting.waitUntil
import com.pridalor.app.TestBackend
import com.pridalor.app.TestBackend.backend
import com.pridalor.app.TestBackend.signUp
import com.pridalor.app.data.Session
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val routes = mutableListOf<String>()
    private val navigator = Navigator { routes += it }

    @Before
    fun start() {
        TestBackend.start()
    }

    @After
    fun resetBackend() {
        backend.reset()
        // theHomeChecksInByItselfOnceADay moves the server clock a day ahead; this restores it.
        backend.clock = Clock.systemDefaultZone()
    }

    private fun showHome() = show { HomeScreenKt.HomeScreen(navigator, it, 0) }

    @Test
    fun homeListsSearchesFiltersAndOpensPlaces() {
        signUp()
        val home = showHome()
        home.await("Word Puzzle")
        assertTrue(home.screen().contains("Featured"))
        assertTrue(home.screen().contains("Invite 10 friends"))
        // Search text hides the apps that do not match and the Featured section, and clearing the
        // text brings Featured back.
        home.type("Search apps", "news")
        home.awaitGone("Word Puzzle")
        assertFalse(home.screen().contains("Featured"))
        assertTrue(home.screen().contains("News Today"))
        home.type("Search apps", "")
        home.await("Featured")
        // The category chip filters the same way, keeping Shop Deals and hiding Word Puzzle.
        home.tap("Shopping")
        home.awaitGone("Word Puzzle")
        assertTrue(home.screen().contains("Shop Deals"))
        home.tap("Daily check-in")
        home.tap("Settings")
        // The taps on the check-in and settings entries navigate in tap order.
        assertEquals(listOf("checkin", "settings"), routes)
    }

    @Test
    fun aFailedLoadShowsTheErrorAndRetryLoadsAgain() {
        signUp()
        backend.stop()
        // The home is shown while the server is down so the first load fails; the server is
        // restarted before Retry.
        val home = try {
            showHome().also { it.await("No internet connection") }
        } finally {
            backend.start()
        }
        home.tap("Retry")
        home.await("Word Puzzle")
        assertFalse(home.screen().contains("No internet connection"))
    }

    @Test
    fun openingAnAppStartsItsIntentByTypeAndReportsTheOpen() {
        val auth = signUp()
        val home = showHome()
        home.await("Word Puzzle")
        // The activity shadow records started intents. open polls because an intent starts only
        // after the tap has been handled.
        val activity = shadowOf(home.context as Activity)
        fun open(name: String): Intent {
            home.tap(name)
            var intent: Intent? = null
            waitUntil("an intent for $name") { activity.nextStartedActivity?.also { intent = it } != null }
            return intent!!
        }
        // Each app type gives its own intent: a market link, an APK content URI with the
        // package-archive MIME type, or a plain web URL.
        assertEquals("market://details?id=com.example.wordpuzzle", open("Word Puzzle").dataString)
        val apk = open("Daily Cashback")
        assertEquals("content://com.pridalor.app.apks/cashback.apk", apk.dataString)
        assertEquals("application/vnd.android.package-archive", apk.type)
        assertEquals("https://news.example/", open("News Today").dataString)
        // Every open is reported to the backend, so three opens give a count of three for this
        // phone.
        waitUntil("three opens reported") { backend.appOpens[auth.user.phone] == 3 }
    }

    @Test
    fun checkinScreenClaimsOnce() {
        signUp()
        val screen = show { CheckinScreenKt.CheckinScreen(object : Callback { override fun invoke(): Any? = Unit }, it, 0) }
        screen.await("Claim today's reward")
        screen.tap("Claim today's reward")
        screen.await("You got ₹")
        screen.await("Come back tomorrow")
        assertTrue(screen.screen().contains("Day 1 ✓"))
        assertTrue(screen.screen().contains("Streak: 1 days"))
        assertFalse(screen.screen().contains("Claim today's reward"))
    }

    @Test
    fun theHomeChecksInByItselfOnceADay() {
        val auth = signUp()
        // An empty stored day makes the home treat today as not yet checked in, so it claims on
        // its own.
        Session.INSTANCE.autoCheckinDay = ""
        showHome().await("Checked in today: +₹")
        // After the automatic claim, the app stores today's date from LocalDate.now().
        assertEquals(LocalDate.now().toString(), Session.INSTANCE.autoCheckinDay)
        // A day later on the server, the app's day is still done, so it does not claim again.
        backend.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1))
        // The streak staying at 1 shows that no second claim reached the server.
        val again = showHome()
        again.await("Word Puzzle")
        assertFalse(again.screen().contains("Checked in today"))
        assertEquals(1, backend.users.single { it.phone == auth.user.phone }.streak)
    }
}
