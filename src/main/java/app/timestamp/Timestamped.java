/*
 * Holds an immutable pair of a millisecond timestamp and a value of any type, possibly null. Two
 * instances are equal when their timestamps match and their values are the same object, or both
 * null, or equal by equals. hashCode mixes the same two fields, so equal instances always hash
 * alike.
 */
package app.timestamp;

public final class Timestamped<T> {
    public final long timestampMillis;
    public final T value;

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final T getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        String format = "Timestamped(timestampMillis = %d, value = %s)";
        // A null value is shown as "null", since equals and hashCode accept
        // null.
        Object[] args = new Object[]{this.timestampMillis, String.valueOf(this.value)};
        return String.format(format, args);
    }

    public Timestamped(long timestampMillis, T value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Timestamped)) {
            return false;
        } else {
            Timestamped<?> that = (Timestamped<?>) other;
            // If this value is null, the values match only when the other value is also null.
            if (this.timestampMillis == that.timestampMillis
                    && (this.value == that.value || this.value != null && this.value.equals(that.value))) {
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        long millis = this.timestampMillis;
        // The long is folded to an int. For example, a timestamp of 5 gives 5 ^ 0 = 5, then 5 + 31
        // = 36, then 36 * 31 = 1116. A null value then adds 0, for a hash of 1116.
        int result = (int)(millis ^ millis >>> 32) + 31;
        int scaled = result * 31;
        Object current = this.value;
        int valueHash = current == null ? 0 : current.hashCode();
        return scaled + valueHash;
    }
}
