/*
 * Robolectric tests with native graphics, each driving one UI piece directly with hand-built
 * inputs. Sizes and offsets are packed Longs made by at. Constraints come from
 * ConstraintsFactory.of in the order min width, max width, min height, max height. The shared
 * child reports intrinsics of a tenth and a fifth of the side it is given. Coroutine tests run in
 * runBlocking and yield, so that launched work reaches its suspension point before the test goes
 * on.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.*
import android.view.View
import android.widget.FrameLayout
import java.lang.reflect.Proxy
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UiPiecesTest {
    /**
     * Packs x and y into one Long through ValueFactories.sizeOf, so the asserts compare sizes as
     * plain Longs.
     */
    private fun at(x: Float, y: Float) = ValueFactories.sizeOf(x, y)
    /**
     * Lays text out 1000 pixels wide at text size 20, so only the newline in "hello world\nagain"
     * starts a second line.
     */
    private fun layout(text: String) = StaticLayout.Builder.obtain(text, 0, text.length, TextPaint().apply { textSize = 20f }, 1000).build()
    private val ltr = object : MeasureContext {
        override val layoutDirection = LayoutDirection.Ltr
    }
    /**
     * Fills whatever maximum it is given and answers intrinsics from the other side: for 100 the
     * minimum is 10 and the maximum 20.
     */
    private val child = object : MeasurableItem {
        override fun measure(constraints: Long) = PlaceableItem(ConstraintsMath.maxWidth(constraints), ConstraintsMath.maxHeight(constraints))
        override fun minIntrinsicWidth(height: Int) = height / 10
        override fun maxIntrinsicWidth(height: Int) = height / 5
        override fun minIntrinsicHeight(width: Int) = width / 10
        override fun maxIntrinsicHeight(width: Int) = width / 5
    }

    /**
     * The content scale divides destination by source on each axis and lets pick choose one ratio
     * for both axes, so minOf fits and maxOf crops. For a 100x50 painter in 200x200 the ratios are
     * 2 and 4, and minOf gives a uniform 2.
     */
    private fun painted(intrinsic: Long, pick: (Float, Float) -> Float) = IntrinsicScaleModifier().apply {
        painter = object : PainterSource {
            override fun intrinsicSize() = intrinsic
            override fun draw(scope: PaintScope, size: Long, alpha: Float, colorFilter: Any?) {}
        }
        contentScale = ScaleRule { src, dst -> pick(SizeMath.width(dst) / SizeMath.width(src), SizeMath.height(dst) / SizeMath.height(src)).let { at(it, it) } }
    }

    @Test
    fun scaleModifierScalesThePainter() {
        val c = ConstraintsFactory::of
        val fit = painted(at(100f, 50f), ::minOf)
        // Scaling 100x50 by 2 gives 200x100; a zero-width destination makes the ratio 0, and the
        // scaled size packs to 0L.
        assertEquals(listOf(at(200f, 100f), 0L), listOf(fit.scaledSize(at(200f, 200f)), fit.scaledSize(at(0f, 200f))))
        // With loose bounds the minimums rise to the painter's own 100x50, while both maximums
        // stay 300.
        assertEquals(c(100, 300, 50, 300), fit.adjustConstraints(c(0, 300, 0, 300)))
        // A width fixed at 300 raises the minimum height to 150, the height a 2:1 painter has at
        // that width.
        assertEquals(c(300, 300, 150, 300), fit.adjustConstraints(c(300, 300, 0, 300)))
        // With this intrinsic size the asserts below show the modifier returning the destination
        // unscaled and deferring intrinsics to the child.
        val none = painted(0x7FC00000_7FC00000L, ::minOf)
        // The intrinsic width for height 100 is the child's own 100 / 5.
        assertEquals(listOf(at(7f, 9f), 20L), listOf(none.scaledSize(at(7f, 9f)), none.maxIntrinsicWidth(ltr, child, 100).toLong()))
        // Bounded constraints come back fixed at their maximums, 300 by 200.
        assertEquals(c(300, 300, 200, 200), none.adjustConstraints(c(0, 300, 0, 200)))
        assertEquals(c(0, Int.MAX_VALUE, 0, 200), none.adjustConstraints(c(0, Int.MAX_VALUE, 0, 200)))
        // A 2:1 painter, cropped, outgrows the child: widths for a height of 100, heights for a width of 200.
        val crop = painted(at(100f, 50f), ::maxOf)
        assertEquals(listOf(200, 200, 100, 100), listOf(crop.minIntrinsicWidth(ltr, child, 100), crop.maxIntrinsicWidth(ltr, child, 100),
            crop.minIntrinsicHeight(ltr, child, 200), crop.maxIntrinsicHeight(ltr, child, 200)))
    }

    @Test
    fun measurePolicyIntrinsicsAndPublishedConstraints() = runBlocking {
        val policy = SizeAwareMeasurePolicy()
        // f() starts before any measure and, as the assert after yield shows, waits until a
        // measure publishes a size.
        val size = async { policy.f() }
        yield()
        assertFalse(size.isCompleted)
        // The child fills the maximum width of 100, and this measure completes the waiting f()
        // with the maxima 100 by 200.
        assertEquals(100, policy.measure(ltr, child, ConstraintsFactory.of(0, 100, 0, 200)).width)
        assertEquals(ImageSize(100, 200), size.await())
        // Each intrinsic passes through to the child: 50/10, 50/5, 80/10 and 80/5.
        assertEquals(listOf(5, 10, 8, 16), listOf(policy.minIntrinsicWidth(ltr, child, 50), policy.maxIntrinsicWidth(ltr, child, 50),
            policy.minIntrinsicHeight(ltr, child, 80), policy.maxIntrinsicHeight(ltr, child, 80)))
        // After the intrinsic calls, f() returns at once with the width 80 of the last height
        // query and no height.
        assertEquals(ImageSize(80, null), policy.f())
    }

    @Test
    fun shadowEqualityAndText() {
        val black = ColorFactory.fromArgb(0xFF000000L)
        // The constructor order is blur radius, color, offset, as the toString below shows; zero
        // blur in black at offset 0L equals NONE, hash included.
        assertEquals(ShadowStyle.NONE to ShadowStyle.NONE.hashCode(), ShadowStyle(0f, black, 0L).let { it to it.hashCode() })
        // Only the offset differs here, and that alone breaks equality.
        assertNotEquals(ShadowStyle.NONE, ShadowStyle(0f, black, at(1f, 0f)))
        assertEquals("Shadow(color=Color(0.0, 0.0, 0.0, 1.0, sRGB IEC61966-2.1), offset=Offset(1.5, 0.0), blurRadius=2.0)",
            ShadowStyle(2f, black, at(1.5f, 0f)).toString())
    }

    @Test
    fun matrixToWindowOfAScrolledChild() {
        // Laid out at left 10 and top 20, scrolled 5 down, and scaled 2 horizontally about x 0, so
        // the left edge does not move.
        val view = View(getApplication()).apply { layout(10, 20, 60, 70); scrollY = 5; pivotX = 0f; scaleX = 2f }
        FrameLayout(getApplication()).apply { addView(view); scrollY = 3 }
        val values = FloatArray(16)
        // Indexes 0 and 5 of the 16 values hold the x and y scale, and 12 and 13 the translation.
        // x stays 10, and y is 20 minus the child's scroll of 5 minus the parent's 3, giving 12.
        GradientStops(FloatArray(16)).calculateMatrix(view, values)
        assertEquals(listOf(2f, 1f, 10f, 12f), listOf(values[0], values[5], values[12], values[13]))
    }

    @Test
    fun wordEdgeChoice() {
        // "hello" spans offsets 0 to 5 and "world" 6 to 11; the second line, "again", starts at
        // 12.
        val source = TextSelectionSource(TextLayoutData(layout("hello world\nagain")), 1L)
        // Builds the lazy value with offset 2, the given anchor, a handle state whose second value
        // is 1 when crossed and 2 otherwise, and a holder that resolves to line. It then reads the
        // offset of the SelectionAnchor it yields.
        fun edge(anchor: Int, startHandle: Boolean, crossed: Boolean, line: Int = 0) = (LazyIndexValue(source, 2, anchor,
            HandleState(startHandle, if (crossed) 1 else 2), object : ValueHolder { override fun resolve(locals: LocalValues) = line },
        ).invoke() as SelectionAnchor).offset
        // Offset 2 lies in "hello": a start handle takes its start 0, an end handle its end 5, and
        // a crossed start handle also the end 5.
        assertEquals(listOf(0, 5, 5), listOf(edge(8, true, false), edge(8, false, false), edge(8, true, true)))
        // Not the anchor's edge; a word off the handle's line snaps to that line (past the end, the last).
        assertEquals(listOf(5, 12), listOf(edge(0, true, false), edge(0, true, false, line = 5)))
    }

    @Test
    fun tapFocusesOrMovesTheCursor() {
        val text = layout("hello")
        var value: FieldValue? = null
        val onChange = object : ValueCallback {
            override fun invoke(changed: Any?) = Unit.also { value = changed as FieldValue }
        }
        // The field starts as "hello" with an empty selection at 0, and onChange keeps the last
        // value the state sends out.
        val state = TextFieldState(ValueBox(FieldValue("hello", 0L)), onChange, TextSource(StyledText("hello")), null, TextLayout(text))
        val taps = mutableListOf<PointerPosition>()
        val handler = TextFieldGestureHandler(state, FocusHandle(state), true, { taps += it }, { it })
        // The tap lands at the x where offset 3 sits on the first line.
        val atThree = PointerPosition(at(text.getPrimaryHorizontal(3), 5f))
        handler.apply(atThree)
        // A first tap gives focus, moves the cursor to 3 as a collapsed range and shows the cursor
        // handle.
        assertEquals(listOf(true, TextRanges.range(3, 3), HandleState.Cursor), listOf(state.hasFocus(), value!!.selection, state.handleState()))
        // With a selection handle showing, the same tap no longer changes the value; it goes to
        // the tap callback instead.
        state.handleStateHolder.value = HandleState.Selection
        value = null
        handler.apply(atThree)
        assertEquals(listOf(atThree) to null, taps to value)
    }

    @Test
    fun imageLoaderResultsAndCancellation() = runBlocking {
        val none = listOf<Any>()
        val loader = RealImageLoader(getApplication(), ly(Dispatchers.Unconfined), m02 { null }, m02 { null }, m02 { null }, tp(none, none, none, none, none), ow())
        val lifecycle = RequestLifecycle(true)
        val sized = object : Collectable {
            // Answers 2 by 2 at once, matching the bitmap, so execute has no size to wait for.
            override fun collectState(continuation: ResumeHandle) = ImageSize(2, 2)
        }
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val painter = ImagePainter()
        // The drawable in the result wraps the very bitmap instance passed in, and the painter's
        // state becomes an rc.
        assertSame(bitmap, ((loader.execute(tk0(bitmap, xc(painter), lifecycle, sized, null, null), 1) as pz1).a as BitmapDrawable).bitmap)
        assertTrue(painter.state is rc)
        assertTrue((loader.execute(tk0(null, null, lifecycle, sized, null, null), 0) as m60).c is n61)
        // The size never comes; cancelled, the call gives no result and the lifecycle lets go.
        var result: Any? = null
        // SizeAwareMeasurePolicy is never measured, so this execute stays suspended until the job
        // is cancelled.
        val job = launch { result = loader.execute(tk0(bitmap, null, lifecycle, SizeAwareMeasurePolicy(), null, null), 1) }
        yield()
        job.cancelAndJoin()
        assertEquals(null to true, result to lifecycle.observers.isEmpty())
    }

    @Test
    fun tapDetector() = runBlocking {
        var released: Boolean? = null
        var taps = 0
        val up = vf1(at(1f, 1f), false)
        // The channel is unlimited, so both trySend calls succeed at once: a press at (1, 1), then
        // the release.
        val events = Channel<vf1>(Channel.UNLIMITED).apply { trySend(vf1(at(1f, 1f), true)); trySend(up) }
        val onPress = object : od0 {
            override suspend fun invoke(scope: Any?, position: Any?) = Unit.also { released = (scope as tg1).tryAwaitRelease() }
        }
        // Inside coroutineScope this line returns only when the detector and anything it launched
        // have finished.
        coroutineScope { DownloadCoroutine(TaskScope(this), onPress, tu(object : Callback { override fun invoke() = taps++ }), tg1()).invoke(g02(events)) }
        // One press and release give a single tap, the press callback saw the release, and the up
        // event is marked consumed.
        assertEquals(listOf(true, 1, true), listOf(released, taps, up.consumed))
    }

    @Test
    fun dragDetectorsSideBySide() = runBlocking {
        val input = zf1()
        val steps = mutableListOf<String>()
        // A dynamic proxy records each observer call by method name, plus the y of its first Long
        // argument when there is one.
        val observer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(y12::class.java)) { _, method, args ->
            steps += method.name + (args?.let { " " + SizeMath.height(it[0] as Long) } ?: "")
        } as y12
        val job = launch { DownAndDragGestures(input, observer, 0)() }
        // Three turns: DownAndDragGestures starts, launches both detectors, they await events.
        repeat(3) { yield() }
        // The pointer presses at y 0, 20 and 30, then releases at 30.
        for ((y, pressed) in listOf(0f to true, 20f to true, 30f to true, 30f to false)) input.dispatch(vf1(at(0f, y), pressed))
        input.close()
        job.join()
        // The first drag reports 12 although the pointer moved 20, and the second reports the full
        // 10 from 20 to 30.
        assertEquals(listOf("onDown 0.0", "onUp", "onStart 20.0", "onDrag 12.0", "onDrag 10.0", "onStop"), steps)
    }

    @Test
    fun animationsRunToTheirEnd() = runBlocking {
        val animatables = listOf(m9(0f, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY), m9(0f, 0f, 50f))
        // Each run heads from 0 toward 100 and keeps the b of its result.
        val reasons = animatables.map { AnimatableRun(it, 0f, g12(0f, 100f), Long.MIN_VALUE)().b }
        // The first, with infinite bounds, reaches 100 with 2; the one built with 50 as its last
        // bound stops at 50 with 1.
        assertEquals(listOf(2, 1, 100, 50), reasons + animatables.map { Math.round(it.c.e.value as Float) })
        // The scroll stops at 50 of the 120 asked for.
        val moved = jk1()
        var total = 0f
        // Each scroll step gives back at most what is left of 50 and adds it to total, so the 120
        // asked for ends at 50.
        ProgressCoroutine(sr1(true), at(0f, 120f), moved).invoke(pr1 { at(0f, minOf(SizeMath.height(it), 50f - total).also { total += it }) })
        assertEquals(listOf(50, 50), listOf(moved.element, total).map(Math::round))
    }
}
