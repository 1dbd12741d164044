package unnamed

import com.pridalor.app.data.ApiService
import com.pridalor.app.data.PushTokenRequest
import com.pridalor.app.data.SupportSendRequest

class TextApiCall(
    @JvmField val text: String?,
    @JvmField val kind: Byte,
) : suspend (ApiService) -> Any? {
    override suspend fun invoke(service: ApiService): Any? {
        // Kinds 0 and 1 both send the text as the push token; any other kind sends it as a
        // support request. A null text throws.
        return when (kind) {
            0.toByte() -> service.pushToken(PushTokenRequest(text!!))
            1.toByte() -> service.pushToken(PushTokenRequest(text!!))
            else -> service.sendSupport(SupportSendRequest(text!!))
        }
    }
}
