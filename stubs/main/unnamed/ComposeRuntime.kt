// Stand-in for the Jetpack Compose runtime, which can't be had here: a positional memo (remembered
// slots by group path), a node tree rebuilt on each composition, effects, and one full
// recomposition of the root after any state write. No drawing, measuring or pixels.
package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A remembered value that is told when it enters and when it leaves the composition. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
}

/** A RememberObserver in a slot written by updateRememberedValue; only these are told. */
internal class Remembered(val observer: RememberObserver)

/** Compose's Composer: groups, remembered slots, nodes and composition locals. */
open class Composer internal constructor(internal val composition: Composition) : lr() {
    @JvmField var inserting = false
    @JvmField var compoundKeyHash = 0L

    private class Frame(val path: String, val slots: MutableList<Any?>, val inserting: Boolean) {
        var cursor = 0
        val children = HashMap<Int, Int>()
    }

    private val frames = ArrayDeque<Frame>()
    private val nodes = ArrayDeque<LayoutNode>()

    internal fun begin(root: LayoutNode) {
        val slots = composition.groups[""]
        push(Frame("", slots ?: mutableListOf<Any?>().also { composition.groups[""] = it }, slots == null))
        nodes.addLast(root)
    }

    private fun push(frame: Frame) {
        frames.addLast(frame)
        sync()
    }

    /** Keeps the paired fields (inserting and S, compoundKeyHash and T) in step. */
    private fun sync() {
        val top = frames.last()
        inserting = top.inserting
        compoundKeyHash = top.path.hashCode().toLong()
        S = inserting
        T = compoundKeyHash
    }

    override fun startGroup(key: Int) {
        val parent = frames.last()
        val occurrence = parent.children.merge(key, 1, Int::plus)!! - 1
        val path = "${parent.path}/$key.$occurrence"
        composition.visited += path
        val existing = if (parent.inserting) null else composition.groups[path]
        push(Frame(path, existing ?: mutableListOf<Any?>().also { composition.groups[path] = it }, existing == null))
    }

    override fun endGroup() {
        frames.removeLast()
        sync()
    }

    override fun startRestartGroup(key: Int) = startGroup(key)

    /** Recomposition always starts again at the root, so there is no scope to restart. */
    override fun endRestartGroup(): RecomposeScope? {
        endGroup()
        return null
    }

    fun startReplaceableGroup(key: Int) = startGroup(key)

    override fun endReplaceableGroup(isNode: Boolean) {
        if (isNode) nodes.removeLast()
        endGroup()
    }

    /** The body always runs. */
    override fun shouldExecute(parametersChanged: Int, shouldRun: Boolean) = true

    override fun skipToGroupEnd() {}

    override fun rememberedValue(): Any? {
        val frame = frames.last()
        if (frame.inserting) return Placeholders.EmptySlot
        val index = frame.cursor++
        val slot = if (index < frame.slots.size) frame.slots[index] else Placeholders.EmptySlot
        return if (slot is Remembered) slot.observer else slot
    }

    override fun updateRememberedValue(value: Any?) = updateValue(if (value is RememberObserver) Remembered(value) else value)

    private fun updateValue(value: Any?) {
        val frame = frames.last()
        val index = if (frame.inserting) frame.cursor++ else maxOf(frame.cursor - 1, 0)
        while (frame.slots.size <= index) frame.slots += Placeholders.EmptySlot
        val old = frame.slots[index]
        frame.slots[index] = value
        if (old is Remembered) composition.forgotten += old.observer
        if (value is Remembered) composition.remembered += value.observer
    }

    override fun changed(value: Any?): Boolean {
        if (rememberedValue() == value) return false
        updateValue(value)
        return true
    }

    override fun changed(value: Int): Boolean = changed(value as Any?)

    override fun changedInstance(value: Any?): Boolean {
        if (rememberedValue() === value) return false
        updateValue(value)
        return true
    }

    fun consume(local: CompositionLocal): Any? = composition.locals.values[local] ?: local.defaultValue

    override fun currentLocalMap(): LocalValues = composition.locals

    override fun startReusableNode() = startGroup(125)

    override fun createNode(factory: zr) {
        pushNode(factory.create())
    }

    override fun useNode() {
        pushNode(LayoutNode())
    }

    /** Starts a node of the given kind for a stand-in widget; end(true) closes it. */
    fun startNode(kind: String): LayoutNode {
        startReusableNode()
        return pushNode(LayoutNode(kind))
    }

    /** Adds a leaf node of the given kind to the current node. */
    fun leaf(kind: String): LayoutNode = LayoutNode(kind).also { nodes.last().add(it) }

    private fun pushNode(node: LayoutNode): LayoutNode {
        nodes.last().add(node)
        nodes.addLast(node)
        return node
    }

    fun <T> apply(value: T, setter: xb) = setter.set(nodes.last(), value)
}

/** What endRestartGroup hands back in Compose; this stand-in recomposes from the root instead. */
open class RecomposeScope : wj1() {
    @JvmField var updateScope: Any? = null
}

/** A composition: the slots of its groups, its node tree, its effects and its locals. */
class Composition(internal val locals: LocalValues, private val content: (UiComposer) -> Unit) {
    internal val groups = HashMap<String, MutableList<Any?>>()
    internal val visited = HashSet<String>()
    internal val remembered = mutableListOf<RememberObserver>()
    internal val forgotten = mutableListOf<RememberObserver>()
    val root = LayoutNode("Screen")
    private val job = SupervisorJob()
    private var disposed = false

    /** The scope effects launch in: the main thread, cancelled with the composition. */
    fun newScope(): CoroutineScope = CoroutineScope(SupervisorJob(job) + MainDispatcher)

    fun compose() {
        if (disposed) return
        visited.clear()
        root.children.clear()
        val composer = UiComposer(this)
        composer.begin(root)
        content(composer)
        val gone = groups.keys.filter { it.isNotEmpty() && it !in visited }
        for (path in gone) groups.remove(path)!!.forget()
        dispatch()
    }

    private fun List<Any?>.forget() = filterIsInstance<Remembered>().mapTo(forgotten) { it.observer }

    private fun dispatch() {
        val leaving = forgotten.toList()
        val entering = remembered.toList()
        forgotten.clear()
        remembered.clear()
        leaving.forEach { it.onForgotten() }
        entering.forEach { it.onRemembered() }
    }

    fun dispose() {
        disposed = true
        Recomposer.live -= this
        groups.values.forEach { it.forget() }
        groups.clear()
        dispatch()
        job.cancel()
    }
}

/** After any state write, one full recomposition of every live composition on the main looper. */
object Recomposer {
    internal val live = mutableListOf<Composition>()
    private val handler = Handler(Looper.getMainLooper())
    private val recompose = Runnable { live.toList().forEach { it.compose() } }

    /** Writes before the posted recomposition runs share it. */
    fun schedule() {
        handler.removeCallbacks(recompose)
        handler.post(recompose)
    }
}

/** Runs coroutines on the main thread's looper, as Android's main dispatcher does. */
object MainDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

/** A coroutine scope remembered by a composable; cancelled when it leaves the composition. */
open class TaskScope(private val scope: CoroutineScope) : xv, CoroutineScope by scope, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()
}

/** A suspend block with a CoroutineScope receiver, as Kotlin compiles it (a Function2). */
interface BinaryFunction

/** LaunchedEffect's remembered job: starts the block when remembered, cancels it when forgotten. */
private class LaunchedEffectJob(private val scope: CoroutineScope, private val block: Any) : RememberObserver {
    private var job: Job? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        job = scope.launch { (block as suspend (Any?) -> Any?).invoke(this) }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}

object ComposeRuntime {
    /** rememberCoroutineScope(); the caller remembers the result. */
    @JvmStatic
    fun rememberScope(composer: Composer) = TaskScope(composer.composition.newScope())

    /** LaunchedEffect(key, block): restarts when the key changes, cancelled when it leaves. */
    @JvmStatic
    fun launchedEffect(composer: Composer, block: BinaryFunction, key: Any?) {
        val changed = composer.changed(key)
        if (composer.rememberedValue() === Placeholders.EmptySlot || changed) {
            composer.updateRememberedValue(LaunchedEffectJob(composer.composition.newScope(), block))
        }
    }

    /** Modifiers need no materializing here. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: UiModifier) = modifier
}
