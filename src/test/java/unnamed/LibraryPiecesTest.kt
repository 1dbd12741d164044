/*
 * Unit checks on small shared pieces, each built directly and asserted on its output. They cover a
 * Priority mapping round trip, a comparator whose mode byte selects what it compares, and a
 * dispatcher that caps how many tasks run at once over a larger pool. Most checks are single calls
 * with fixed inputs; the dispatcher test measures the peak number of tasks running at the same
 * time.
 */
package unnamed

import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.*
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class LibraryPiecesTest {
    @Test
    fun priorityMapsBothWays() {
        // Every Priority survives the round trip through both mapping functions, and an int with
        // no Priority throws.
        for (priority in Priority.entries) assertEquals(priority, PriorityMapping.b(PriorityMapping.a(priority)))
        assertEquals(2, PriorityMapping.a(Priority.HIGHEST))
        assertEquals("Unknown Priority for value 3", assertThrows(IllegalArgumentException::class.java) { PriorityMapping.b(3) }.message)
    }

    @Test
    fun comparatorModes() {
        // signum keeps only the sign, because the comparator may return any magnitude.
        fun order(mode: Int, first: Any, second: Any) = Integer.signum(SortOrderComparator(mode.toByte()).compare(first, second))
        // Mode 0 puts a null entry before "a". In mode 1 a shorter array sorts first, and bytes
        // compare signed, so -1 comes before 1.
        assertEquals(-1, order(0, SortableEntry(null), SortableEntry("a")))
        assertEquals(-1, order(1, byteArrayOf(9), byteArrayOf(0, 0)))
        assertEquals(-1, order(1, byteArrayOf(0, -1), byteArrayOf(0, 1)))
        assertEquals(-1, order(2, SpanBounds(2, 7), SpanBounds(0, 6)))
        fun node(zOrder: Float, sequence: Int) = SortedNode(SortedNode.Owner(SortedNode.Style(zOrder)), sequence)
        // In mode 3 a higher zOrder sorts later whatever the sequence; for equal zOrder the lower
        // sequence comes first.
        assertEquals(1, order(3, node(1f, 0), node(0f, 5)))
        assertEquals(-1, order(3, node(1f, 1), node(1f, 2)))
    }

    @Test
    fun smallPieces() {
        val list = mutableListOf(1, 4)
        assertEquals(true, ListInsertAll(1, listOf(2, 3)).invoke(list))
        assertEquals(listOf(1, 2, 3, 4), list)
        assertArrayEquals(intArrayOf(0, 0, 0, 0, 1), EnumSwitchMap.`$SwitchMap$unnamed$SwitchKind`)
        val ref = ValueRef(null)
        // The check reads ref each time test runs: false while it holds null, true once it holds a
        // subject.
        val check = ConditionalCheck({ subject, mode -> subject != null && mode == (-1).toByte() }, ref, 0x1FF)
        assertFalse(check.test())
        ref.value = object : CheckSubject {}
        assertTrue(check.test())
        val view = View(RuntimeEnvironment.getApplication())
        assertSame(view, (ViewHolderFactory.VIEW_HOLDER_FACTORY.invoke(view) as SharedAdapter).view)
    }

    @Test
    fun limitedDispatcherKeepsItsParallelism() {
        val pool = Executors.newFixedThreadPool(4)
        // Four pool threads but a limit of 2. Twenty 10 ms tasks must reach a peak of exactly 2,
        // showing the cap is kept and also used. The 9 second await turns a stall into a failure
        // rather than a hang.
        val limited = LimitedDispatcher(object : TaskDispatcher() {
            override fun dispatch(context: TaskContext, block: Runnable) = pool.execute(block)
        }, 2)
        val running = AtomicInteger()
        val most = AtomicInteger()
        val done = CountDownLatch(20)
        repeat(20) {
            limited.dispatch(limited) {
                most.accumulateAndGet(running.incrementAndGet(), ::maxOf)
                Thread.sleep(10)
                running.decrementAndGet()
                done.countDown()
            }
        }
        assertTrue(done.await(9, TimeUnit.SECONDS))
        pool.shutdown()
        assertEquals(2, most.get())
    }
}
