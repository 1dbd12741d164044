package unnamed

import com.pridalor.app.data.ForgotRequest
import com.pridalor.app.data.ForgotResponse
import com.pridalor.app.data.LoginRequest
import com.pridalor.app.data.RegisterRequest
import com.pridalor.app.data.Session
import com.pridalor.app.data.call
import kotlinx.coroutines.launch

/**
 * A sign-in screen's button: sends the form; a token signs the session in with the phone, a refusal
 * shows as the error. Busy while the request runs.
 */
abstract class SignInAction(private val scope: TaskScope, @JvmField val phone: x21, private val error: x21, private val busy: x21) : Callback {
    /** The token, or null with the reason in [refusal]. */
    protected abstract suspend fun submit(phone: String, deviceId: String): Result<String?>

    protected open val refusal: String? = null

    override fun invoke(): Any? {
        val number = (phone.value as String).trim()
        error.value = null
        busy.value = true
        scope.launch {
            submit(number, Session.INSTANCE.deviceId())
                .onSuccess { token -> if (token != null) Session.INSTANCE.login(token, number) else error.value = refusal }
                .onFailure { error.value = it.message }
            busy.value = false
        }
        return Unit
    }
}

class LoginClick(scope: TaskScope, phone: x21, private val password: x21, error: x21, busy: x21) : SignInAction(scope, phone, error, busy) {
    override suspend fun submit(phone: String, deviceId: String) =
        call { it.login(LoginRequest(phone, password.value as String, deviceId)).token }
}

class RegisterClick(
    scope: TaskScope, phone: x21, private val password: x21, private val referralCode: x21, private val consent: x21, error: x21, busy: x21,
) : SignInAction(scope, phone, error, busy) {
    override suspend fun submit(phone: String, deviceId: String): Result<String?> {
        val code = (referralCode.value as String).trim().ifEmpty { null }
        return call { it.register(RegisterRequest(phone, password.value as String, code, deviceId, consent.value == true)).token }
    }
}

/** The server resets the password only from the device the account was made on. */
class ForgotClick(scope: TaskScope, phone: x21, private val password: x21, error: x21, busy: x21, override val refusal: String) :
    SignInAction(scope, phone, error, busy) {
    override suspend fun submit(phone: String, deviceId: String) =
        call { (it.forgot(ForgotRequest(phone, deviceId, password.value as String)) as ForgotResponse).token }
}
