package unnamed

import com.pridalor.app.data.WithdrawRequest
import com.pridalor.app.data.call
import kotlinx.coroutines.launch

/**
 * The withdraw button: checks the UPI id and name, sends the request, then shows the sent message
 * and loads the referral data and history again; a refusal shows the server's message.
 */
class WithdrawClick(
    private val upiError: String,
    private val nameError: String,
    private val scope: TaskScope,
    private val upiId: MutableValue,
    private val upiName: MutableValue,
    private val error: MutableValue,
    private val submitting: MutableValue,
    private val sentText: String,
    private val message: MutableValue,
    private val referral: MutableValue,
    private val history: MutableValue,
) : Callback {
    override fun invoke(): Any? {
        val id = (upiId.value as String).trim()
        val name = (upiName.value as String).trim()
        when {
            !id.contains('@') -> error.value = upiError
            name.isEmpty() -> error.value = nameError
            else -> {
                error.value = null
                submitting.value = true
                scope.launch {
                    val result = call { it.withdraw(WithdrawRequest(id, name)) }
                    submitting.value = false
                    result.onSuccess {
                        message.value = sentText
                        ReferralDataLoader(referral, error, history)()
                    }.onFailure { error.value = it.message }
                }
            }
        }
        return Unit
    }
}
