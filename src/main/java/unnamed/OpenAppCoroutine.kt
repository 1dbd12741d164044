/*
 * Passes the activity and the app's id and name to zw.L, wrapping target in me0 for variant 0 and
 * in z1 otherwise.
 */
package unnamed

import android.app.Activity
import com.pridalor.app.data.AppDto

class OpenAppCoroutine(
  private val activity: Activity,
  private val app: AppDto,
  private val target: x21,
  private val variant: Byte
) {
  suspend fun invoke(): Any {
    val id = app.id
    val name = app.name

    when (variant.toInt()) {
      0 -> zw.L(activity, id, name, me0(target, 1))
      else -> zw.L(activity, id, name, z1(target, 13))
    }
    return Unit
  }
}
