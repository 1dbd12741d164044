// Stand-in for a shrunk class that merged Compose pieces: TextStyle.Default and rememberSaveable.
package unnamed;

public final class vm0 {
    /** TextStyle.Default. */
    public static final Object o = new Object();

    private vm0() {
    }

    /**
     * rememberSaveable(inputs, saver, init): remembered while any input stays the same. Nothing is
     * saved across a process here, so the saver is not used.
     */
    public static Object P(Object[] inputs, tj1 saver, yc0 init, lr composer, int changed, int defaults) {
        boolean changedInputs = false;
        for (Object input : inputs) {
            changedInputs |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (changedInputs || value == Placeholders.EmptySlot) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
