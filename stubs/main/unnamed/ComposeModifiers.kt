// Stand-in for Compose's Modifier and the modifier, shape, arrangement and alignment values the
// screens build. A modifier is its list of elements; only a clickable element acts here.
package unnamed

open class UiModifier(@JvmField val elements: List<Any> = emptyList()) : z01 {
    fun then(other: z01): UiModifier = if ((other as UiModifier).elements.isEmpty()) this else UiModifier(elements + other.elements)

    override fun i(other: z01) = then(other)

    fun with(element: Any) = UiModifier(elements + element)

    val click: (() -> Unit)? get() = elements.filterIsInstance<ClickElement>().lastOrNull()?.onClick
}

class ClickElement(val onClick: () -> Unit)

/** Modifier, the empty one. */
object ModifierRoot : UiModifier(), w01

/** Every modifier is a UiModifier; this reads a modifier given under its shrunk name. */
internal val z01.ui get() = this as UiModifier

object ModifierUtil {
    @JvmStatic fun topInsetPadding(modifier: z01) = modifier.ui.with("statusBarsPadding")

    @JvmStatic fun bottomInsetPadding(modifier: z01) = modifier.ui.with("navigationBarsPadding")

    @JvmStatic fun imePadding(modifier: z01) = modifier.ui.with("imePadding")

    @JvmStatic fun fillWidth(modifier: z01) = modifier.ui.with("fillMaxWidth")

    @JvmStatic fun clickable(modifier: z01, onClick: Callback) = modifier.ui.with(ClickElement { onClick() })
}

object ColumnWeights {
    @JvmStatic fun fullWeight() = ModifierRoot.with("weight(1.0)")
}

object RowWeights {
    @JvmStatic fun weight(weight: Float) = ModifierRoot.with("weight($weight)")
}

interface ShapeSpec : wm

object ShapeDefaults {
    /** RectangleShape. */
    @JvmField val rectangle: ShapeSpec = object : ShapeSpec {}
}

object RoundedShapes {
    @JvmStatic fun rounded(radius: Float) = vn1(f20(radius), f20(radius), f20(radius), f20(radius))
}

object ClipModifiers {
    @JvmStatic fun clip(modifier: z01, shape: wm) = modifier.ui.with(shape)
}

/** ScrollState: how far a scrolling container has moved. */
class ScrollPosition(var value: Int) : xq1

object ScrollSupport {
    @JvmStatic
    fun rememberScroll(composer: Composer): ScrollPosition {
        var state = composer.rememberedValue()
        if (state === Placeholders.EmptySlot) {
            state = ScrollPosition(0)
            composer.updateRememberedValue(state)
        }
        return state as ScrollPosition
    }

    @JvmStatic fun verticalScroll(modifier: z01, state: xq1) = modifier.ui.with(state)
}

interface VerticalArrangement
interface HorizontalArrangement

/** Arrangement.spacedBy(space). */
open class SpacedBy(val space: Float) : VerticalArrangement, HorizontalArrangement

open class Alignment(val name: String) : qg
class HorizontalAlignment(name: String) : Alignment(name), og
class VerticalAlignment(name: String) : Alignment(name), pg

/** A merged class of constants: alignments, and (kind 25) the empty-slot sentinel. */
open class UiConstant(@JvmField val kind: Byte) : hf0 {
    companion object {
        @JvmField val start = hf0.q as HorizontalAlignment
        @JvmField val center = hf0.j as Alignment
        @JvmField val centerVertically = hf0.p as VerticalAlignment
    }
}
