// Stand-in for AndroidX navigation (NavController, NavHost, dialog destinations), the Kotlin
// sequence helpers and the kotlinx.coroutines glue MainActivity calls (Job, dispatchers, launch),
// which hand on to kotlinx.coroutines.
package unnamed

import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.LocalContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** A destination of the graph: its route and its content, invoked as (entry, composer). */
open class Destination(val route: String, val content: (Any?, Any?) -> Any?)

/** A dialog destination: shown over the screen beneath it. */
class DialogNode(route: String, content: (Any?, Any?) -> Any?) : Destination(route, content)

class NavBackStackEntry(@JvmField val destination: Destination) {
    @JvmField val lifecycle = LifecycleRegistry()
}

/** The back stack; getValue is the current entry, or null. */
class BackQueue : ArrayList<NavBackStackEntry>() {
    fun getValue(): NavBackStackEntry? = lastOrNull()
}

/** navigate's options; kind 16 launches single top: the current destination is not stacked again. */
class NavOptionsBuilder(val kind: Byte) {
    val launchSingleTop get() = kind.toInt() == 16
}

class NavController(val context: Context) {
    @JvmField val backQueue = BackQueue()
    internal val graph = LinkedHashMap<String, Destination>()

    fun navigate(route: String, options: NavOptionsBuilder?) {
        if (options?.launchSingleTop == true && backQueue.getValue()?.destination?.route == route) return
        backQueue += NavBackStackEntry(graph[route] ?: throw IllegalArgumentException("Navigation destination $route is unknown"))
        settle()
    }

    fun popBackStack(): Boolean {
        if (backQueue.size <= 1) return false
        backQueue.removeAt(backQueue.size - 1).lifecycle.moveTo(LifecycleState.DESTROYED)
        settle()
        return true
    }

    /** The top entry is resumed; one beneath a dialog is started, the rest created. */
    private fun settle() {
        backQueue.forEachIndexed { index, entry ->
            entry.lifecycle.moveTo(
                when {
                    index == backQueue.size - 1 -> LifecycleState.RESUMED
                    index == backQueue.size - 2 && backQueue.last().destination is DialogNode -> LifecycleState.STARTED
                    else -> LifecycleState.CREATED
                },
            )
        }
        Recomposer.schedule()
    }
}

/** NavGraphBuilder: the graph's destinations. */
class NavGraphBuilder(private val navController: NavController) {
    fun composable(route: String, content: (Any?, Any?) -> Any?) {
        navController.graph[route] = Destination(route, content)
    }

    fun dialog(route: String, content: (Any?, Any?) -> Any?) {
        navController.graph[route] = DialogNode(route, content)
    }
}

object Navigation {
    /** NavHost: the graph, the current screen, a dialog over it, and system back popping the stack. */
    @JvmStatic
    fun host(navController: NavController, startRoute: String, builder: UnaryFunction, composer: Composer) {
        builder(NavGraphBuilder(navController))
        if (navController.backQueue.isEmpty()) navController.navigate(startRoute, null)
        val activity = composer.consume(LocalContext) as? ComponentActivity
        if (composer.changedInstance(navController) or (composer.rememberedValue() === Placeholders.EmptySlot) && activity != null) {
            composer.updateRememberedValue(BackHandler(activity) { navController.popBackStack() })
        }
        val screen = navController.backQueue.last { it.destination !is DialogNode }
        val top = navController.backQueue.last()
        for (entry in listOfNotNull(screen, top.takeIf { it !== screen })) {
            composer.startGroup(entry.destination.route.hashCode())
            entry.destination.content(entry, composer)
            composer.endGroup()
        }
    }
}

/** The Kotlin sequence pieces the result registry picks request codes with. */
class Predicates : () -> Any? {
    /** A random request code above the first 0x10000. */
    override fun invoke(): Any? = Random.nextInt(Int.MAX_VALUE - 0x10000) + 0x10000

    companion object {
        @JvmField val ANY = Predicates()
    }
}

/** The next value of the request code sequence (kind 17): another random code. */
class NotNullPredicate(val kind: Byte) : (Any?) -> Any? {
    override fun invoke(previous: Any?) = Predicates.ANY()
}

/** generateSequence(seed, next) (kind 2). */
class FilteredSequence(private val seed: () -> Any?, private val next: (Any?) -> Any?, val kind: Byte) : Sequence<Any?> {
    override fun iterator() = generateSequence(seed, next).iterator()
}

class SequenceIterable(private val sequence: Sequence<Any?>) : Iterable<Any?> {
    override fun iterator() = sequence.iterator()
}

object IteratorUtils {
    @JvmStatic fun asSequence(iterator: Iterator<Any?>): Any = SequenceIterable(iterator.asSequence())
}

object Iterables {
    @JvmStatic fun reversed(items: Iterable<Any?>) = items.reversed()
}

object Preconditions {
    @JvmStatic fun noSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}

object Numbers {
    @JvmStatic fun toLongOrNull(text: String) = text.toLongOrNull()
}

/** A kotlinx.coroutines Job. */
class Job(val job: kotlinx.coroutines.Job)

/** A coroutine context. */
class CoroutineElement(val context: CoroutineContext)

/** A CoroutineDispatcher that hands on to another. */
open class Dispatcher(private val dispatcher: CoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}

/** The main dispatchers: immediate runs at once when already on the main thread. */
class MainDispatchers {
    @JvmField val immediate = object : Dispatcher(MainDispatcher) {
        override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper()
    }
}

object DispatcherHolder {
    @JvmField val main = MainDispatchers()
}

object Coroutines {
    /** launch(scope, context) { block }. */
    @JvmStatic
    fun launch(scope: CoroutineScope, dispatcher: Dispatcher?, block: Any, defaults: Int) {
        @Suppress("UNCHECKED_CAST")
        scope.launch(dispatcher ?: EmptyCoroutineContext) { (block as suspend (Any?) -> Any?).invoke(this) }
    }
}

/** The NavController's Saver: save (SharedLambdas.saveNavState) and restore (ContextMapper), kind 8. */
class NavGraphArgs(save: SharedLambdas, restore: ContextMapper, val kind: Byte) : tj1(save, restore)

/** Saves a NavController: its routes, bottom first. */
class SharedLambdas : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, navController: Any?): Any? = (navController as NavController).backQueue.map { it.destination.route }

    companion object {
        @JvmField val saveNavState = SharedLambdas()
    }
}

/** Restores a NavController in the context (kind 24); its graph comes with the NavHost. */
class ContextMapper(private val context: Context, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = NavController(context)
}

/** Creates the NavController (kind 22). */
class ContextLambda(private val context: Context, val kind: Byte) : ComposableFunction {
    override fun invoke(): Any? = NavController(context)
}

object NavControllers {
    /** rememberNavController: a NavController remembered (rememberSaveable) across compositions. */
    @JvmStatic
    fun rememberNavController(inputs: Array<Any?>, saver: NavGraphArgs, init: ComposableFunction, composer: Composer, changed: Int, defaults: Int) =
        vm0.P(inputs, saver, init, composer, changed, defaults)
}
