package androidx.lifecycle.process;

public final class R {
	private R() {}

	public static final class id {
		public static final int view_tree_lifecycle_owner = 2131302663;

		private id() {}
	}
}
