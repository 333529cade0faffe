/*
 * A PlayerEvent carrying one int duration with value semantics. Equality compares only the
 * duration, and hashCode derives from the same int, so instances with equal durations work
 * interchangeably as map keys.
 */
package app.callbacks;

public final class InitDuration extends PlayerEvent {

    public final int duration;

    public InitDuration(int i) {
        this.duration = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitDuration)) {
            return false;
        }
        return this.duration == ((InitDuration) obj).duration;
    }

    public final int hashCode() {
        return Integer.hashCode(this.duration);
    }

    public final String toString() {
        return com.google.android.gms.internal.play_billing.T_2.i(new StringBuilder("Init(duration="), this.duration, ")");
    }
}
