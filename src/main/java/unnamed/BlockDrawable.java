/*
 * Draws by passing the receiving property store to the stored block function, and does nothing
 * else.
 */
package unnamed;

public final class BlockDrawable extends ModifierNode implements NodeHook {
    public final UnaryFunction block;

    public BlockDrawable(UnaryFunction block) {
        this.block = block;
    }

    @Override
    public final void draw(PropertyStore receiver) {
        this.block.apply(receiver);
    }
}
