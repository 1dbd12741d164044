// Stand-in for the shrunk holder of Retrofit's platform and its callback executor.
package unnamed;

public final class re1 {
    public static final j7 a = new j7();
    public static final dh0 c = new dh0();

    private re1() {
    }
}
