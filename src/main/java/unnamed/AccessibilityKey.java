/*
 * Holds a named key with a merge policy and a flag. The chained constructors default the policy to
 * MergePolicies.DEFAULT, and passing an int marker sets the flag to true whatever the marker's
 * value.
 */
package unnamed;

public final class AccessibilityKey {
    public final MergePolicy merger;
    public final String name;
    public boolean flagged;

    public AccessibilityKey(final String name, final MergePolicy merger) {
        this.name = name;
        this.merger = merger;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(final String s) {
        this(s, MergePolicies.DEFAULT);
    }

    public AccessibilityKey(final String s, final int marker) {
        this(s);
        this.flagged = true;
    }

    public AccessibilityKey(final String s, final boolean flagged, final MergePolicy merger) {
        this(s, merger);
        this.flagged = flagged;
    }
}
