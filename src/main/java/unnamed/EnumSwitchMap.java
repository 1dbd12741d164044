package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        // Indexed by constant ordinal. Entry 4 maps to switch case 1, and all other entries stay
        // 0, meaning no case.
        int[] is = new int[SwitchKind.values().length];
        try {
            is[4] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime: leave it unmapped
        }
        $SwitchMap$unnamed$SwitchKind = is;
    }
}
