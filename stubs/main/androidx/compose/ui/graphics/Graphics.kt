// Stand-in for shrunk Compose graphics modifiers.
package androidx.compose.ui.graphics

import unnamed.UiModifier

data class GraphicsLayer(val scaleX: Float, val scaleY: Float, val alpha: Float)

object a {
    /** Modifier.graphicsLayer(scaleX, scaleY, alpha, ...) with a defaults mask. */
    @JvmStatic
    fun c(modifier: UiModifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Any?, defaults: Int) =
        modifier.with(GraphicsLayer(scaleX, scaleY, if (defaults and 4 != 0) 1f else alpha))
}
