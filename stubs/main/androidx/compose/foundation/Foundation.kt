// Stand-in for shrunk Compose foundation modifiers.
package androidx.compose.foundation

import unnamed.UiModifier
import unnamed.wm
import unnamed.xq1
import unnamed.z01

object a {
    /** Modifier.background(color, shape). */
    @JvmStatic fun b(modifier: z01, color: Long, shape: wm) = (modifier as UiModifier).with("background")
}

/** The scrolling element of Modifier.verticalScroll(state). */
class d(val state: xq1) : UiModifier(listOf(state))
