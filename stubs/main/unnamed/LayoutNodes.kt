// Stand-in for Compose UI's modifier nodes, measuring, intrinsics and drawing, and Coil's size resolver.
package unnamed

import android.graphics.Canvas
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.*
import kotlinx.coroutines.flow.*

open class NodeBase {
    open val shouldAutoInvalidate: Boolean get() = true
}

open class ModifierNode : NodeBase()

interface NodeHook {
    fun draw(receiver: PropertyStore)
}

interface DrawingNode {
    fun draw(scope: PaintScope)
}

interface MeasuringNode {
    fun measure(context: MeasureContext, child: ChildMeasurable, constraints: Long): MeasureOutcome
    fun minIntrinsicWidth(scope: IntrinsicScope, child: ChildMeasurable, height: Int): Int
    fun maxIntrinsicWidth(scope: IntrinsicScope, child: ChildMeasurable, height: Int): Int
    fun minIntrinsicHeight(scope: IntrinsicScope, child: ChildMeasurable, width: Int): Int
    fun maxIntrinsicHeight(scope: IntrinsicScope, child: ChildMeasurable, width: Int): Int
}

enum class LayoutDirection { Ltr, Rtl }

interface IntrinsicScope {
    val layoutDirection: LayoutDirection
}

/** MeasureScope; nothing places layouts here. */
interface MeasureContext : IntrinsicScope {
    /**
     * The width and height are kept, but the alignment lines and the placement block are dropped.
     * In Compose, layout returns a MeasureResult that holds both and runs the block when the node
     * is placed.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any) = LayoutResult(width, height)
}

class IntrinsicMeasureContext(scope: IntrinsicScope, override val layoutDirection: LayoutDirection) : MeasureContext

interface ChildMeasurable {
    fun measure(constraints: Long): PlacedChild
    fun minIntrinsicWidth(height: Int): Int
    fun maxIntrinsicWidth(height: Int): Int
    fun minIntrinsicHeight(width: Int): Int
    fun maxIntrinsicHeight(width: Int): Int
}

interface MeasurableItem : ChildMeasurable {
    override fun measure(constraints: Long): PlaceableItem
}

open class PlacedChild(@JvmField val width: Int, @JvmField val height: Int)

class PlaceableItem(width: Int, height: Int) : PlacedChild(width, height)

/** A placement block (kinds 0 and 1). */
class PlaceAction(placeable: PlacedChild, kind: Byte)

open class MeasureOutcome(val width: Int, val height: Int)

class LayoutResult(width: Int, height: Int) : MeasureOutcome(width, height)

object MeasureDefaults {
    @JvmField val EMPTY: Map<Any?, Any?> = emptyMap()
}

object EmptyMapHolder {
    @JvmField val value = MeasureDefaults.EMPTY
}

enum class IntrinsicMinMax { Min, Max }

enum class IntrinsicDimension { Width, Height }

/** DefaultIntrinsicMeasurable (kind 1): one intrinsic, and the other side's bound (32767 if none). */
class IntrinsicWrapper(private val measurable: ChildMeasurable, private val minMax: IntrinsicMinMax, private val dimension: IntrinsicDimension, kind: Byte) :
    MeasurableItem, ChildMeasurable by measurable {
    override fun measure(constraints: Long): PlaceableItem {
        val max = minMax == IntrinsicMinMax.Max
        val width = ConstraintsMath.maxWidth(constraints)
        val height = ConstraintsMath.maxHeight(constraints)
        return if (dimension == IntrinsicDimension.Width) {
            PlaceableItem(if (max) maxIntrinsicWidth(height) else minIntrinsicWidth(height), if (ConstraintsMath.hasBoundedHeight(constraints)) height else 32767)
        } else {
            PlaceableItem(if (ConstraintsMath.hasBoundedWidth(constraints)) width else 32767, if (max) maxIntrinsicHeight(width) else minIntrinsicHeight(width))
        }
    }
}

interface PainterSource {
    fun intrinsicSize(): Long
    fun draw(scope: PaintScope, size: Long, alpha: Float, colorFilter: Any?)
}

fun interface AlignmentRule {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long
}

fun interface ScaleRule {
    fun computeScale(srcSize: Long, dstSize: Long): Long
}

class CanvasTransform(private val canvas: Canvas) {
    fun translate(left: Float, top: Float) = canvas.translate(left, top)
}

/** A DrawContext, its own transform holder. */
class PaintContext(private val size: Long, canvas: Canvas) {
    @JvmField val transformHolder = this
    @JvmField val transform: Any = CanvasTransform(canvas)

    fun size() = size
}

class PaintScope(@JvmField val context: PaintContext, val layoutDirection: LayoutDirection, private val content: Callback) {
    fun drawChildren() = content()
}

/** Coil's SizeResolver: size() is collectState in Java, f() in Kotlin. */
interface Collectable {
    fun collectState(continuation: ResumeHandle): Any?

    suspend fun f(): Any? = suspendCoroutineUninterceptedOrReturn { collectState(ResumeHandle(it)) }
}

class ResumeHandle(continuation: Continuation<Any?>) : Continuation<Any?> by continuation

/** Coil's Size (null is Undefined). */
data class ImageSize(val width: Int?, val height: Int?)

interface ObservableValue : MutableStateFlow<Any?> {
    fun updateState(expect: Any?, update: Any?): Boolean
}

object ObservableValues {
    @JvmStatic fun create(value: Any?): ObservableValue = cy1(MutableStateFlow(value))
}

/** The sizes published constraints allow (kind 1): none while a side is 0; unbounded is Undefined. */
class ValueForwarder(state: ObservableValue, kind: Byte) : Flow<Any?> by state.mapNotNull({
    val c = (it as ConstraintsBox).value
    val side = { max: Int, bounded: Boolean -> max.takeIf { bounded } }
    if (ConstraintsMath.maxWidth(c) == 0 || ConstraintsMath.maxHeight(c) == 0) null else
        ImageSize(side(ConstraintsMath.maxWidth(c), ConstraintsMath.hasBoundedWidth(c)), side(ConstraintsMath.maxHeight(c), ConstraintsMath.hasBoundedHeight(c)))
})

object FlowUtils {
    @JvmStatic fun collect(flow: Flow<Any?>, continuation: ResumeHandle) = suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}
