/*
 * Mutable box for a single long value.
 */
package nordebex;

public class LongHolder {
	public LongHolder(long l) {
		this.value = l;
	}

	public long value;
}
