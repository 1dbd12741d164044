/*
 * Owns an entry registry and a lifecycle observer. The constructor hands the new holder to a
 * callback, and register adds one entry built from a wrapped callback and content, then marks the
 * holder connected.
 */
package unnamed;

public final class RegistryHolder extends RegistryOwner {
    public final HolderObserver lifecycleObserver;
    public boolean isConnected;
    public final EntryRegistry registry;

    public RegistryHolder(final UnaryFunction callback) {
        this.lifecycleObserver = new HolderObserver(this);
        this.registry = new EntryRegistry();
        // The callback runs after both fields are set, so it can use the observer and the
        // registry.
        callback.invoke(this);
    }

    @Override

    public final EntryRegistry getRegistry() {
        return this.registry;
    }

    public static void register(final RegistryHolder holder, final UnaryFunction callback, final ComposableBlock content) {
        final EntryRegistry registry = holder.registry;
        final TaggedCallback wrappedCallback = new TaggedCallback(callback, (byte) 11);
        final TaggedFunction tagged = new TaggedFunction(1, (byte) 26);
        final ContentWrapper wrapper = new ContentWrapper(content, (byte) 0);
        final ComposableBlock block = new ComposableBlock(-34608120, true, wrapper);
        registry.add(1, new RegistryEntry(null, wrappedCallback, tagged, block));
        holder.isConnected = true;
    }
}
