// Stand-in for the material3 leaves the screens use (text, text field, button, icon button,
// progress) and Compose's text and colour values. Each adds a node with what it shows.
package unnamed

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.c as LocalResources

class FontWeights(val weight: Int) : cc0 {
    companion object {
        @JvmField val SEMI_BOLD = FontWeights(600)
        @JvmField val BOLD = FontWeights(700)
    }
}

/** Compose's Color; the value is packed as Compose packs an sRGB colour. */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmStatic fun argb(argb: Long): Long = argb shl 32

        @JvmField val defaultText = argb(0xFFFFFFFF)
    }
}

object TextWidgets {
    /** Text(text, modifier, color, fontSize, fontWeight, ...): a text node. */
    @JvmStatic
    fun text(
        text: String, modifier: z01?, color: Long, fontSize: Long, fontWeight: cc0?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: Any?, composer: lr, changed: Int, changed1: Int, defaults: Int,
    ) {
        (composer as Composer).leaf("Text").also {
            it.text = text
            it.modifier = modifier?.ui
        }
    }
}

object MaterialWidgets {
    /** Button(onClick, modifier, enabled) { content }: the caller adds the content, then end(true). */
    @JvmStatic
    fun button(onClick: Callback, modifier: z01?, enabled: Boolean, composer: lr) {
        (composer as Composer).startNode("Button").also {
            it.onClick = { onClick() }
            it.enabled = enabled
            it.modifier = modifier?.ui
        }
    }

    /** IconButton(onClick, modifier, enabled) { content }, the content an icon or a composable lambda. */
    @JvmStatic
    fun iconButton(onClick: Callback, modifier: z01?, enabled: Boolean, content: ComposableLambdaImpl?, label: String?, composer: lr) {
        (composer as Composer).startNode("IconButton").also {
            it.onClick = { onClick() }
            it.enabled = enabled
            it.modifier = modifier?.ui
        }
        if (label != null) icon(label, composer)
        content?.invoke(composer, 0)
        composer.endReplaceableGroup(true)
    }

    /** Icon(contentDescription = label). */
    @JvmStatic
    fun icon(label: String, composer: lr) {
        (composer as Composer).leaf("Icon").text = label
    }

    /** OutlinedTextField(value, onValueChange, label, placeholder, visualTransformation). */
    @JvmStatic
    fun textField(value: String, onValueChange: UnaryFunction, label: String?, placeholder: String?, password: Boolean, composer: lr) {
        (composer as Composer).leaf("TextField").also {
            it.label = label ?: placeholder
            it.text = if (password) "•".repeat(value.length) else value
            it.onValueChange = { text -> onValueChange.invoke(text) }
        }
    }

    /** Checkbox(checked, onCheckedChange) beside its label; a tap toggles it. */
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: UnaryFunction, label: String, composer: lr) {
        (composer as Composer).leaf("Checkbox").also {
            it.text = label
            it.info = if (checked) "checked" else "unchecked"
            it.onClick = { onCheckedChange(!checked) }
        }
    }

    /** CircularProgressIndicator(). */
    @JvmStatic
    fun progress(composer: lr) {
        (composer as Composer).leaf("Progress")
    }
}

/** rememberComposableLambda: one lambda object per place, holding the latest block. */
object ComposeLambdas {
    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: lr): ComposableLambdaImpl {
        val lambda = composer.rememberedValue()
        if (lambda === Placeholders.EmptySlot) {
            return ComposableLambdaImpl(key, true, block).also { composer.updateRememberedValue(it) }
        }
        return (lambda as ComposableLambdaImpl).also { it.block = block }
    }
}

/** DialogProperties. */
class UpdateDialogProperties(val flags: Int, val dismissOnBackPress: Boolean, val dismissOnClickOutside: Boolean)

object Dialogs {
    /** AlertDialog: its title, text and buttons in a dialog node; back dismisses it when the properties let it. */
    @JvmStatic
    fun AlertDialog(
        onDismissRequest: ComposableFunction, confirmButton: ComposableLambdaImpl, modifier: Any?, dismissButton: ComposableLambdaImpl?,
        title: ComposableLambdaImpl?, text: ComposableLambdaImpl?, shape: Any?, containerColor: Long, iconColor: Long, titleColor: Long,
        textColor: Long, properties: UpdateDialogProperties, composer: Composer, changed: Int, defaults: Int,
    ) {
        composer.startNode("Dialog")
        val activity = composer.consume(LocalContext) as? ComponentActivity
        if (composer.changedInstance(onDismissRequest) or (composer.rememberedValue() === Placeholders.EmptySlot) && activity != null) {
            composer.updateRememberedValue(BackHandler(activity!!) { properties.dismissOnBackPress.also { if (it) onDismissRequest() } })
        }
        for (part in listOfNotNull(title, text, confirmButton, dismissButton)) part(composer, 0)
        composer.endReplaceableGroup(true)
    }

    /** job + dispatcher. */
    @JvmStatic fun plus(job: Job, dispatcher: Dispatcher) = CoroutineElement(job.job + dispatcher)
}

/** Kotlin's () -> Unit, as MainActivity's callbacks are. */
interface ComposableFunction : yc0

/** NavGraphBuilder.() -> Unit. */
interface ContentLambda : UnaryFunction

/** A composable lambda (Compose's ComposableLambdaImpl), of any arity its block has. */
open class ComposableLambdaImpl(val key: Int, val tracked: Boolean, internal var block: Any) :
    (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any?, (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, p3, p4)
}

/** Compose's ComposeView: a FrameLayout that owns a composition and prints it as a text tree. */
open class ComposeView(context: Context) : FrameLayout(context) {
    private var composition: Composition? = null

    fun setParentCompositionContext(parent: Any?) {}

    fun setContent(content: ComposableLambdaImpl) {
        composition?.dispose()
        val locals = LocalValues(
            mapOf(
                LocalContext to context,
                LocalResources to context.resources,
            ),
        )
        composition = Composition(locals) { content(it, 0) }.also {
            Recomposer.live += it
            it.compose()
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposeComposition()
    }

    val root: LayoutNode? get() = composition?.root

    /** Where taps and typing go: the open dialog, which covers the screen, or else the screen. */
    private val target: LayoutNode? get() = root?.let { screen -> screen.all().lastOrNull { it.kind == "Dialog" } ?: screen }

    /** The screen as an indented text tree. */
    fun screen(): String = StringBuilder().also { composition?.root?.print(it) }.toString()

    /** Taps the first node showing [text] that is clickable or inside a clickable node; false if none. */
    fun tap(text: String): Boolean {
        fun clickable(node: LayoutNode): LayoutNode? = if (node.click != null) node else node.parent?.let(::clickable)
        val node = target?.find(text) { clickable(it) != null }?.let(::clickable)
        if (node == null || !node.enabled) return false
        node.click!!()
        return true
    }

    /** Types [text] into the text field labelled [label]; false if there is none. */
    fun type(label: String, text: String): Boolean {
        val field = target?.find(label) { it.onValueChange != null } ?: return false
        field.onValueChange!!(text)
        return true
    }
}
