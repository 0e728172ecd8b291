package androidx.cardview;

public final class R {
	private R() {}

	public static final class attr {
		public static final int cardBackgroundColor = 2130969087;
		public static final int cardCornerRadius = 2130969088;
		public static final int cardElevation = 2130969089;
		public static final int cardMaxElevation = 2130969091;
		public static final int cardPreventCornerOverlap = 2130969092;
		public static final int cardUseCompatPadding = 2130969093;
		public static final int cardViewStyle;
		public static final int contentPadding = 2130969259;
		public static final int contentPaddingBottom = 2130969260;
		public static final int contentPaddingLeft = 2130969262;
		public static final int contentPaddingRight = 2130969263;
		public static final int contentPaddingTop = 2130969265;

		static {
			cardViewStyle = 2130969094;
		}

		private attr() {}
	}

	public static final class color {
		public static final int cardview_dark_background;
		public static final int cardview_light_background;
		public static final int cardview_shadow_end_color;
		public static final int cardview_shadow_start_color;

		static {
			cardview_dark_background = 2131099840;
			cardview_light_background = 2131099841;
			cardview_shadow_end_color = 2131099842;
			cardview_shadow_start_color = 2131099843;
		}

		private color() {}
	}

	public static final class dimen {
		public static final int cardview_compat_inset_shadow;
		public static final int cardview_default_elevation = 2131165293;
		public static final int cardview_default_radius = 2131165294;

		static {
			cardview_compat_inset_shadow = 2131165292;
		}

		private dimen() {}
	}

	public static final class style {
		public static final int Base_CardView = 2131820581;
		public static final int CardView;
		public static final int CardView_Dark = 2131820821;
		public static final int CardView_Light = 2131820822;

		static {
			CardView = 2131820820;
		}

		private style() {}
	}

	public static final class styleable {
		public static final int CardView_android_minHeight;
		public static final int CardView_android_minWidth;
		public static final int CardView_cardBackgroundColor;
		public static final int CardView_cardCornerRadius;
		public static final int CardView_cardElevation;
		public static final int CardView_cardMaxElevation;
		public static final int CardView_cardPreventCornerOverlap;
		public static final int CardView_cardUseCompatPadding;
		public static final int CardView_contentPadding;
		public static final int CardView_contentPaddingBottom;
		public static final int CardView_contentPaddingLeft;
		public static final int CardView_contentPaddingRight;
		public static final int CardView_contentPaddingTop;
		public static final int[] CardView;

		static {
			CardView_android_minHeight = 1;
			CardView_android_minWidth = 0;
			CardView_cardBackgroundColor = 2;
			CardView_cardCornerRadius = 3;
			CardView_cardElevation = 4;
			CardView_cardMaxElevation = 5;
			CardView_cardPreventCornerOverlap = 6;
			CardView_cardUseCompatPadding = 7;
			CardView_contentPadding = 8;
			CardView_contentPaddingBottom = 9;
			CardView_contentPaddingLeft = 10;
			CardView_contentPaddingRight = 11;
			CardView_contentPaddingTop = 12;
			CardView = new int[]{16843071, 16843072, 2130969087, 2130969088, 2130969089, 2130969091, 2130969092, 2130969093, 2130969259, 2130969260, 2130969262, 2130969263, 2130969265};
		}

		private styleable() {}
	}
}
