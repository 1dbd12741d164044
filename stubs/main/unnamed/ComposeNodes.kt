// Stand-in for Compose UI's node tree (LayoutNode and the ComposeUiNode setters) and the
// composer's other names. A node keeps what a screen shows and what a tap or typing reaches: its
// kind (from its measure policy or widget), text, label, value callback, click and enabled flag.
package unnamed

/** The composer under the name WithdrawalScreenKt uses. */
open class UiComposer internal constructor(composition: Composition) : Composer(composition) {
    fun startReplaceGroup(key: Int) = startGroup(key)

    /** end(true) closes a node, end(false) a group. */
    fun end(isNode: Boolean) = endReplaceableGroup(isNode)

    override fun endRestartGroup(): RestartScope? {
        super.endRestartGroup()
        return null
    }
}

/** The restart scope under the name WithdrawalScreenKt uses. */
open class RestartScope : RecomposeScope() {
    @JvmField var block: Any? = null
}

/** A measure policy that names the kind of layout it places (column, row, box, ...). */
interface LayoutKind {
    val kind: String
}

class LayoutNode(var kind: String = "Layout") {
    var parent: LayoutNode? = null
    val children = mutableListOf<LayoutNode>()
    var policy: Any? = null
        set(value) {
            field = value
            if (value is LayoutKind) kind = value.kind
        }
    var modifier: UiModifier? = null
    var text: String? = null
    var info: String? = null
    var label: String? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var enabled = true

    fun add(child: LayoutNode) {
        child.parent = this
        children += child
    }

    /** The click of this node, from a widget or a clickable modifier. */
    val click: (() -> Unit)? get() = onClick ?: modifier?.click

    fun print(out: StringBuilder, depth: Int = 0) {
        out.append("  ".repeat(depth)).append(kind)
        label?.let { out.append(" [").append(it).append(']') }
        text?.let { out.append(" \"").append(it).append('"') }
        info?.let { out.append(" (").append(it).append(')') }
        if (!enabled) out.append(" (disabled)")
        out.append('\n')
        children.forEach { it.print(out, depth + 1) }
    }

    fun all(): Sequence<LayoutNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    /** The first node whose text or label is [text], else the first that contains it. */
    fun find(text: String, where: (LayoutNode) -> Boolean = { true }): LayoutNode? =
        all().filter(where).firstOrNull { it.text == text || it.label == text }
            ?: all().filter(where).firstOrNull { it.kind == text }
            ?: all().filter(where).firstOrNull { it.text?.contains(text) == true || it.label?.contains(text) == true }
}

/** Makes nodes (ComposeUiNode.Constructor). */
open class NodeFactory : zr {
    override fun create() = LayoutNode()
}

/** Sets one property of the current node (ComposeUiNode's setters). */
open class NodeSetter(private val set: (LayoutNode, Any?) -> Unit) : xb {
    override fun set(node: LayoutNode, value: Any?) = set.invoke(node, value)
}

object NodeOps {
    @JvmField val constructor = NodeFactory()
    @JvmField val setMeasurePolicy = NodeSetter { node, value -> node.policy = value }
    @JvmField val setLocals = NodeSetter { _, _ -> }
    @JvmField val setKeyHash = NodeSetter { _, _ -> }
    @JvmField val setModifier = NodeSetter { node, value -> node.modifier = value as UiModifier }
}

object UiUtil {
    /** Updater.set: applies the value to the current node. */
    @JvmStatic
    fun update(composer: lr, setter: xb, value: Any?) = (composer as Composer).apply(value, setter)

    /** A size in sp, packed as Compose's TextUnit is. */
    @JvmStatic
    fun sp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
}

object KeyHashUtil {
    /** Remembers the key hash and applies it to the current node. */
    @JvmStatic
    fun updateKeyHash(hash: Int, composer: lr, value: Int, setter: xb) {
        composer.updateRememberedValue(hash)
        (composer as Composer).apply(value, setter)
    }
}

/** A composition local and its default value. */
open class CompositionLocal(val defaultValue: Any? = null)

/** The values the composition provides for its locals. */
class LocalValues(val values: Map<CompositionLocal, Any?>) : ud1
