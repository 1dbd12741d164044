package unnamed

import kotlinx.coroutines.coroutineScope

public class DownAndDragGestures(
    @JvmField public val input: zf1,
    @JvmField public val observer: y12,
    @JvmField public val kind: Byte,
) {
    public suspend operator fun invoke(): Any {
        // Kind 0 hands n00 to coroutineScope, kind 1 runs hc0 through awaitEachGesture on the input,
        // and every other kind builds the t20 handler chain.
        when (kind) {
            0.toByte() -> coroutineScope(n00(input, observer, null))
            1.toByte() -> input.awaitEachGesture(hc0(observer, null))
            else -> {
                val handler = fy0(observer, 0.toByte())
                val firstListener = gy0(observer, 0.toByte())
                val secondListener = gy0(observer, 1.toByte())
                val action = v(observer, 12.toByte())
                val adaptedHandler = p9(handler, 1.toByte())
                val adaptedListener = o3(firstListener, 14.toByte())
                val mode = zr.m
                val ref = lk1()
                input.awaitEachGesture(t20(mode, ref, null, adaptedHandler, action, secondListener, adaptedListener, null))
            }
        }

        // Unit is returned whichever branch ran.
        return Unit
    }
}
