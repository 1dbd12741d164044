// Stand-in for Compose animation (Animatable, a Float spring, the frame loop) and a scroll step, shrunk names.
package unnamed

import kotlin.math.*
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/** AnimationVector1D. */
class ta(value: Float) : FloatVector(value)

/** Float's TwoWayConverter; a.f(value) is its vector. */
object FloatConverter {
    val a = FloatToVector
}

object FloatToVector {
    fun f(value: Any?) = ta((value as Number).toFloat())
}

/** AnimationState: d converter, e value, f velocity, g last frame time, h finish time, i running. */
class oa(val d: Any?, value: Any?, var f: ta, var g: Long, var h: Long, var i: Boolean) {
    val e = StateFactory.mutableState(value)
}

/** Animatable of a Float in bounds: a converter, c state, d isRunning, e target; c() ends a run. */
class m9(initialValue: Float, val lower: Float, val upper: Float) {
    val a = FloatConverter
    val c = oa(a, initialValue, ta(0f), Long.MIN_VALUE, Long.MIN_VALUE, false)
    val d = StateFactory.mutableState(false)
    val e = StateFactory.mutableState(initialValue)

    fun c() {
        c.f = ta(0f)
        c.g = Long.MIN_VALUE
        d.value = false
    }
}

/** TargetBasedAnimation of a Float under the default spring() (no bounce, stiffness 1500); c is the target. */
class g12(initialValue: Float, val c: Float) {
    private val omega = sqrt(1500f)
    private val start = initialValue - c

    fun valueAt(nanos: Long) = (nanos / 1e9f).let { c + start * (1 + omega * it) * exp(-omega * it) }

    fun velocityAt(nanos: Long) = (nanos / 1e9f).let { -omega * omega * start * it * exp(-omega * it) }

    fun finishedAt(nanos: Long) = abs(valueAt(nanos) - c) < 0.01f && abs(velocityAt(nanos)) < 0.01f
}

/** Ref.BooleanRef, Ref.FloatRef. */
class ik1 : FlagRef() {
    var d by this::value
}

class jk1 {
    var element = 0f
}

/** AnimationResult: b the end reason (1 a bound reached, 2 finished). */
class la(val a: oa, val b: Int, kind: Byte)

/** runAnimation's frame (kind 0); past a bound it clamps, stops and sets the flag. */
class j9(private val animatable: m9, private val state: oa, private val flag: ik1, kind: Byte) : UnaryFunction {
    override fun invoke(frame: Any?): Any? {
        val value = state.e.value as Float
        val clamped = value.coerceIn(animatable.lower, animatable.upper)
        if (clamped != value) {
            state.e.value = clamped
            state.i = false
            flag.d = true
        }
        animatable.c.let {
            it.e.value = clamped
            it.f = state.f
            it.g = state.g
            it.i = state.i
        }
        return Unit
    }
}

/** ScrollingLogic: f is an offset along the axis. */
class sr1(private val vertical: Boolean) {
    fun f(offset: Long) = if (vertical) SizeMath.height(offset) else SizeMath.width(offset)

    fun toOffset(value: Float) = if (vertical) OffsetValues.of(0f, value) else OffsetValues.of(value, 0f)
}

/** ScrollScope; scrollBy gives back what it consumed. */
fun interface pr1 {
    fun scrollBy(offset: Long): Long
}

/** semanticsScrollBy's frame (kind 5): scrolls by the step, adds what was consumed. */
class eu(private val previous: jk1, private val logic: sr1, private val scope: pr1, kind: Byte) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        previous.element += logic.f(scope.scrollBy(logic.toOffset(value - previous.element)))
    }
}

object Animations {
    /** AnimationState.animate: a frame every 16 ms until it finishes or the block stops it. */
    suspend fun animate(state: oa, animation: g12, startTimeNanos: Long, block: (Any?) -> Any?) {
        var start = startTimeNanos
        state.i = true
        try {
            while (state.i) {
                delay(16)
                val frame = System.nanoTime()
                if (start == Long.MIN_VALUE) start = frame
                state.e.value = animation.valueAt(frame - start)
                state.f = ta(animation.velocityAt(frame - start))
                state.g = frame
                if (animation.finishedAt(frame - start)) {
                    state.h = frame
                    state.i = false
                }
                block(state)
            }
        } catch (e: CancellationException) {
            state.i = false
            throw e
        }
    }
}
