package androidx.core;

public final class R
{
	private R()
	{
		
	}
	
	public static final class attr
	{
		public static final int do__5 = 2130968684;
		public static final int for__4 = 2130969103;
		public static final int if__4 = 2130968966;
		
		private attr()
		{
			
		}
	}
	
	public static final class color
	{	
		public static final int do__5 = 2131099869;	
		
		private color()
		{
			
		}
	}
	
	public static final class dimen
	{		
		public static final int break__3 = 2131165393;
		public static final int case__4 = 2131165389;
		public static final int do__5 = 2131165297;
		public static final int else__4 = 2131165390;
		public static final int for__4 = 2131165381;
		public static final int goto__2 = 2131165391;
		public static final int if__4 = 2131165298;
		public static final int new__4 = 2131165384;
		public static final int this__3 = 2131165392;
		public static final int try__4 = 2131165387;
		
		private dimen()
		{
			
		}
	}
	
	public static final class drawable
	{		
		public static final int do__5 = 2131231282;
		
		private drawable()
		{
			
		}
	}

	public static final class id
	{		
		public static final int abstract__2 = 2131361835;
		public static final int break__3 = 2131361815;
		public static final int case__4 = 2131361811;
		public static final int catch__3 = 2131361816;
		public static final int class__3 = 2131361817;
		public static final int const__3 = 2131361818;
		public static final int continue__2 = 2131361836;
		public static final int default__3 = 2131361830;
		public static final int do__5 = 2131361806;
		public static final int else__4 = 2131361812;
		public static final int extends__3 = 2131361831;
		public static final int final__3 = 2131361819;
		public static final int finally__3 = 2131361832;
		public static final int for__4 = 2131361808;
		public static final int goto__2 = 2131361813;
		public static final int if__4 = 2131361807;
		public static final int implements__2 = 2131361860;
		public static final int import__3 = 2131361823;
		public static final int instanceof__2 = 2131361861;
		public static final int interface__3 = 2131361850;
		public static final int native__3 = 2131361824;
		public static final int new__4 = 2131361809;
		public static final int package__3 = 2131361833;
		public static final int private__3 = 2131361834;
		public static final int protected__2 = 2131361852;
		public static final int public__3 = 2131361825;
		public static final int return__3 = 2131361826;
		public static final int static__3 = 2131361827;
		public static final int strictfp__2 = 2131361837;
		public static final int super__3 = 2131361820;
		public static final int switch__3 = 2131361828;
		public static final int synchronized__2 = 2131362052;
		public static final int this__3 = 2131361814;
		public static final int throw__3 = 2131361821;
		public static final int throws__3 = 2131361829;
		public static final int transient__2 = 2131361853;
		public static final int try__4 = 2131361810;
		public static final int volatile__3 = 2131361838;
		public static final int while__3 = 2131361822;
		
		public static final int a = 2131362192;
		public static final int b = 2131362204;
		public static final int c = 2131362221;
		public static final int d = 2131362222;
		public static final int e = 2131362445;
		public static final int f = 2131362446;
		public static final int g = 2131362489;
		public static final int h = 2131362490;
		public static final int i = 2131362556;
		public static final int j = 2131362557;
		public static final int k = 2131362558;
		public static final int l = 2131362559;
		public static final int m = 2131362560;
		public static final int n = 2131362563;
		public static final int o = 2131362564;
		public static final int p = 2131362566;
		public static final int q = 2131362567;
		public static final int r = 2131362568;
		public static final int s = 2131362571;
		public static final int t = 2131362572;
		public static final int u = 2131362577;
		public static final int v = 2131362578;
		
		private id()
		{
			
		}
	}

	public static final class integer
	{		
		public static final int do__5 = 2131427336;
		
		private integer()
		{
			
		}
	}
	
	public static final class layout
	{
		public static final int do__5 = 2131558588;
		public static final int for__4 = 2131558596;
		public static final int if__4 = 2131558589;
		
		private layout()
		{
			
		}
	}

	public static final class string
	{		
		public static final int do__5 = 2131886401;
		
		private string()
		{
			
		}
	}
	
	public static final class style
	{		
		private style()
		{
			
		}
	}

	public static final class styleable
	{
		public static final int abstract__2 = 2;
		public static final int b = 0;
		public static final int break__3 = 1;
		public static final int c = 1;
		public static final int case__4 = 3;
		public static final int catch__3 = 2;
		public static final int class__3 = 3;
		public static final int const__3 = 4;
		public static final int continue__2 = 3;
		public static final int default__3 = 8;
		public static final int else__4 = 4;
		public static final int extends__3 = 9;
		public static final int final__3 = 5;
		public static final int for__4 = 0;
		public static final int implements__2 = 9;
		public static final int import__3 = 1;
		public static final int instanceof__2 = 10;
		public static final int interface__3 = 6;
		public static final int native__3 = 2;
		public static final int new__4 = 1;
		public static final int package__3 = 0;
		public static final int private__3 = 1;
		public static final int protected__2 = 7;
		public static final int public__3 = 3;
		public static final int return__3 = 4;
		public static final int static__3 = 5;
		public static final int strictfp__2 = 4;
		public static final int super__3 = 6;
		public static final int switch__3 = 6;
		public static final int synchronized__2 = 11;
		public static final int this__3 = 0;
		public static final int throws__3 = 7;
		public static final int transient__2 = 8;
		public static final int try__4 = 2;
		public static final int volatile__3 = 5;
		public static final int while__3 = 0;
		
		public static final int[] do__5 = { 2130969163, 2130969206 };
		public static final int[] if__4 = { 16843173, 16843551, 16844359, 2130968684, 2130968966 };
		public static final int[] goto__2 = { 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922 };
		public static final int[] throw__3 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924, 2130968925, 2130969338 };
		public static final int[] finally__3 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
		public static final int[] a = { 16843173, 16844052 };

		private styleable()
		{ 			
			
		}
	}
}
