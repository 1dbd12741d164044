// Stand-in for Compose's Modifier and the modifier, shape, arrangement and alignment values the
// screens build. A modifier is its list of elements; only a clickable element acts here.
package unnamed

open class UiModifier(@JvmField val elements: List<Any> = emptyList()) {
    fun then(other: UiModifier): UiModifier = if (other.elements.isEmpty()) this else UiModifier(elements + other.elements)

    fun with(element: Any) = UiModifier(elements + element)

    val click: (() -> Unit)? get() = elements.filterIsInstance<ClickElement>().lastOrNull()?.onClick
}

class ClickElement(val onClick: () -> Unit)

/** Modifier, the empty one. */
object ModifierRoot : UiModifier()

object ModifierUtil {
    @JvmStatic fun topInsetPadding(modifier: UiModifier) = modifier.with("statusBarsPadding")

    @JvmStatic fun bottomInsetPadding(modifier: UiModifier) = modifier.with("navigationBarsPadding")

    @JvmStatic fun fillWidth(modifier: UiModifier) = modifier.with("fillMaxWidth")
}

object ColumnWeights {
    @JvmStatic fun fullWeight() = ModifierRoot.with("weight(1.0)")
}

object RowWeights {
    @JvmStatic fun weight(weight: Float) = ModifierRoot.with("weight($weight)")
}

interface ShapeSpec

data class RoundedShape(val radius: Float) : ShapeSpec

object ShapeDefaults {
    @JvmField val rectangle: ShapeSpec = RoundedShape(0f)
}

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float): ShapeSpec = RoundedShape(radius)
}

object ClipModifiers {
    @JvmStatic fun clip(modifier: UiModifier, shape: ShapeSpec) = modifier.with(shape)
}

/** ScrollState: how far a scrolling container has moved. */
class ScrollPosition {
    var value = 0
}

object ScrollSupport {
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollPosition {
        var state = composer.rememberedValue()
        if (state === Placeholders.EmptySlot) {
            state = ScrollPosition()
            composer.updateRememberedValue(state)
        }
        return state as ScrollPosition
    }

    @JvmStatic fun verticalScroll(modifier: UiModifier, state: ScrollPosition) = modifier.with(state)
}

interface VerticalArrangement
interface HorizontalArrangement

data class SpacedBy(val space: Float) : VerticalArrangement, HorizontalArrangement

open class Alignment(val name: String)
class HorizontalAlignment(name: String) : Alignment(name)
class VerticalAlignment(name: String) : Alignment(name)

/** A merged class of constants: alignments, and (kind 25) the empty-slot sentinel. */
open class UiConstant(@JvmField val kind: Byte) {
    companion object {
        @JvmField val start = HorizontalAlignment("start")
        @JvmField val center = Alignment("center")
        @JvmField val centerVertically = VerticalAlignment("centerVertically")
    }
}
