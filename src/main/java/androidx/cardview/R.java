package androidx.cardview;

public final class R
{
	private R()
	{
		
	}
	
	public static final class attr
	{				
		public static final int cardViewStyle = 2130968743;
		
		private attr()
		{
			
		}
	}
	
	public static final class color
	{	
		public static final int cardview_dark_background = 2131099737;
		public static final int cardview_shadow_end_color = 2131099739;
		public static final int cardview_light_background = 2131099738;
		public static final int cardview_shadow_start_color = 2131099740;
		
		private color()
		{
			
		}
	}
	
	public static final class dimen
	{		
		public static final int cardview_compat_inset_shadow = 2131165273;
		
		private dimen()
		{
			
		}
	}
	
	public static final class style
	{		
		public static final int do__5 = 2131951782;
		
		private style()
		{
			
		}
	}

	public static final class styleable
	{
		public static final int[] CardView = { 16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817 };
		public static final int CardView_android_minWidth = 0;
		public static final int CardView_android_minHeight = 1;
		public static final int CardView_cardBackgroundColor = 2;
		public static final int CardView_cardCornerRadius = 3;
		public static final int CardView_cardElevation = 4;
		public static final int CardView_cardMaxElevation = 5;
		public static final int CardView_cardPreventCornerOverlap = 6;
		public static final int CardView_cardUseCompatPadding = 7;
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 9;
		public static final int CardView_contentPaddingLeft = 10;
		public static final int CardView_contentPaddingRight = 11;
		public static final int CardView_contentPaddingTop = 12;

		private styleable()
		{
			
		}
	}
}
