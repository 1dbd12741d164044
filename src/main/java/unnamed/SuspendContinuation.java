/*
 * Continuation that stores the resumed result, sets the sign bit of label, and calls the owner's
 * run again with zero and itself.
 */
package unnamed;

public final class SuspendContinuation extends BaseContinuation {
    public SpilledValue spilled;
    public Object result;
    public int label;
    public final SuspendingTarget owner;

    public SuspendContinuation(final SuspendingTarget owner, final BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(0L, this);
    }
}
