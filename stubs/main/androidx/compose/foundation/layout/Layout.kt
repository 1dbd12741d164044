// Stand-in for shrunk Compose foundation layout modifiers.
package androidx.compose.foundation.layout

import unnamed.UiModifier

/** fillMaxWidth() and fillMaxSize(). */
class FillElement(val direction: String) : UiModifier(listOf("fillMax$direction"))

object a {
    /** Modifier.padding(all). */
    @JvmStatic fun g(modifier: UiModifier, all: Float) = modifier.with("padding")
}

object b {
    @JvmField val a = FillElement("Width")
    @JvmField val b = FillElement("Size")
}
