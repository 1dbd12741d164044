/*
 * Maps Priority values to integer codes and back. The static block fills b with three fixed pairs
 * (DEFAULT 0, VERY_LOW 1, HIGHEST 2) and mirrors them into the SparseArray a. So a(VERY_LOW) gives
 * 1 and b(1) gives VERY_LOW.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public abstract class PriorityMapping
{
	public static final SparseArray<Priority> a = new SparseArray<>();
	public static final HashMap<Priority, Integer> b = new HashMap<>();

	static {
		b.put(Priority.DEFAULT, 0);
		b.put(Priority.VERY_LOW, 1);
		b.put(Priority.HIGHEST, 2);
		for (final Priority priority : b.keySet()) {
			a.append(b.get(priority), priority);
		}
	}
	
	public static int a(final Priority priority) {
		final Integer value = b.get(priority);
		if (value != null) {
			return value;
		}
		// A priority without a code is reported through Failures.failWith.
		Failures.failWith(priority, "PriorityMapping is missing known Priority value ");
		return 0;
	}
	
	public static Priority b(final int value) {
		final Priority priority = a.get(value);
		if (priority != null) {
			return priority;
		}
		Errors.failValue(Concat.withInt("Unknown Priority for value ", value));
		return null;
	}
}
