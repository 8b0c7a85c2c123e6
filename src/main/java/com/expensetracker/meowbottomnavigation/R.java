package com.expensetracker.meowbottomnavigation;

public final class R {
    private R() {}


    public static final class attr {
        private attr() {}
        public static int mbn_backgroundBottomColor = 2130969468;
        public static int mbn_circleColor = 2130969469;
        public static int mbn_countBackgroundColor = 2130969470;
        public static int mbn_countTextColor = 2130969471;
        public static int mbn_countTypeface = 2130969472;
        public static int mbn_defaultIconColor = 2130969473;
        public static int mbn_rippleColor = 2130969474;
        public static int mbn_selectedIconColor = 2130969475;
        public static int mbn_shadowColor = 2130969476;
        public static int meow_imageview_actionBackgroundAlpha = 2130969482;
        public static int meow_imageview_changeSize = 2130969483;
        public static int meow_imageview_color = 2130969484;
        public static int meow_imageview_fitImage = 2130969485;
        public static int meow_imageview_isAction = 2130969486;
        public static int meow_imageview_isBitmap = 2130969487;
        public static int meow_imageview_resource = 2130969488;
        public static int meow_imageview_size = 2130969489;
        public static int meow_imageview_useColor = 2130969490;
    }

    public static final class id {
        private id() {}
        public static int fl = 2131296529;
        public static int iv = 2131296576;
        public static int tv_count = 2131296874;
        public static int v_circle = 2131296885;
    }

    public static final class layout {
        private layout() {}
        public static int meow_navigation_cell = 2131492949;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131820579;
    }

    public static final class styleable {
        private styleable() {}
        public static int CellImageView_meow_imageview_actionBackgroundAlpha = 0;
        public static int CellImageView_meow_imageview_changeSize = 1;
        public static int CellImageView_meow_imageview_color = 2;
        public static int CellImageView_meow_imageview_fitImage = 3;
        public static int CellImageView_meow_imageview_isAction = 4;
        public static int CellImageView_meow_imageview_isBitmap = 5;
        public static int CellImageView_meow_imageview_resource = 6;
        public static int CellImageView_meow_imageview_size = 7;
        public static int CellImageView_meow_imageview_useColor = 8;
        public static int MeowBottomNavigation_mbn_backgroundBottomColor = 0;
        public static int MeowBottomNavigation_mbn_circleColor = 1;
        public static int MeowBottomNavigation_mbn_countBackgroundColor = 2;
        public static int MeowBottomNavigation_mbn_countTextColor = 3;
        public static int MeowBottomNavigation_mbn_countTypeface = 4;
        public static int MeowBottomNavigation_mbn_defaultIconColor = 5;
        public static int MeowBottomNavigation_mbn_rippleColor = 6;
        public static int MeowBottomNavigation_mbn_selectedIconColor = 7;
        public static int MeowBottomNavigation_mbn_shadowColor = 8;
        public static int[] CellImageView = { 2130969482, 2130969483, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490 };
        public static int[] MeowBottomNavigation = { 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476 };
    }
}
