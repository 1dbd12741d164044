// Stand-in for AndroidX activity and lifecycle (ComponentActivity, LifecycleRegistry, the activity
// result registry, the view tree owners, edge to edge), which can't be had here: what MainActivity
// calls of them, doing the real work on the platform's Activity.
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.pridalor.app.R
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A lifecycle observer: told each state the lifecycle moves to. */
fun interface LifecycleWatcher {
    fun onStateChanged(state: LifecycleState)
}

/** Lifecycle, with the holder of its coroutine scope. */
abstract class LifecycleBase {
    @JvmField val scopeHolder = ScopeHolder()
}

class ScopeHolder {
    @JvmField val scopeRef = AtomicReference<Any?>(null)
}

/** LifecycleRegistry: the current state, and the observers told of each change. */
class LifecycleRegistry : LifecycleBase() {
    @JvmField var currentState = LifecycleState.INITIALIZED
    private val watchers = mutableListOf<LifecycleWatcher>()

    fun observe(watcher: LifecycleWatcher) {
        watchers += watcher
        watcher.onStateChanged(currentState)
    }

    fun moveTo(state: LifecycleState) {
        if (state == currentState) return
        currentState = state
        watchers.toList().forEach { it.onStateChanged(state) }
    }
}

/** LifecycleCoroutineScope: cancelled when its lifecycle is destroyed. */
class LifecycleScope(val lifecycle: LifecycleBase, context: CoroutineElement) : CoroutineScope by CoroutineScope(context.context)

/** The scope's registration block (kind 2): it watches the lifecycle and cancels on destroy. */
class LifecycleObserveBlock(private val scope: LifecycleScope, completion: Any?, kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? {
        (scope.lifecycle as LifecycleRegistry).observe { if (it == LifecycleState.DESTROYED) scope.cancel() }
        return Unit
    }
}

/** LifecycleContainer: a lifecycle and the observers added to it for one key. */
class LifecycleBinding(@JvmField val observer: LifecycleRegistry) {
    @JvmField val observers = mutableListOf<LifecycleWatcher>()
}

/** An activity result contract; kind 20 is RequestPermission: the answer is whether it was granted. */
class SlotKey(val kind: Byte) {
    fun launch(activity: Activity, requestCode: Int, input: Any?) = activity.requestPermissions(arrayOf(input as String), requestCode)

    fun parseResult(grantResults: IntArray) = grantResults.isNotEmpty() && grantResults.all { it == 0 }
}

/** ActivityResultRegistry: request codes by key, and each started key's callback and contract. */
class ActivityResultRegistry(private val activity: Activity) {
    @JvmField val keyToLifecycleContainers = LinkedHashMap<String, LifecycleBinding>()
    @JvmField val requestCodeToKey: MutableMap<Int, String> = LinkedHashMap()
    @JvmField val keyToRequestCode = LinkedHashMap<String, Int>()
    internal val keyToCallback = HashMap<String, Pair<UnaryFunction, SlotKey>>()

    fun launch(key: String, contract: SlotKey, input: Any?) = contract.launch(activity, keyToRequestCode[key]!!, input)

    fun dispatchResult(requestCode: Int, grantResults: IntArray): Boolean {
        val (callback, contract) = keyToCallback[requestCodeToKey[requestCode] ?: return false] ?: return false
        callback(contract.parseResult(grantResults))
        return true
    }
}

/** Registers a key's callback while its lifecycle is started, and forgets the key on destroy. */
class ActivityResultObserver(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val callback: UnaryFunction,
    private val contract: SlotKey,
) : LifecycleWatcher {
    override fun onStateChanged(state: LifecycleState) {
        when (state) {
            LifecycleState.STARTED -> registry.keyToCallback[key] = callback to contract
            LifecycleState.CREATED -> registry.keyToCallback.remove(key)
            LifecycleState.DESTROYED -> registry.keyToRequestCode.remove(key)?.let { registry.requestCodeToKey.remove(it) }
            else -> {}
        }
    }
}

/** ActivityResultLauncher (kind 1): launches the contract under its key. */
class ActivityResultLauncherImpl(private val registry: ActivityResultRegistry, private val key: String, private val contract: SlotKey, val kind: Byte) {
    fun launch(input: Any?) = registry.launch(key, contract, input)
}

/** ComponentActivity: its lifecycle, its result registry, and the back handlers of its content. */
open class ComponentActivity : Activity(), hb2 {
    @JvmField val lifecycleRegistry = LifecycleRegistry()
    @JvmField val activityResultRegistry = ActivityResultRegistry(this)
    internal val backHandlers = mutableListOf<() -> Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleRegistry.moveTo(LifecycleState.CREATED)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.moveTo(LifecycleState.STARTED)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.moveTo(LifecycleState.RESUMED)
    }

    override fun onPause() {
        lifecycleRegistry.moveTo(LifecycleState.STARTED)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.moveTo(LifecycleState.CREATED)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.moveTo(LifecycleState.DESTROYED)
        super.onDestroy()
    }

    @Deprecated("The platform's back callback")
    override fun onBackPressed() {
        if (backHandlers.reversed().none { it() }) super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (!activityResultRegistry.dispatchResult(requestCode, grantResults)) super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmField val nextKey = AtomicInteger()
    }
}

/** A back handler that the content holds while it is composed. */
class BackHandler(private val activity: ComponentActivity, private val handle: () -> Boolean) : RememberObserver {
    override fun onRemembered() {
        activity.backHandlers += handle
    }

    override fun onForgotten() {
        activity.backHandlers -= handle
    }
}

/** Whether the resources are in night mode (the system bars' dark detection). */
object ResourceBooleanReader {
    fun read(resources: Resources): Any = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/** SystemBarStyle: the scrims for light and dark, and the dark detection. */
class SystemBarStyle(val lightScrim: Int, val darkScrim: Int, val detectDarkMode: ResourceBooleanReader) {
    fun scrim(dark: Boolean) = if (dark) darkScrim else lightScrim
}

/** EdgeToEdge before API 28: the content draws behind transparent or scrimmed bars. */
open class EdgeToEdgeBase {
    open fun applySystemBars(statusBar: SystemBarStyle, navigationBar: SystemBarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        @Suppress("DEPRECATION")
        window.setDecorFitsSystemWindows(false)
        window.statusBarColor = statusBar.scrim(statusDark)
        window.navigationBarColor = navigationBar.scrim(navigationDark)
    }

    open fun adjustWindow(window: Window) {}
}

open class EdgeToEdgeApi28 : EdgeToEdgeBase() {
    override fun adjustWindow(window: Window) {
        window.attributes.layoutInDisplayCutoutMode = android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}

open class EdgeToEdgeApi29 : EdgeToEdgeApi28() {
    override fun applySystemBars(statusBar: SystemBarStyle, navigationBar: SystemBarStyle, window: Window, view: View, statusDark: Boolean, navigationDark: Boolean) {
        super.applySystemBars(statusBar, navigationBar, window, view, statusDark, navigationDark)
        window.isNavigationBarContrastEnforced = false
    }
}

class EdgeToEdgeImpl : EdgeToEdgeApi29()

object ViewLayoutDefaults {
    @JvmField val DEFAULT_LAYOUT_PARAMS = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
}

object ViewTreeOwners {
    @JvmStatic fun findViewTreeViewModelStoreOwner(view: View) = SupportScreens.findViewTreeOwner(view)
}

/** The owner tagged on the view, or on the nearest parent that has one. */
internal fun findTag(view: View, id: Int): Any? = view.getTag(id) ?: (view.parent as? View)?.let { findTag(it, id) }

object ViewTreeSavedState {
    @JvmStatic fun findViewTreeSavedStateRegistryOwner(view: View) = findTag(view, R.id.view_tree_saved_state_registry_owner)
}

/** Color.TRANSPARENT as a Compose colour. */
object ColorConstants {
    @JvmField val Transparent = ColorValue.argb(Color.TRANSPARENT.toLong() and 0xFFFFFFFFL)
}
