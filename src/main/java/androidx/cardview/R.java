package androidx.cardview;

public final class R
{
	private R()
	{
		
	}
	
	public static final class attr
	{				
		public static final int do__5 = 2130968743;
		
		private attr()
		{
			
		}
	}
	
	public static final class color
	{	
		public static final int do__5 = 2131099737;
		public static final int for__4 = 2131099739;
		public static final int if__4 = 2131099738;
		public static final int new__4 = 2131099740;
		
		private color()
		{
			
		}
	}
	
	public static final class dimen
	{		
		public static final int do__5 = 2131165273;
		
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
		public static final int[] do__5 = { 16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817 };
		public static final int if__4 = 0;
		public static final int for__4 = 1;
		public static final int new__4 = 2;
		public static final int try__4 = 3;
		public static final int case__4 = 4;
		public static final int else__4 = 5;
		public static final int goto__2 = 6;
		public static final int this__3 = 7;
		public static final int break__3 = 8;
		public static final int catch__3 = 9;
		public static final int class__3 = 10;
		public static final int const__3 = 11;
		public static final int final__3 = 12;

		private styleable()
		{
			
		}
	}
}
