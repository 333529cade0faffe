/*
 * Player state carrying a duration, with value equality: two ReadyState objects are equal exactly
 * when their durations match, and hashCode agrees with that.
 */
package app.callbacks;

public final class ReadyState extends PlayerState {
    public final int duration;

    public ReadyState(int duration) {
        super();
        this.duration = duration;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity is checked first; any object that is not a ReadyState, including null, is
        // unequal.
        if (this == other) {
            return true;
        } else if (other instanceof ReadyState) {
            ReadyState state = (ReadyState)other;
            return this.duration == state.duration;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.play_billing.T_2.i(new StringBuilder("Ready(duration="), this.duration, ")");
    }
}
