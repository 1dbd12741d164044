/*
 * Sends one ApiService request chosen by the byte variant and suspends until it returns. Several
 * variants share a request, and any value outside 0–13, including negative bytes, falls to
 * withdrawals.
 */
package unnamed

import com.pridalor.app.data.ApiService
import com.pridalor.app.data.AppOpenRequest
import com.pridalor.app.data.Session

class ApiCallCoroutine(private val variant: Byte) {
  suspend operator fun invoke(service: ApiService): Any? {
    return when (variant.toInt()) {
      0, 3 -> service.checkin()
      1 -> service.claimCheckin()
      2, 7 -> service.giftCodes()
      4 -> service.apps()
      5, 9 -> service.config()
      6 -> service.me()
      // Only app-open takes a request body: the device id from the shared Session instance plus
      // the constant 4.
      8 -> service.appOpen(AppOpenRequest(Session.INSTANCE.deviceId(), 4))
      10, 13 -> service.referrals()
      11 -> service.notifications()
      12 -> service.support()
      else -> service.withdrawals()
    }
  }
}
