/*
 * Sends a TextApiCall with the token, passing kind 0 as 0 and mapping every other kind to 1, then
 * returns Unit.
 */
package unnamed

import com.pridalor.app.data.call

public class ApiCallLauncher(
    @JvmField public val token: String?,
    @JvmField public val kind: Byte,
) {
    public suspend operator fun invoke(): Any {
        when (kind) {
            0.toByte() -> call(TextApiCall(token, 0.toByte()))
            else -> call(TextApiCall(token, 1.toByte()))
        }
        return Unit
    }
}
