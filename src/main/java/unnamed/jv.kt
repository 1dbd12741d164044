package unnamed

import kotlinx.coroutines.coroutineScope

public class jv(
    @JvmField public val g: zf1,
    @JvmField public val h: y12,
    @JvmField public val e: Byte,
) {
    public suspend operator fun invoke(): Any {
        // Kind 0 hands n00 to coroutineScope, kind 1 runs hc0 through awaitEachGesture on g, and
        // every other kind builds the t20 handler chain.
        when (e) {
            0.toByte() -> coroutineScope(n00(g, h, null))
            1.toByte() -> g.awaitEachGesture(hc0(h, null))
            else -> {
                val handler = fy0(h, 0.toByte())
                val firstListener = gy0(h, 0.toByte())
                val secondListener = gy0(h, 1.toByte())
                val action = v(h, 12.toByte())
                val adaptedHandler = p9(handler, 1.toByte())
                val adaptedListener = o3(firstListener, 14.toByte())
                val mode = zr.m
                val ref = lk1()
                g.awaitEachGesture(t20(mode, ref, null, adaptedHandler, action, secondListener, adaptedListener, null))
            }
        }

        // Unit is returned whichever branch ran.
        return Unit
    }
}
