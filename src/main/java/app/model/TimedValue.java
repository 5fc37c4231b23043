/*
 * Immutable pairing of a string value with the long timestamp given at construction.
 */
package app.model;

public final class TimedValue {

    public final String value;
    public final long timestamp;

    public TimedValue(long timestamp, String value) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
