package unnamed

import com.pridalor.app.data.NotificationsResponse
import com.pridalor.app.data.Session
import com.pridalor.app.data.call
import kotlin.coroutines.Continuation

/**
 * The notifications screen's load effect (kind 1): the list, or the error. The newest notification
 * shown counts as seen.
 */
class NotificationsLoadEffect(
    private val notifications: x21,
    private val error: x21,
    completion: Continuation<Any?>?,
    kind: Byte,
) : SuspendBlock(2, completion, kind) {
    override suspend fun invoke(receiver: Any?): Any? {
        call(SuspendBlock(2, null, 11)).onSuccess {
            val list = (it as NotificationsResponse).notifications
            list.maxOfOrNull { notification -> notification.id }?.let { newest -> Session.INSTANCE.seenNotificationId = newest }
            notifications.value = list
        }.onFailure { error.value = it.message }
        return Unit
    }
}
