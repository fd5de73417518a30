package com.garmerix.icondottextview;

public final class R {
	private R() {}

	public static final class attr {
		public static final int direction = 2130968897;

		public static final int dot_alignTo = 2130968904;

		public static final int dot_alignToIcon = 2130968905;

		public static final int dot_color = 2130968906;

		public static final int dot_marginBottom = 2130968907;

		public static final int dot_marginLeft = 2130968908;

		public static final int dot_marginRight = 2130968909;

		public static final int dot_marginTop = 2130968910;

		public static final int dot_size = 2130968911;

		public static final int dot_text = 2130968912;

		public static final int dot_textColor = 2130968913;

		public static final int dot_textSize = 2130968914;

		public static final int dot_visible = 2130968915;

		public static final int icon = 2130969024;

		public static final int icon_height = 2130969036;

		public static final int icon_size = 2130969037;

		public static final int icon_width = 2130969038;

		public static final int spacing = 2130969444;

		public static final int text = 2130969523;

		public static final int textColor = 2130969547;

		public static final int textSize = 2130969553;

		private attr() {}
	}

	public static final class dimen {
		public static final int default_dot_size = 2131165296;

		public static final int default_dot_text_size = 2131165297;

		public static final int default_icon_size = 2131165298;

		public static final int default_text_size = 2131165299;

		private dimen() {}
	}

	public static final class id {
		public static final int bottom = 2131296423;

		public static final int column = 2131296552;

		public static final int column_reverse = 2131296553;

		public static final int left = 2131296966;

		public static final int right = 2131297328;

		public static final int row = 2131297381;

		public static final int row_reverse = 2131297382;

		public static final int top = 2131297631;

		private id() {}
	}

	public static final class styleable {
		public static final int IconDotTextView_direction = 0;

		public static final int IconDotTextView_dot_alignTo = 1;

		public static final int IconDotTextView_dot_alignToIcon = 2;

		public static final int IconDotTextView_dot_color = 3;

		public static final int IconDotTextView_dot_marginBottom = 4;

		public static final int IconDotTextView_dot_marginLeft = 5;

		public static final int IconDotTextView_dot_marginRight = 6;

		public static final int IconDotTextView_dot_marginTop = 7;

		public static final int IconDotTextView_dot_size = 8;

		public static final int IconDotTextView_dot_text = 9;

		public static final int IconDotTextView_dot_textColor = 10;

		public static final int IconDotTextView_dot_textSize = 11;

		public static final int IconDotTextView_dot_visible = 12;

		public static final int IconDotTextView_icon = 13;

		public static final int IconDotTextView_icon_height = 14;

		public static final int IconDotTextView_icon_size = 15;

		public static final int IconDotTextView_icon_width = 16;

		public static final int IconDotTextView_spacing = 17;

		public static final int IconDotTextView_text = 18;

		public static final int IconDotTextView_textColor = 19;

		public static final int IconDotTextView_textSize = 20;

		public static final int[] IconDotTextView = { 2130968897, 2130968904,
				2130968905, 2130968906, 2130968907, 2130968908,
				2130968909, 2130968910, 2130968911, 2130968912,
				2130968913, 2130968914, 2130968915, 2130969024,
				2130969036, 2130969037, 2130969038, 2130969444,
				2130969523, 2130969547, 2130969553 };

		private styleable() {}
	}
}
