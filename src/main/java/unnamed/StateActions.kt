package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.pridalor.app.data.ChangePasswordRequest
import com.pridalor.app.data.CheckinResponse
import com.pridalor.app.data.GiftCodeDto
import com.pridalor.app.data.call
import kotlinx.coroutines.launch

/** A screen's load: ApiCallCoroutine's call of the variant into the result, or the error. */
class StateLoad(private val variant: Byte, private val result: x21, private val error: x21) : suspend (Any?) -> Any?, BinaryFunction {
    override suspend fun invoke(scope: Any?): Any? {
        call(SuspendBlock(2, null, variant)).onSuccess { result.value = it }.onFailure { error.value = it.message }
        return Unit
    }
}

/** The claim button: claims today's reward; the answer, with the amount, replaces the check-in shown. */
class ClaimClick(private val scope: TaskScope, private val checkin: x21, private val error: x21, private val claiming: x21) : Callback {
    override fun invoke(): Any? {
        claiming.value = true
        error.value = null
        scope.launch {
            call(SuspendBlock(2, null, 1)).onSuccess { checkin.value = it as CheckinResponse }.onFailure { error.value = it.message }
            claiming.value = false
        }
        return Unit
    }
}

/** Puts a text on the clipboard. */
fun copyText(context: Context, text: String) {
    context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(text, text))
}

/** A gift code's copy button: the code goes on the clipboard, and the copy is reported. */
class GiftCodeCopy(private val scope: TaskScope, private val context: Context, private val giftCode: GiftCodeDto) : Callback {
    override fun invoke(): Any? {
        copyText(context, giftCode.code)
        scope.launch { call { it.giftCodeCopied(giftCode.id) } }
        return Unit
    }
}

/** The change-password button: the server's refusal shows as the error, success as the message. */
class PasswordChange(
    private val scope: TaskScope,
    private val current: x21,
    private val next: x21,
    private val error: x21,
    private val message: x21,
    private val done: String,
) : Callback {
    override fun invoke(): Any? {
        error.value = null
        message.value = null
        scope.launch {
            call { it.changePassword(ChangePasswordRequest(current.value as String, next.value as String)) }.onSuccess {
                message.value = done
                current.value = ""
                next.value = ""
            }.onFailure { error.value = it.message }
        }
        return Unit
    }
}
