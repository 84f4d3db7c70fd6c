package androidx.browser;

public final class R
{
	private R()
	{
		
	}
	
	public static final class color
	{	
		private color()
		{
			
		}
	}
	
	public static final class dimen
	{		
		public static final int browser_actions_context_menu_max_width = 2131165271;
		public static final int browser_actions_context_menu_min_padding = 2131165272;
		
		private dimen()
		{
			
		}
	}
	
	public static final class id
	{		
		public static final int do__5 = 2131362029;
		public static final int if__4 = 2131362030;
		
		private id()
		{
			
		}
	}

	public static final class layout
	{		
		public static final int do__5 = 2131558491;
		
		private layout()
		{
			
		}
	}

	public static final class string
	{		
		public static final int do__5 = 2131886221;
		
		private string()
		{
			
		}
	}

	public static final class xml
	{		
		private xml()
		{
			
		}
	}
}
