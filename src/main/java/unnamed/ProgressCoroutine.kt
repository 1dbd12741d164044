/*
 * Reads state.f for durationMs, builds an eu step from easing, state and scope, then hands both to
 * zq1.d from 0.0f.
 */
package unnamed

class ProgressCoroutine(
  private val state: sr1,
  private val durationMs: Long,
  private val easing: jk1
) {
  suspend operator fun invoke(scope: pr1): Any {
    val targetId = durationMs
    val ui = state.f(targetId)
    val step = eu(easing, state, scope, 5)
    zq1.d(0.0f, ui, null, step, 12)
    return Unit
  }
}
