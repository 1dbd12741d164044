/*
 * Robolectric unit tests of small helpers in WithdrawalScreenKt, each fed fixed inputs. They cover
 * a binary search over longs, copying insert and remove on Object arrays, a five-bit field read,
 * key-code matching, a scale layer added only when needed, and a property lookup that may find
 * nothing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalScreenKtHelpersTest {
    @Test
    public void binarySearchFindsOrEncodesTheInsertionPoint() {
        long[] values = {10, 20, 30};
        assertEquals(1, WithdrawalScreenKt.binarySearch(values, 20));
        // A missing value returns minus its insertion point minus one: 25 belongs at 2 and gives
        // -3, 5 at 0 gives -1, and 99 past the end at 3 gives -4.
        assertEquals(-3, WithdrawalScreenKt.binarySearch(values, 25));
        assertEquals(-1, WithdrawalScreenKt.binarySearch(values, 5));
        assertEquals(-4, WithdrawalScreenKt.binarySearch(values, 99));
    }

    @Test
    public void pairsAndElementsAreInsertedAndRemovedInCopies() {
        Object[] source = {"a", "b"};
        Object[] inserted = WithdrawalScreenKt.insertPair(source, 1, "x", "y");
        assertArrayEquals(new Object[]{"a", "x", "y", "b"}, inserted);
        // The source keeps its two items, so insertPair builds a new array.
        assertArrayEquals(new Object[]{"a", "b"}, source);
        // removePair at 1 drops both x and y; removeAt drops only x.
        assertArrayEquals(new Object[]{"a", "b"}, WithdrawalScreenKt.removePair(1, inserted));
        assertArrayEquals(new Object[]{"a", "y", "b"}, WithdrawalScreenKt.removeAt(1, inserted));
    }

    @Test
    public void extractFieldTakesFiveBits() {
        // Bits 7 through 11 of 0b1011_0000_0111 are 10110, read as a plain unsigned number.
        assertEquals(0b10110, WithdrawalScreenKt.extractField(0b1011_0000_0111, 7));
        // From -1 at bit 27, the five bits 27 to 31 are all set, and the result is 31, not
        // negative.
        assertEquals(31, WithdrawalScreenKt.extractField(-1, 27));
    }

    @Test
    public void matchesKeyCodeComparesTheEventsKey() {
        KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        assertTrue(WithdrawalScreenKt.matchesKeyCode(KeyEvent.KEYCODE_ENTER, enter));
        assertFalse(WithdrawalScreenKt.matchesKeyCode(KeyEvent.KEYCODE_TAB, enter));
    }

    @Test
    public void scaleIfNotUnitAddsALayerOnlyForARealScale() {
        UiModifier modifier = ModifierRoot.INSTANCE;
        // A scale of 1 on both axes returns the very same modifier.
        assertSame(modifier, WithdrawalScreenKt.scaleIfNotUnit(modifier, 1.0f, 1.0f));
        UiModifier scaled = WithdrawalScreenKt.scaleIfNotUnit(modifier, 2.0f, 1.0f);
        assertNotSame(modifier, scaled);
        // The added layer is the first element of the scaled modifier.
        assertEquals(new androidx.compose.ui.graphics.GraphicsLayer(2.0f, 1.0f, 1.0f), scaled.elements.get(0));
    }

    @Test
    public void getOrNullReadsAPropertyOrNull() {
        PropertyStore store = new PropertyStore();
        PropertyKey key = new PropertyKey("Text");
        assertNull(WithdrawalScreenKt.getOrNull(store, key));
        store.props.set(key, "hello");
        assertEquals("hello", WithdrawalScreenKt.getOrNull(store, key));
    }
}
