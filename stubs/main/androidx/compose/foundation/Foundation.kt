// Stand-in for shrunk Compose foundation modifiers.
package androidx.compose.foundation

import unnamed.ShapeSpec
import unnamed.UiModifier

object a {
    /** Modifier.background(color, shape). */
    @JvmStatic fun b(modifier: UiModifier, color: Long, shape: ShapeSpec) = modifier.with("background")
}
