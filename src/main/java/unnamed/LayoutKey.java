/*
 * Pairs a layout source with a kind byte as a layout policy value.
 */
package unnamed;

public final class LayoutKey implements LayoutPolicy {
    public final byte kind;
    public final LayoutSource owner;

    public LayoutKey(LayoutSource source, byte kind) {
        this.kind = kind;
        this.owner = source;
    }
}
