package unnamed

import com.pridalor.app.data.ApiService
import com.pridalor.app.data.PushTokenRequest
import com.pridalor.app.data.SupportSendRequest

class ApiCallCoroutine2(
    @JvmField val `token`: String?,
    @JvmField val `kind`: Byte,
) : suspend (ApiService) -> Any? {
    override suspend fun invoke(service: ApiService): Any? {
        // Kinds 0 and 1 both send the token through pushToken; any other kind sends it as a
        // support request. A null token throws.
        return when (`kind`) {
            0.toByte() -> service.pushToken(PushTokenRequest(`token`!!))
            1.toByte() -> service.pushToken(PushTokenRequest(`token`!!))
            else -> service.sendSupport(SupportSendRequest(`token`!!))
        }
    }
}
