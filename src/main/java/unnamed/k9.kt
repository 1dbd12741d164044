package unnamed

import java.util.concurrent.CancellationException

public class k9(
    @JvmField public val h: m9,
    @JvmField public val i: Any?,
    @JvmField public val j: g12,
    @JvmField public val k: Long,
) {
    public suspend operator fun invoke(): la {
        return try {
            h.c.f = h.a.a.f(i) as ta
            h.e.value = j.c
            h.d.value = true
            val current = h.c
            val newState = oa(current.d, current.e.value, p81.p(current.f), current.g, Long.MIN_VALUE, current.i)
            val flag = ik1()
            zq1.c(newState, j, k, j9(h, newState, flag, 0.toByte()))
            // The end reason is 1 when flag.d was set during zq1.c, otherwise 2.
            val endReason = if (!flag.d) 2 else 1
            h.c()
            la(newState, endReason, 0.toByte())
        } catch (e: CancellationException) {
            h.c()
            throw e
        }
    }
}
