/*
 * Runs the app's API client against the local backend from TestBackend. Each test registers fresh
 * users with signUp, which also signs the session in, and then issues calls through run, which
 * blocks on call and returns a Result. Each check reads either the decoded response or the
 * user-facing message carried by the failed Result's exception. Session is a shared singleton, so
 * the most recent login decides which user every later call acts for. Tests that change backend
 * config or stop the server undo it in a finally block, so the tests after them see a running
 * server with default data.
 */
package com.pridalor.app.data

import com.pridalor.app.TestBackend
import com.pridalor.app.TestBackend.backend
import com.pridalor.app.TestBackend.newPhone
import com.pridalor.app.TestBackend.signUp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiCallCoroutine
import unnamed.ApiCallLauncher
import unnamed.SuspendBlock

@RunWith(RobolectricTestRunner::class)
class ApiTest {
    /**
     * The backend is lazy, so the first call starts the server and sets the base URL property
     * before any API class reads it.
     */
    @Before
    fun startBackend() {
        TestBackend.start()
    }

    /**
     * runBlocking lets a plain test wait for the suspend call, and a failed call stays inside the
     * Result instead of throwing.
     */
    private fun <T> run(block: suspend (ApiService) -> T): Result<T> = runBlocking { call(block) }

    /**
     * The !! makes the test fail with a NullPointerException if a call that should have been
     * refused succeeded.
     */
    private fun error(result: Result<*>) = result.exceptionOrNull()!!.message

    @Test
    fun registerGivesATokenAndCreditsTheReferrer() {
        val referrer = signUp()
        assertTrue(referrer.token.isNotEmpty())
        signUp(referrer.user.referralCode)
        // The friend's signUp left the session signed in as the friend, so the referrer must log
        // in again before reading referral progress.
        Session.INSTANCE.login(referrer.token, referrer.user.phone)
        val referrals = run(SuspendBlock(2, null, 13.toByte())).getOrThrow() as ReferralResponse
        assertEquals(1, referrals.progress)
        assertEquals(500, referrals.balance)
        // A fresh phone number means no earlier registration can cause the refusal, so the message
        // comes from the false consent flag alone.
        val noConsent = run { it.register(RegisterRequest(newPhone(), "secret1", null, "d", false)) }
        assertEquals("Please accept the terms to continue", error(noConsent))
    }

    @Test
    fun loginAndForgotPassword() {
        // The account is registered on device-1 so that a password reset can be tried from a
        // different device and then from the same one.
        val auth = signUp(deviceId = "device-1")
        val phone = auth.user.phone
        assertEquals("Wrong phone number or password", error(run { it.login(LoginRequest(phone, "nope123", "d")) }))
        // A forgot request from a different device answers reset false; the same request from the
        // registering device answers true, and the new password then logs in.
        val elsewhere = run { it.forgot(ForgotRequest(phone, "device-2", "newpass1")) }.getOrThrow()
        assertFalse(elsewhere.reset)
        val reset = run { it.forgot(ForgotRequest(phone, "device-1", "newpass1")) }.getOrThrow()
        assertTrue(reset.reset)
        assertNotNull(run { it.login(LoginRequest(phone, "newpass1", "device-1")) }.getOrThrow().token)
    }

    @Test
    fun meAppsDownloadAndAppOpen() {
        val auth = signUp()
        assertEquals(auth.user.phone, (run(SuspendBlock(2, null, 6)).getOrThrow() as MeResponse).user.phone)
        val apps = (run(SuspendBlock(2, null, 4)).getOrThrow() as AppsResponse).apps
        assertEquals(5, apps.size)
        // The download answers depend on the app id: id 1 gives a package name, id 2 gives an APK
        // URL under the backend's own base URL, and id 4 gives an outside web URL.
        val play = run { it.download(1) }.getOrThrow()
        assertEquals("com.example.quizmaster", play.packageName)
        val apk = run { it.download(2) }.getOrThrow()
        assertEquals(backend.url + "downloads/cashback.apk", apk.url)
        assertEquals("https://news.example/", run { it.download(4) }.getOrThrow().url)
        // After this call the backend has counted exactly one app open for the signed-up phone.
        run { ApiCallCoroutine(8)(it) }.getOrThrow()
        assertEquals(1, backend.appOpens[auth.user.phone])
    }

    @Test
    fun checkinClaimsOnceADay() {
        signUp()
        val state = run(SuspendBlock(2, null, 0)).getOrThrow() as CheckinResponse
        assertFalse(state.claimedToday)
        val claimed = run(SuspendBlock(2, null, 1)).getOrThrow() as CheckinResponse
        assertEquals(1, claimed.claimed!!.streak)
        // For a brand-new user the balance equals the claimed amount, so the balance starts at
        // zero.
        assertEquals(claimed.claimed!!.amount, claimed.balance)
        // A second claim on the same server day is refused with a message.
        assertEquals("You have already checked in today", error(run(SuspendBlock(2, null, 1))))
    }

    @Test
    fun withdrawalThenASecondWhilePendingIsRefused() {
        // The backend config is replaced for this test only, and reset in the finally block puts
        // back the default config for later tests.
        backend.config = backend.config.copy(referral = ReferralConfig(true, 50.0, 1))
        try {
            val referrer = signUp()
            signUp(referrer.user.referralCode)
            Session.INSTANCE.login(referrer.token, referrer.user.phone)
            // Under this config the single referral is enough for the withdrawal to be accepted.
            // The history then holds one pending entry of 5000, and a second request is refused
            // while that entry is pending.
            run { it.withdraw(WithdrawRequest("me@upi", "Me")) }.getOrThrow()
            val history = (run(SuspendBlock(2, null, 14)).getOrThrow() as WithdrawalsResponse).withdrawals
            assertEquals("pending", history.single().status)
            assertEquals(5000, history.single().amount)
            assertEquals("A withdrawal is already being processed", error(run { it.withdraw(WithdrawRequest("me@upi", "Me")) }))
        } finally {
            backend.reset()
        }
    }

    @Test
    fun notificationsGiftCodesAndConfig() {
        signUp()
        val notifications = (run(SuspendBlock(2, null, 11)).getOrThrow() as NotificationsResponse).notifications
        // Notifications arrive newest first, with id 2 before id 1.
        assertEquals(listOf(2L, 1L), notifications.map { it.id })
        run { it.notificationOpened(2) }.getOrThrow()
        assertEquals("Not found", error(run { it.notificationOpened(99) }))
        val codes = (run(SuspendBlock(2, null, 2)).getOrThrow() as GiftCodesResponse).giftCodes
        // Reporting a copy clears the isNew flag on that code the next time the codes are fetched.
        run { it.giftCodeCopied(codes.first().id) }.getOrThrow()
        assertFalse((run(SuspendBlock(2, null, 7)).getOrThrow() as GiftCodesResponse).giftCodes.first().isNew)
        // The default config asks for 10 referrals, the same figure the referral screen shows as
        // "1 of 10".
        assertEquals(10, (run(SuspendBlock(2, null, 5)).getOrThrow() as ConfigResponse).referral!!.needed)
    }

    @Test
    fun supportChangePasswordAndPushToken() = runBlocking {
        val auth = signUp()
        val sent = call { it.sendSupport(SupportSendRequest("Hello")) }.getOrThrow().message
        // A server-side reply counts as unread, so the next profile fetch reports one unread
        // support message.
        backend.supportReply(auth.user.phone, "Hi there")
        assertEquals(1, (call(SuspendBlock(2, null, 6)).getOrThrow() as MeResponse).supportUnread)
        val messages = (call(SuspendBlock(2, null, 12)).getOrThrow() as SupportResponse).messages
        assertEquals(listOf(sent.body, "Hi there"), messages.map { it.body })
        val wrong = call { it.changePassword(ChangePasswordRequest("wrong12", "other12")) }
        assertEquals("The current password is wrong", wrong.exceptionOrNull()!!.message)
        // "secret1" is the password signUp registers with, so this change succeeds.
        call { it.changePassword(ChangePasswordRequest("secret1", "other12")) }.getOrThrow()
        // Both ApiCallLauncher variants store the given push token on the last user in the
        // backend's list, which the assertions expect to be the user just signed up.
        ApiCallLauncher("push-0", 0)()
        assertEquals("push-0", backend.users.last().pushToken)
        ApiCallLauncher("push-1", 1)()
        assertEquals("push-1", backend.users.last().pushToken)
    }

    @Test
    fun anUnknownTokenEndsTheSession() {
        signUp()
        // The token is unknown to the backend, so the call fails with the log-in message and the
        // session drops its token.
        Session.INSTANCE.login("forgotten", "9000000000")
        assertEquals("Please log in again", error(run { it.me() }))
        assertNull(Session.INSTANCE.token)
    }

    @Test
    fun aStoppedServerGivesTheNoInternetText() {
        signUp()
        // A refused connection is turned into the no-internet text; the finally block restarts the
        // server for the tests that follow.
        backend.stop()
        try {
            assertEquals("No internet connection", error(run { it.me() }))
        } finally {
            backend.start()
        }
    }

    @Test
    fun acceptLanguageFollowsTheChosenLanguage() {
        val context = RuntimeEnvironment.getApplication()
        // The language is chosen and then applied with wrap, and the request's Accept-Language
        // header then carries "gu".
        Lang.INSTANCE.choose(context, "gu")
        Lang.INSTANCE.wrap(context)
        run { it.config() }
        assertEquals("gu", backend.lastAcceptLanguage)
    }
}
