// Stand-in for Compose's pointer input and gesture detectors (tap, text drag) under their shrunk names.
package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.hypot
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*

/** PointerInputChange of the one pointer; a() consumes it. */
class vf1(val position: Long, val pressed: Boolean) {
    var consumed = false

    fun a() = run { consumed = true }
}

/** AwaitPointerEventScope. */
class g02(private val events: ReceiveChannel<vf1>) {
    private var last: vf1? = null

    suspend fun next() = events.receive().also { last = it }

    /** withTimeout; qf1 when the time runs out. */
    suspend fun h(timeMillis: Long, block: b12) = try {
        withTimeout(timeMillis) { block(this@g02) }
    } catch (e: TimeoutCancellationException) {
        throw qf1()
    }

    suspend fun awaitAllPointersUp() {
        while (last?.pressed == true) next()
    }
}

/** PointerInputScope: changes go to every awaiting scope; close() ends them. */
class zf1 {
    private val scopes = CopyOnWriteArrayList<Channel<vf1>>()
    private var closed = false

    fun dispatch(change: vf1) = scopes.forEach { it.trySend(change) }

    fun close() {
        closed = true
        scopes.forEach { it.close() }
    }

    /** awaitEachGesture, until the input ends. */
    suspend fun awaitEachGesture(block: suspend (g02) -> Any?) {
        val events = Channel<vf1>(Channel.UNLIMITED).also { scopes += it }
        if (closed) events.close()
        try {
            while (true) g02(events).let { block(it); it.awaitAllPointersUp() }
        } catch (e: ClosedReceiveChannelException) {
        } finally {
            scopes -= events
        }
    }
}

/** PointerEventTimeoutCancellationException. */
class qf1 : CancellationException("Timed out waiting for the pointer")

/** onPress. */
interface od0 : suspend (Any?, Any?) -> Any?

object f12 {
    /** NoPressGesture. */
    val a = object : od0 {
        override suspend fun invoke(scope: Any?, position: Any?) = Unit
    }

    /** awaitFirstDown() (defaults 3: an unconsumed down). */
    suspend fun b(scope: g02, defaults: Int): vf1 {
        while (true) scope.next().let { if (it.pressed && !it.consumed) return it }
    }

    /** consumeUntilUp(). */
    suspend fun c(scope: g02) {
        while (scope.next().also { it.a() }.pressed) continue
    }
}

/** waitForUpOrCancellation(). */
class b12(completion: Any?) : suspend (g02) -> vf1? {
    override suspend fun invoke(scope: g02): vf1? {
        while (true) scope.next().let { if (it.consumed) return null else if (!it.pressed) return it }
    }
}

/** PressGestureScopeImpl: each press ends released (true) or cancelled. */
class tg1 {
    private var press = CompletableDeferred<Boolean>()

    fun reset() = run { press = CompletableDeferred() }
    fun release() = press.complete(true)
    fun cancel() = press.complete(false)
    suspend fun tryAwaitRelease() = press.await()
}

/** Launched press steps: reset, onPress at the down, and cancel (z02 3) or release. */
class x02(private val press: tg1, completion: Any?, kind: Int) : suspend (Any?) -> Any?, nd0 {
    override suspend fun invoke(scope: Any?) = press.reset()
}

class y02(private val onPress: od0, private val press: tg1, private val down: vf1, completion: Any?, kind: Int) : suspend (Any?) -> Any?, nd0 {
    override suspend fun invoke(scope: Any?) = onPress(press, down.position)
}

class z02(private val press: tg1, completion: Any?, private val kind: Int) : suspend (Any?) -> Any?, nd0 {
    override suspend fun invoke(scope: Any?) = if (kind == 3) press.cancel() else press.release()
}

/** A clickable's gesture state; f is its onClick. */
class tu(val f: Callback)

fun Callback.p() = invoke()

/** TextDragObserver. */
interface y12 {
    fun onDown(position: Long)
    fun onUp()
    fun onStart(position: Long)
    fun onDrag(delta: Long)
    fun onStop()
    fun onCancel()
}

/** detectDownAndDragGesturesWithObserver: DownAndDragGestures kinds 1 (pre-drag) and 2 (drag) side by side. */
class n00(private val input: zf1, private val observer: y12, completion: Any?) : suspend (Any?) -> Any?, nd0 {
    override suspend fun invoke(scope: Any?) = (1..2).forEach { (scope as CoroutineScope).launch { DownAndDragGestures(input, observer, it.toByte())() } }
}

/** detectPreDragGesturesWithObserver's gesture. */
class hc0(private val observer: y12, completion: Any?) : suspend (g02) -> Any? {
    override suspend fun invoke(scope: g02): Any? {
        observer.onDown(f12.b(scope, 3).position)
        while (scope.next().pressed) continue
        return observer.onUp()
    }
}

/** The drag's callbacks: onDragStart, onDragEnd (gy0 0), onDragCancel (gy0 1), onDrag, and adapters. */
class fy0(private val observer: y12, kind: Byte) : UnaryFunction {
    override fun invoke(position: Any?) = observer.onStart(position as Long)
}

class gy0(private val observer: y12, private val kind: Byte) : Callback {
    override fun invoke() = if (kind.toInt() == 0) observer.onStop() else observer.onCancel()
}

class v(private val observer: y12, kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(change: Any?, delta: Any?) = observer.onDrag(delta as Long)
}

class p9(private val onDragStart: UnaryFunction, kind: Byte) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(down: Any?, slopChange: Any?, overSlop: Any?) = onDragStart((slopChange as vf1).position)
}

class o3(private val onDragEnd: Callback, kind: Byte) : UnaryFunction {
    override fun invoke(change: Any?) = onDragEnd()
}

/** Ref.LongRef: the over-slop. */
class lk1 {
    var d = 0L
}

/** detectDragGestures' gesture: starts past the touch slop; an up ends it, a consumed change cancels it. */
class t20(
    private val awaitSlop: Callback, private val overSlop: lk1, orientation: Any?, private val onStart: (Any?, Any?, Any?) -> Any?,
    private val onDrag: (Any?, Any?) -> Any?, private val onCancel: Callback, private val onEnd: UnaryFunction, completion: Any?,
) : suspend (g02) -> Any? {
    private fun delta(to: vf1, from: vf1) = OffsetValues.of(SizeMath.width(to.position) - SizeMath.width(from.position), SizeMath.height(to.position) - SizeMath.height(from.position))

    override suspend fun invoke(scope: g02): Any? {
        val down = f12.b(scope, 3)
        var last = down
        overSlop.d = 0L
        while (awaitSlop() == true) {
            last = scope.next()
            if (!last.pressed || last.consumed) return Unit
            val moved = delta(last, down)
            // Past the touch slop (8 dp, density 1), the rest of the move is the over-slop.
            val rest = 1 - 8f / hypot(SizeMath.width(moved), SizeMath.height(moved))
            if (rest > 0) {
                overSlop.d = ScaleMath.times(moved, ValueFactories.sizeOf(rest, rest))
                break
            }
        }
        last.a()
        onStart(down, last, overSlop.d)
        onDrag(last, overSlop.d)
        while (true) {
            val change = scope.next()
            if (change.consumed) return onCancel()
            if (!change.pressed) return onEnd(change)
            change.a()
            onDrag(change, delta(change, last))
            last = change
        }
    }
}
