// Stand-in for Compose under the shrunk names SupportScreens uses. Each is a thin alias of the
// stand-in's descriptive classes (ComposeRuntime.kt, ComposeNodes.kt, ComposeModifiers.kt, ...):
// the obfuscated types are their supertypes, so one object is all of its names.
package unnamed

import kotlinx.coroutines.CoroutineScope

/** The composer under its shrunk name; Composer implements it, and S and T pair inserting and compoundKeyHash. */
abstract class lr {
    @JvmField var S = false
    @JvmField var T = 0L

    abstract fun startGroup(key: Int)
    abstract fun endGroup()
    abstract fun startRestartGroup(key: Int)
    abstract fun endRestartGroup(): RecomposeScope?
    abstract fun endReplaceableGroup(isNode: Boolean)
    abstract fun shouldExecute(parametersChanged: Int, shouldRun: Boolean): Boolean
    abstract fun skipToGroupEnd()
    abstract fun rememberedValue(): Any?
    abstract fun updateRememberedValue(value: Any?)
    abstract fun changed(value: Any?): Boolean
    abstract fun changed(value: Int): Boolean
    abstract fun changedInstance(value: Any?): Boolean
    abstract fun currentLocalMap(): LocalValues
    abstract fun startReusableNode()
    abstract fun createNode(factory: zr)
    abstract fun useNode()

    fun X(key: Int) = startRestartGroup(key)
    fun r(): wj1? = endRestartGroup()
    fun V(key: Int) = startGroup(key)
    fun p(isNode: Boolean) = endReplaceableGroup(isNode)
    fun N(parametersChanged: Int, shouldRun: Boolean) = shouldExecute(parametersChanged, shouldRun)
    fun Q() = skipToGroupEnd()
    fun K() = rememberedValue()
    fun f0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?) = changed(value)
    fun d(value: Int) = changed(value)
    fun h(value: Any?) = changedInstance(value)
    fun l(): ud1 = currentLocalMap()
    fun Z() = startReusableNode()
    fun k(factory: zr) = createNode(factory)
    fun i0() = useNode()
}

/** RecomposeScope: d is the block that restarts the composable. */
open class wj1 {
    @JvmField var d: Any? = null
}

interface zr {
    fun create(): LayoutNode

    companion object {
        /** detectDragGestures' shouldAwaitTouchSlop. */
        @JvmField val m: Callback = object : Callback { override fun invoke() = true }
    }
}

interface xb {
    fun set(node: LayoutNode, value: Any?)
}

interface ud1

/** Modifier; i is then. */
interface z01 {
    fun i(other: z01): z01
}

/** The empty Modifier's type; a is the empty Modifier. */
interface w01 : z01

interface zz0
interface eo
interface do1
interface qg
interface og
interface pg

interface cc0

/** Shape. */
interface wm

/** A rounded corner size in dp. */
class f20(val size: Float)

/** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart). */
class vn1(val topStart: f20, val topEnd: f20, val bottomEnd: f20, val bottomStart: f20) : ShapeSpec

/** The rounded shapes: a the default, b(radius) all corners alike. */
object wn1 {
    @JvmField val a = RoundedShapes.rounded(0f)
}

/** CoroutineScope. */
interface xv : CoroutineScope

/** A suspend block; every SuspendBlock is one. */
interface nd0 : BinaryFunction

/** Kotlin's one-argument function type. */
interface jd0 : UnaryFunction

/** Kotlin's () -> Unit. */
interface yc0 : Callback

/**
 * The merged constants: alignments; the empty-slot sentinel is one too. An interface, so
 * that initializing UiConstant, which implements it, does not initialize it in a cycle.
 */
interface hf0 {
    companion object {
        @JvmField val f: qg = Alignment("topStart")
        @JvmField val i: qg = Alignment("centerStart")
        @JvmField val j: qg = Alignment("center")
        @JvmField val k: qg = Alignment("centerEnd")
        @JvmField val p: pg = VerticalAlignment("centerVertically")
        @JvmField val q: og = HorizontalAlignment("start")
        @JvmField val s: og = HorizontalAlignment("end")
    }
}

object cj {
    @JvmStatic fun P(composer: lr, modifier: z01) = ComposeRuntime.materialize(composer as Composer, modifier.ui)

    @JvmStatic fun d(composer: lr, block: nd0, key: Any?) = ComposeRuntime.launchedEffect(composer as Composer, block, key)

    @JvmStatic fun v(composer: lr): xv = ComposeRuntime.rememberScope(composer as Composer)

    @JvmStatic fun s(modifier: z01, other: z01) = modifier.i(other)
}

/** ColumnScope.weight(1f). */
object fo {
    @JvmStatic fun a() = ColumnWeights.fullWeight()
}

/** RowScope.weight(weight). */
object eo1 {
    @JvmStatic fun a(weight: Float) = RowWeights.weight(weight)
}

/** Spacer(modifier). */
object zq1 {
    @JvmStatic
    fun a(composer: lr, modifier: z01) {
        (composer as Composer).leaf("Spacer").modifier = modifier.ui
    }

    /** AnimationState.animate. */
    @JvmStatic suspend fun c(state: oa, animation: g12, startTimeNanos: Long, block: UnaryFunction) =
        Animations.animate(state, animation, startTimeNanos, block)

    /** animate(initialValue, targetValue, animationSpec, block) with the default spring. */
    @JvmStatic suspend fun d(initialValue: Float, targetValue: Float, animationSpec: Any?, block: eu, defaults: Int) =
        oa(null, initialValue, ta(0f), Long.MIN_VALUE, Long.MIN_VALUE, true).let { s ->
            Animations.animate(s, g12(initialValue, targetValue), Long.MIN_VALUE) { block(s.e.value as Float, s.f[0]) }
        }
}

/** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
object qh1 {
    @JvmStatic
    fun a(modifier: z01?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: lr, changed: Int, defaults: Int) =
        MaterialWidgets.progress(composer)
}

/** Arrangement.spacedBy(space). */
class vb(space: Float) : SpacedBy(space)

/** PaddingValues(start, top, end, bottom). */
class hb1(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** TextFieldColors. */
class z12(val colors: List<Long>)

/** OutlinedTextFieldDefaults.colors(...). */
object qn1 {
    @JvmStatic
    fun i(
        focusedText: Long, unfocusedText: Long, focusedBorder: Long, unfocusedBorder: Long, cursor: Long, focusedLabel: Long,
        placeholder: Long, composer: lr, changed: Int,
    ) = z12(listOf(focusedText, unfocusedText, focusedBorder, unfocusedBorder, cursor, focusedLabel, placeholder))
}

/** OutlinedTextField(value, onValueChange, modifier, ...); the field here has no label or placeholder. */
object sa1 {
    @JvmStatic
    fun a(
        value: String, onValueChange: jd0, modifier: z01?, readOnly: Boolean, label: Any?, textStyle: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, visualTransformation: Any?, keyboardOptions: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: wm?, colors: z12?, composer: lr, changed: Int, changed1: Int,
        defaults: Int,
    ) = MaterialWidgets.textField(value, onValueChange, null, null, false, composer)
}

/** LazyListState: the first visible item, which scrollToItem moves. */
class av0 {
    @Volatile var firstVisibleItemIndex = 0

    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
        Recomposer.schedule()
    }
}

/** rememberLazyListState(). */
object bv0 {
    @JvmStatic
    fun a(composer: lr): av0 {
        var state = composer.rememberedValue()
        if (state === Placeholders.EmptySlot) {
            state = av0()
            composer.updateRememberedValue(state)
        }
        return state as av0
    }
}

/** ScrollState; i is its Saver. */
interface xq1 {
    companion object {
        @JvmField val i = tj1({ state: Any? -> (state as ScrollPosition).value }, { value: Any? -> ScrollPosition(value as Int) })
    }
}

/** Saver(save, restore); also Coil's RequestService(loader, callbacks), whose errorResult is j. */
open class tj1(val save: Any?, val restore: Any?) {
    companion object {
        @JvmStatic fun j(request: tk0, throwable: Throwable) = m60(null, request, throwable)
    }
}

/** The initial ScrollState (kind 6, with its initial position). */
class d62(private val initial: Int, private val kind: Byte) : yc0 {
    override fun invoke(): Any? = ScrollPosition(initial)
}

/** ViewModelStoreOwner. */
interface hb2

/** require(false) { message }. */
object zl0 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

/** A shared holder SupportScreens keeps; nothing is called on it. */
class yk0
