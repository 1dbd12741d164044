/*
 * Drives MainActivity end to end under Robolectric against TestBackend. Each test launches the
 * activity, works its screens through the ComposeView helpers type, tap, await and screen, and
 * then checks both the rendered text and what the backend recorded. launch disposes the
 * compositions of earlier launches before building a new activity, and resetBackend disposes them
 * and resets the backend after every test. Coverage runs through registration and login,
 * navigation and back, notification intents, the update dialog and install flow, and a token the
 * server no longer knows.
 */
package com.pridalor.app

import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import com.pridalor.app.ComposeTesting.await
import com.pridalor.app.ComposeTesting.awaitGone
import com.pridalor.app.ComposeTesting.waitUntil
import com.pridalor.app.TestBackend.backend
import com.pridalor.app.TestBackend.newPhone
import com.pridalor.app.data.Session
import com.pridalor.app.data.UpdateInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.ComposeView

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val launched = mutableListOf<ComposeView>()

    @Before
    fun start() {
        // The backend is started before every test; the update test stops it and starts it again
        // partway through.
        TestBackend.start()
    }

    /** Robolectric keeps earlier activities alive, so their compositions are disposed: none runs on. */
    private fun disposeLaunched() {
        launched.forEach { it.disposeComposition() }
        launched.clear()
    }

    @After
    fun resetBackend() {
        disposeLaunched()
        backend.reset()
    }

    private fun launch(intent: Intent? = null): ComposeView {
        disposeLaunched()
        // setup carries the activity through create, start and resume, so a visible activity is
        // under test.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return screen().also { launched += it }
    }

    /**
     * The first child of the content view must be the ComposeView; any other view fails the cast.
     */
    private fun screen() = (controller.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView)

    private fun startedIntent(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so each call to startedIntent
        // consumes one started activity.
        waitUntil("a started activity") { shadowOf(controller.get()).nextStartedActivity?.also { started = it } != null }
        return started!!
    }

    /** Registers through the register screen and waits for home. */
    private fun register(app: ComposeView): String {
        val phone = newPhone()
        app.await("Create account")
        app.type("Phone number", phone)
        app.type("Password", "secret1")
        app.tap("Create account")
        // The first tap, made before accepting the terms, only shows the prompt; the second tap,
        // made once the checkbox reads "(checked)", registers and reaches home.
        app.await("Please accept the terms to continue")
        app.tap("I agree to the terms and privacy policy")
        app.await("(checked)")
        app.tap("Create account")
        app.await("Word Puzzle")
        return phone
    }

    @Test
    fun firstStartRegistersThenARestartLogsInWithThePhoneFilled() {
        val phone = register(launch())
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(controller.get()).lastRequestedPermission.requestedPermissions[0])
        // The push token reaches the backend asynchronously, so the test polls the stored user
        // until the token is set.
        waitUntil("the push token sent") { backend.users.single { it.phone == phone }.pushToken != null }
        Session.INSTANCE.logout()
        val app = launch()
        // After logout, the login screen comes up with the registered phone already in the field.
        app.await("TextField [Phone number] \"$phone\"")
        app.type("Password", "nope123")
        app.tap("Log in")
        app.await("Wrong phone number or password")
        app.tap("Forgot password?")
        app.await("Reset password")
        app.type("New password", "renewed1")
        app.tap("Reset password")
        app.await("Word Puzzle")
        // The backend's stored password proves the reset reached the server, and not just the
        // screen.
        assertEquals("renewed1", backend.users.single { it.phone == phone }.password)
    }

    @Test
    fun routesOpenFromTheScreensAndBackReturns() {
        val app = launch()
        register(app)
        // Each pair gives a button to tap and a text that only its screen shows; Back must return
        // to home ("Word Puzzle") every time.
        for ((tap, shown) in listOf("Settings" to "Log out", "Gift codes" to "QUIZ-5F2K", "Notifications" to "New gift code", "Daily check-in" to "Streak")) {
            app.tap(tap)
            app.await(shown)
            controller.get().onBackPressed()
            app.await("Word Puzzle")
        }
        app.tap("Refer & earn")
        app.await("0 of 10 referrals")
        app.tap("Withdraw")
        app.await("10 more referrals needed")
        app.tap("Back")
        app.await("0 of 10 referrals")
        app.tap("Back")
        app.await("Word Puzzle")
        app.tap("Settings")
        app.await("Log out")
        app.tap("Support")
        app.await("TextField \"\"")
    }

    @Test
    fun notificationIntentsOpenSupportOrTheGiftCodeAndReportTheOpen() {
        register(launch())
        // The notification id arrives as the string "2", but the backend counts opens under the
        // Long key 2.
        controller.newIntent(Intent().putExtra("type", "support").putExtra("notificationId", "2"))
        screen().await("TextField \"\"")
        waitUntil("the open reported") { backend.notificationOpens[2L] == 1 }
        controller.get().onBackPressed()
        controller.newIntent(Intent().putExtra("type", "gift_code").putExtra("giftCodeId", "12"))
        screen().await("CASH-9Q1M")
        // The gift code named by the intent, id 12, must appear above the other code in the
        // screen's text.
        assertTrue(screen().screen().indexOf("CASH-9Q1M") < screen().screen().indexOf("QUIZ-5F2K"))
    }

    private fun withUpdate(force: Boolean) {
        // Version code 5 and name "1.5" come back as the skipped version and as the dialog title
        // "Update to 1.5".
        backend.config = backend.config.copy(update = UpdateInfo(5, "1.5", backend.url + "downloads/update.apk", force, "Faster"))
    }

    @Test
    fun anUpdateShowsItsDialogLaterSkipsItAndAForcedOneHasNoLater() {
        withUpdate(false)
        val app = launch()
        app.await("Update to 1.5")
        app.tap("Later")
        app.awaitGone("Update to 1.5")
        assertEquals(5, Session.INSTANCE.skippedUpdateVersion)
        launch().await("Create account")
        assertFalse(screen().screen().contains("Update to 1.5"))
        withUpdate(true)
        // Version 6 is no longer covered by the skipped 5, so the forced dialog shows, and it has
        // no Later.
        backend.config = backend.config.copy(update = backend.config.update!!.copy(versionCode = 6, versionName = "1.6"))
        launch().await("Update to 1.6")
        assertFalse(screen().screen().contains("Later"))
    }

    @Test
    fun updateInstallsOrFirstAsksToAllowInstallsAndInstallsOnResume() {
        withUpdate(false)
        val app = launch()
        app.await("Update to 1.5")
        val packageManager = shadowOf(controller.get().packageManager)
        packageManager.setCanRequestPackageInstalls(true)
        app.tap("Update")
        assertEquals("application/vnd.android.package-archive", startedIntent().type)
        packageManager.setCanRequestPackageInstalls(false)
        app.await("Update to 1.5")
        // Once installs are refused, Update opens the unknown-sources settings; granting the
        // permission and resuming then installs the APK at the content URI for version 5.
        app.tap("Update")
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, startedIntent().action)
        packageManager.setCanRequestPackageInstalls(true)
        controller.pause().resume()
        assertEquals("content://com.pridalor.app.apks/update-5.apk", startedIntent().dataString)
        app.awaitGone("Allow installs")
        // With the backend stopped, the download fails with the no-internet text; after a restart,
        // tap returns true and the install intent follows.
        backend.stop()
        app.tap("Update")
        app.await("No internet connection")
        backend.start()
        assertTrue(app.tap("Update"))
        assertEquals("application/vnd.android.package-archive", startedIntent().type)
        app.awaitGone("No internet connection")
    }

    @Test
    fun aTokenTheServerNoLongerKnowsReturnsToLogin() {
        val app = launch()
        register(app)
        // The reset drops the registered user, so the session's token is rejected and the next
        // request lands on login.
        backend.reset()
        assertTrue(app.tap("Settings"))
        app.await("Log out")
        app.tap("Change password")
        app.await("Log in")
        assertFalse(app.screen().contains("Word Puzzle"))
    }
}
