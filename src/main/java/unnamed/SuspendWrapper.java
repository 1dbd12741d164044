/*
 * Resumes a suspending call. invokeSuspend records the result, sets the top bit of label, and
 * calls the delegate again with this wrapper as its continuation.
 */
package unnamed;

public final class SuspendWrapper extends ContinuationBase
{
    public Object result;
    
    public int label;
    public final SuspendingCall delegate;
    
    public SuspendWrapper(final SuspendingCall delegate, final ContinuationBase completion) {
        super(completion);
        this.delegate = delegate;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.call(null, (ContinuationBase)this);
    }
}
