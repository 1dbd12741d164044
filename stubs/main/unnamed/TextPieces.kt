// Stand-in for Compose's semantics keys, local value holders, and text selection and text field pieces.
package unnamed

import android.text.Layout
import android.view.View
import android.view.inputmethod.InputMethodManager

/** SemanticsPropertyKey's merge policy: (parent, child) to the merged value. */
interface MergePolicy : (Any?, Any?) -> Any?

object MergePolicies {
    @JvmField val DEFAULT: MergePolicy = object : MergePolicy {
        override fun invoke(parent: Any?, child: Any?) = parent ?: child
    }
}

/** Compose's ValueHolder (resolved with the locals) and Kotlin's Lazy (value), one name after renaming. */
interface ValueHolder {
    fun resolve(locals: LocalValues): Any?

    val value: Any? get() = resolve(LocalValues(emptyMap()))
}

interface StateValue : ObservableState

/** ContextMenuState.Status; Closed is the first. */
abstract class MenuStatus

object InitialMenuStatus : MenuStatus() {
    override fun toString() = "Closed"
}

/** Kotlin's Lambda and () -> R. */
abstract class LambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity)

abstract class ArityLambda(arity: Int) : LambdaBase(arity)

interface NullaryFunction : Callback

/** The field's HandleState (the constants) and a selection layout: crossed is whether the start handle moves, direction() 1 once crossed. */
class HandleState(@JvmField val crossed: Boolean, private val direction: Int) {
    fun direction() = direction

    companion object {
        @JvmField val None = HandleState(false, 0)
        @JvmField val Selection = HandleState(false, 0)
        @JvmField val Cursor = HandleState(false, 0)
    }
}

class ParagraphSet(@JvmField val lineCount: Int)

/** TextLayoutResult; a word is a run of letters and digits. */
class TextLayoutData(private val layout: Layout) {
    @JvmField val paragraphs = ParagraphSet(layout.lineCount)

    fun lineForOffset(offset: Int) = layout.getLineForOffset(offset)
    fun lineStart(line: Int) = layout.getLineStart(line)
    fun lineEnd(line: Int, visibleEnd: Boolean) = if (visibleEnd) layout.getLineVisibleEnd(line) else layout.getLineEnd(line)

    fun wordBoundary(offset: Int): Long {
        val text = layout.text
        var start = offset
        while (start > 0 && text[start - 1].isLetterOrDigit()) start--
        var end = offset
        while (end < text.length && text[end].isLetterOrDigit()) end++
        return TextRanges.range(start, end)
    }
}

/** Selection.AnchorInfo, without the text's direction. */
data class SelectionAnchor(val offset: Int, val selectableId: Long)

/** SelectableInfo; valueAt is anchorForOffset. */
class TextSelectionSource(@JvmField val layoutResult: Any, private val selectableId: Long) {
    fun valueAt(offset: Int) = SelectionAnchor(offset, selectableId)
}

interface FocusTarget {
    fun requestFocus(): Boolean
}

/** FocusRequester: runs the action on its targets until one takes focus. */
class FocusHandle(private vararg val targets: FocusTarget) {
    fun request(action: DeferredAction) = targets.any { action(it) == true }
}

/** Merged lambdas; kind 24 requests a target's focus. */
class DeferredAction(arity: Int, kind: Byte) : LambdaBase(arity), UnaryFunction {
    override fun invoke(target: Any?) = (target as FocusTarget).requestFocus()
}

interface KeyboardController

class KeyboardControllerImpl(private val view: View) : KeyboardController {
    fun show() = view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, 0)
}

/** TextLayoutResultProxy. */
class TextLayout(private val layout: Layout) {
    fun offsetForPosition(position: Long, coerceInVisibleBounds: Boolean): Int {
        val x = SizeMath.width(position).let { if (coerceInVisibleBounds) it.coerceIn(0f, layout.width.toFloat()) else it }
        val y = SizeMath.height(position).let { if (coerceInVisibleBounds) it.coerceIn(0f, layout.height.toFloat()) else it }
        return layout.getOffsetForHorizontal(layout.getLineForVertical(y.toInt()), x)
    }
}

class ValueBox(@JvmField var current: Any?)

/** Kotlin's (T) -> Unit. */
interface ValueCallback : UnaryFunction {
    fun accept(value: Any?) {
        invoke(value)
    }
}

/** TextFieldValue; copy's defaults bit 0 keeps the text, bit 1 the selection. */
class FieldValue(@JvmField val text: String, @JvmField val selection: Long) {
    companion object {
        @JvmStatic fun copy(value: FieldValue, text: String?, selection: Long, defaults: Int) =
            FieldValue(if (defaults and 1 != 0) value.text else text!!, if (defaults and 2 != 0) value.selection else selection)
    }
}

class StyledText(@JvmField val text: String)

class TextSource(@JvmField val value: StyledText)

/** LegacyTextFieldState; asked for focus, the field takes it. */
class TextFieldState(
    @JvmField val valueHolder: ValueBox, @JvmField val onValueChange: ValueCallback, @JvmField val textSource: TextSource,
    @JvmField val keyboardController: KeyboardController?, private val layout: TextLayout?,
) : FocusTarget {
    private var focused = false
    @JvmField val handleStateHolder = StateFactory.mutableState(HandleState.None)

    fun hasFocus() = focused
    fun handleState() = handleStateHolder.value as HandleState
    fun layoutResult() = layout

    override fun requestFocus() = true.also { focused = it }
}

class PointerPosition(@JvmField val packed: Long)

/** TextFieldSelectionManager's deselect. */
fun interface TapHandler {
    fun handleTap(pointer: PointerPosition)
}

/** OffsetMapping.transformedToOriginal. */
fun interface OffsetMapper {
    fun mapOffset(offset: Int): Int
}

interface Coordinates

/** Kotlin's Ref.BooleanRef. */
open class FlagRef {
    @JvmField var value = false
}

interface AnchorState

fun interface Tracker {
    fun update(coordinates: Coordinates, enabled: Boolean, anchors: AnchorState)
}
