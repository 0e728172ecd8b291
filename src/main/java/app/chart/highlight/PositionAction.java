/*
 * Position actions, each with a fixed integer code: 1 to 5 in order, and -1 for NONE.
 */
package app.chart.highlight;

public enum PositionAction {
	OPEN(1),
	INCREASE(2),
	DECREASE(3),
	ADJUST(4),
	CLEAR(5),
	NONE(-1);

	private final int index;

	PositionAction(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
