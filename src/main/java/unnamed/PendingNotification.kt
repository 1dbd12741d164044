package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A notification the user opened, waiting for the app to show it: kind 4 opens support, kind 6
 * the gift code (when it names one) or the notifications. Each is its own value, so the same kind
 * opened twice is shown twice.
 */
class PendingNotification(@JvmField val giftCodeId: Long?, @JvmField val kind: Int)

/** The pending notification's flow; update(expect, value) sets it, a null expect unconditionally. */
class PendingState(value: Any?) : cy1(MutableStateFlow(value)) {
    fun update(expect: Any?, value: Any?) = j(expect, value)
}
