package com.pridalor.app

import backend.Backend
import com.pridalor.app.data.AuthResponse
import com.pridalor.app.data.RegisterRequest
import com.pridalor.app.data.Session
import com.pridalor.app.data.call
import kotlinx.coroutines.runBlocking

/** The backend stand-in on 127.0.0.1, started once, with the app pointed at it before Api loads. */
object TestBackend {
    val backend: Backend by lazy {
        Backend().start().also { System.setProperty("pridalor.baseUrl", it.url) }
    }
    private var phones = 9000000000L

    @JvmStatic
    fun start() = backend.url

    fun newPhone() = (++phones).toString()

    /** Registers a fresh user through the app's own API and signs the session in. */
    @JvmStatic
    @JvmOverloads
    fun signUp(referralCode: String? = null, deviceId: String = newPhone()): AuthResponse = runBlocking {
        start()
        val phone = newPhone()
        val auth = call { it.register(RegisterRequest(phone, "secret1", referralCode, deviceId, true)) }.getOrThrow()
        Session.INSTANCE.login(auth.token, phone)
        auth
    }
}
