// Stand-in for shrunk Compose foundation layout modifiers.
package androidx.compose.foundation.layout

import unnamed.UiModifier
import unnamed.og
import unnamed.z01

/** fillMaxWidth() and fillMaxSize(). */
class FillElement(val direction: String) : UiModifier(listOf("fillMax$direction"))

/** Modifier.align(alignment) in a Column. */
class HorizontalAlignElement(val alignment: og) : UiModifier(listOf(alignment))

object a {
    /** Modifier.padding(all). */
    @JvmStatic fun g(modifier: z01, all: Float) = (modifier as UiModifier).with("padding")

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic fun h(modifier: z01, horizontal: Float, vertical: Float) = (modifier as UiModifier).with("padding")
}

object b {
    @JvmField val a = FillElement("Width")
    @JvmField val b = FillElement("Size")

    /** Modifier.size(size). */
    @JvmStatic fun f(modifier: z01, size: Float) = (modifier as UiModifier).with("size")

    /** Modifier.widthIn(max = 300.dp), as a message bubble is. */
    @JvmStatic fun j() = UiModifier(listOf("widthIn"))
}
