/*
 * Immutable pair of a millisecond timestamp and a value, with equality and hashing over both
 * fields.
 */
package app.timestamp;

public final class Timestamped<T> {

    public final long timestampMillis;

    public final T value;

    public Timestamped(long timestampMillis, T value) {
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }

    public T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Timestamped)) {
            return false;
        }
        Timestamped other = (Timestamped) o;
        // Values are equal when both are null or value.equals agrees. The generic type is not
        // compared, so equal timestamps and equal values match whatever T was declared.
        return timestampMillis == other.timestampMillis && (value == other.value || (value != null && value.equals(other.value)));
    }

    @Override
    public int hashCode() {
        // Folds the long into an int, adds 31, multiplies by 31, then adds the value's hash. For
        // timestamp 1 and a null value: (1 + 31) * 31 + 0 = 992.
        return ((int) (timestampMillis ^ (timestampMillis >>> 32)) + 31) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return String.format(
                "Timestamped(timestampMillis = %d, value = %s)",
                timestampMillis, String.valueOf(value));
    }
}
