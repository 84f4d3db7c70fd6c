package androidx.core;

public final class R
{
	private R()
	{
		
	}
	
	public static final class attr
	{
		public static final int alpha = 2130968684;
		public static final int nestedScrollViewStyle = 2130969103;
		public static final int lStar = 2130968966;
		
		private attr()
		{
			
		}
	}
	
	public static final class color
	{	
		public static final int notification_action_color_filter = 2131099869;	
		
		private color()
		{
			
		}
	}
	
	public static final class dimen
	{		
		public static final int notification_top_pad_large_text = 2131165393;
		public static final int notification_small_icon_background_padding = 2131165389;
		public static final int compat_notification_large_icon_max_height = 2131165297;
		public static final int notification_small_icon_size_as_large = 2131165390;
		public static final int notification_big_circle_margin = 2131165381;
		public static final int notification_subtext_size = 2131165391;
		public static final int compat_notification_large_icon_max_width = 2131165298;
		public static final int notification_large_icon_width = 2131165384;
		public static final int notification_top_pad = 2131165392;
		public static final int notification_right_icon_size = 2131165387;
		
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
		public static final int accessibility_custom_action_6 = 2131361835;
		public static final int accessibility_custom_action_16 = 2131361815;
		public static final int accessibility_custom_action_12 = 2131361811;
		public static final int accessibility_custom_action_17 = 2131361816;
		public static final int accessibility_custom_action_18 = 2131361817;
		public static final int accessibility_custom_action_19 = 2131361818;
		public static final int accessibility_custom_action_7 = 2131361836;
		public static final int accessibility_custom_action_3 = 2131361830;
		public static final int accessibility_action_clickable_span = 2131361806;
		public static final int accessibility_custom_action_13 = 2131361812;
		public static final int accessibility_custom_action_30 = 2131361831;
		public static final int accessibility_custom_action_2 = 2131361819;
		public static final int accessibility_custom_action_31 = 2131361832;
		public static final int accessibility_custom_action_1 = 2131361808;
		public static final int accessibility_custom_action_14 = 2131361813;
		public static final int accessibility_custom_action_0 = 2131361807;
		public static final int action_text = 2131361860;
		public static final int accessibility_custom_action_23 = 2131361823;
		public static final int actions = 2131361861;
		public static final int action_container = 2131361850;
		public static final int accessibility_custom_action_24 = 2131361824;
		public static final int accessibility_custom_action_10 = 2131361809;
		public static final int accessibility_custom_action_4 = 2131361833;
		public static final int accessibility_custom_action_5 = 2131361834;
		public static final int action_divider = 2131361852;
		public static final int accessibility_custom_action_25 = 2131361825;
		public static final int accessibility_custom_action_26 = 2131361826;
		public static final int accessibility_custom_action_27 = 2131361827;
		public static final int accessibility_custom_action_8 = 2131361837;
		public static final int accessibility_custom_action_20 = 2131361820;
		public static final int accessibility_custom_action_28 = 2131361828;
		public static final int chronometer = 2131362052;
		public static final int accessibility_custom_action_15 = 2131361814;
		public static final int accessibility_custom_action_21 = 2131361821;
		public static final int accessibility_custom_action_29 = 2131361829;
		public static final int action_image = 2131361853;
		public static final int accessibility_custom_action_11 = 2131361810;
		public static final int accessibility_custom_action_9 = 2131361838;
		public static final int accessibility_custom_action_22 = 2131361822;
		
		public static final int icon = 2131362192;
		public static final int info = 2131362204;
		public static final int line1 = 2131362221;
		public static final int line3 = 2131362222;
		public static final int e = 2131362445;
		public static final int f = 2131362446;
		public static final int right_icon = 2131362489;
		public static final int right_side = 2131362490;
		public static final int tag_accessibility_actions = 2131362556;
		public static final int tag_accessibility_clickable_spans = 2131362557;
		public static final int tag_accessibility_heading = 2131362558;
		public static final int tag_accessibility_pane_title = 2131362559;
		public static final int tag_on_apply_window_listener = 2131362560;
		public static final int tag_screen_reader_focusable = 2131362563;
		public static final int tag_state_description = 2131362564;
		public static final int tag_unhandled_key_event_manager = 2131362566;
		public static final int tag_unhandled_key_listeners = 2131362567;
		public static final int tag_window_insets_animation_callback = 2131362568;
		public static final int text = 2131362571;
		public static final int text2 = 2131362572;
		public static final int time = 2131362577;
		public static final int title = 2131362578;
		
		private id()
		{
			
		}
	}

	public static final class integer
	{		
		public static final int status_bar_notification_info_maxnum = 2131427336;
		
		private integer()
		{
			
		}
	}
	
	public static final class layout
	{
		public static final int notification_action = 2131558588;
		public static final int notification_template_custom_big = 2131558596;
		public static final int notification_action_tombstone = 2131558589;
		
		private layout()
		{
			
		}
	}

	public static final class string
	{		
		public static final int status_bar_notification_info_overflow = 2131886401;
		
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
		public static final int GradientColor_android_type = 2;
		public static final int GradientColorItem_android_color = 0;
		public static final int FontFamily_fontProviderCerts = 1;
		public static final int GradientColorItem_android_offset = 1;
		public static final int ColorStateListItem_alpha = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 2;
		public static final int FontFamily_fontProviderFetchTimeout = 3;
		public static final int FontFamily_fontProviderPackage = 4;
		public static final int GradientColor_android_centerX = 3;
		public static final int FontFamilyFont_fontWeight = 8;
		public static final int ColorStateListItem_lStar = 4;
		public static final int FontFamilyFont_ttcIndex = 9;
		public static final int FontFamily_fontProviderQuery = 5;
		public static final int ColorStateListItem_android_color = 0;
		public static final int GradientColor_android_startY = 9;
		public static final int FontFamilyFont_android_fontWeight = 1;
		public static final int GradientColor_android_endX = 10;
		public static final int GradientColor_android_tileMode = 6;
		public static final int FontFamilyFont_android_fontStyle = 2;
		public static final int ColorStateListItem_android_alpha = 1;
		public static final int GradientColor_android_startColor = 0;
		public static final int GradientColor_android_endColor = 1;
		public static final int GradientColor_android_centerColor = 7;
		public static final int FontFamilyFont_android_ttcIndex = 3;
		public static final int FontFamilyFont_android_fontVariationSettings = 4;
		public static final int FontFamilyFont_font = 5;
		public static final int GradientColor_android_centerY = 4;
		public static final int FontFamily_fontProviderSystemFontFamily = 6;
		public static final int FontFamilyFont_fontStyle = 6;
		public static final int GradientColor_android_endY = 11;
		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamilyFont_fontVariationSettings = 7;
		public static final int GradientColor_android_startX = 8;
		public static final int ColorStateListItem_android_lStar = 2;
		public static final int GradientColor_android_gradientRadius = 5;
		public static final int FontFamilyFont_android_font = 0;
		
		public static final int[] Capability = { 2130969163, 2130969206 };
		public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968684, 2130968966 };
		public static final int[] FontFamily = { 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922 };
		public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924, 2130968925, 2130969338 };
		public static final int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
		public static final int[] GradientColorItem = { 16843173, 16844052 };

		private styleable()
		{ 			
			
		}
	}
}
