/*
 * Holds the sentinel that marks a remembered slot as not yet filled.
 */
package unnamed;

public final class Placeholders {
    public static final UiConstant EmptySlot = new UiConstant((byte) 25);
}
