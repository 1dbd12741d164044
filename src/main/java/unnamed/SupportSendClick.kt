package unnamed

import com.pridalor.app.data.SupportSendResponse
import com.pridalor.app.data.call
import kotlinx.coroutines.launch

/**
 * The support form's send button: sends the typed text; the sent message joins the list and the
 * field clears, or the failure shows. Blank text, or a send already running, sends nothing.
 */
class SupportSendClick(
    private val scope: xv,
    private val currentMessage: x21,
    private val sending: x21,
    private val messages: x21,
    private val error: x21,
) : yc0 {
    override fun invoke(): Any? {
        val text = (currentMessage.value as String).trim()
        if (text.isEmpty() || sending.value == true) {
            return Unit
        }
        sending.value = true
        error.value = null
        scope.launch {
            call(TextApiCall(text, 2.toByte())).onSuccess {
                messages.value = (messages.value as List<*>?).orEmpty() + (it as SupportSendResponse).message
                currentMessage.value = ""
            }.onFailure { error.value = it.message }
            sending.value = false
        }
        return Unit
    }
}
