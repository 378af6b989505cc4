/*
 * A continuation owned by a Selector. When resumed, it saves the result in value, flags label and
 * re-enters the owner's doSelect with itself, so the owner continues from the saved step.
 */
package suspension;

import coroutines.ResumeTarget;

import coroutinesimpl.ContinuationBase;

public final class ResumableCallback extends ContinuationBase {
    public Selector delegate;
    public Object value;

    public int label;

    public final Selector owner;

    public ResumableCallback(Selector selector, ResumeTarget completion) {
        super(completion);
        this.owner = selector;
    }

    @Override
    public final Object resumeStep(Object result) {
        this.value = result;
        int current = this.label;
        // Sets the sign bit to flag that this step is being resumed
        this.label = Integer.MIN_VALUE | current;
        // The owner reads value and label back from this object to pick up where it stopped.
        return this.owner.doSelect(this);
    }
}
