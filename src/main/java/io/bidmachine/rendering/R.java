package io.bidmachine.rendering;

public final class R {
    private R() {
    }

    public static final class anim {

        /**
         * Animation sheet slide in
         */
        public static final int bm_bottom_sheet_slide_in = 0x7f01001d;
        /**
         * Animation sheet slide out
         */
        public static final int bm_bottom_sheet_slide_out = 0x7f01001e;

        private anim() {
        }
    }

    public static final class color {

        /**
         * Color of privacy button background
         */
        public static final int bm_privacy_button_bg_color = 0x7f060045;
        /**
         * Color of privacy button icon
         */
        public static final int bm_privacy_button_icon_color = 0x7f060046;
        /**
         * Color of privacy button ripple
         */
        public static final int bm_privacy_button_ripple_color = 0x7f060047;
        /**
         * Color of privacy button text
         */
        public static final int bm_privacy_button_text_color = 0x7f060048;
        /**
         * Color of privacy icon ripple
         */
        public static final int bm_privacy_icon_ripple_color = 0x7f060049;
        /**
         * Color of privacy sheet background
         */
        public static final int bm_privacy_sheet_bg_color = 0x7f06004a;
        /**
         * Color of privacy subtitle
         */
        public static final int bm_privacy_subtitle_color = 0x7f06004b;
        /**
         * Color of privacy title
         */
        public static final int bm_privacy_title_color = 0x7f06004c;

        private color() {
        }
    }

    public static final class dimen {

        /**
         * Radius of sheet corners
         */
        public static final int bm_bottom_sheet_round_radius = 0x7f070056;

        private dimen() {
        }
    }

    public static final class drawable {

        /**
         * Drawable for privacy button view
         */
        public static final int bm_bg_privacy_button = 0x7f0800de;
        /**
         * Drawable for privacy divider
         */
        public static final int bm_bg_privacy_divider = 0x7f0800df;
        /**
         * Drawable for privacy sheet
         */
        public static final int bm_bg_privacy_sheet = 0x7f0800e0;
        /**
         * Drawable for circle ripple shape
         */
        public static final int bm_bg_ripple_circle = 0x7f0800e1;
        /**
         * Drawable for privacy sheet close button
         */
        public static final int bm_ic_close = 0x7f0800e2;

        private drawable() {
        }
    }

    public static final class id {

        /**
         * Privacy sheet button container
         */
        public static final int bmPrivacySheetActionButtonsContainer = 0x7f0a00e1;
        /**
         * Close privacy sheet button
         */
        public static final int bmPrivacySheetClose = 0x7f0a00e2;
        /**
         * Privacy sheet subtitle
         */
        public static final int bmPrivacySheetSubtitle = 0x7f0a00e3;
        /**
         * Privacy sheet title
         */
        public static final int bmPrivacySheetTitle = 0x7f0a00e4;

        private id() {
        }
    }

    public static final class integer {

        /**
         * Duration to slide a sheet in/out
         */
        public static final int bm_bottom_sheet_slide_duration = 0x7f0b0002;

        private integer() {
        }
    }

    public static final class layout {

        public static final int bm_privacy_sheet = 0x7f0d0059;

        private layout() {
        }
    }

    public static final class style {

        public static final int Bm_Animation_BottomSheetDialog = 0x7f1300a4;
        public static final int Bm_BottomSheetDialog = 0x7f1300a5;

        private style() {
        }
    }
}
