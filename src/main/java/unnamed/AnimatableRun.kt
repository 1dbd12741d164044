/*
 * Runs one animation toward targetValue as a suspend call. It marks the animatable as running,
 * then hands a fresh oa state and the animation to zq1.c along with a j9 callback. Finally it
 * resets the animatable and returns an la holding that state and an end reason.
 */
package unnamed

import java.util.concurrent.CancellationException

public class AnimatableRun(
    @JvmField public val animatable: m9,
    @JvmField public val targetValue: Any?,
    @JvmField public val animation: g12,
    @JvmField public val startTimeNanos: Long,
) {
    public suspend operator fun invoke(): la {
        return try {
            animatable.c.f = animatable.a.a.f(targetValue) as ta
            animatable.e.value = animation.c
            animatable.d.value = true
            val current = animatable.c
            val newState = oa(current.d, current.e.value, p81.p(current.f), current.g, Long.MIN_VALUE, current.i)
            val flag = ik1()
            zq1.c(newState, animation, startTimeNanos, j9(animatable, newState, flag, 0.toByte()))
            // The end reason is 1 when the ik1 flag's d became true during the run, and 2
            // otherwise.
            val endReason = if (!flag.d) 2 else 1
            animatable.c()
            la(newState, endReason, 0.toByte())
        } catch (e: CancellationException) {
            // On cancellation the animatable is still reset through c() before rethrowing, the
            // same as on normal completion.
            animatable.c()
            throw e
        }
    }
}
