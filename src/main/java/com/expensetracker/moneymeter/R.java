package com.expensetracker.moneymeter;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int slide_in_right_to_left = 2130772012;
        public static int slide_out_right_to_left = 2130772013;
    }

    public static final class array {
        private array() {}

        public static int expense_icons = 2130903040;
        public static int expenses = 2130903041;
        public static int language_array = 2130903042;
        public static int source_icons = 2130903043;
        public static int sources = 2130903044;
    }

    public static final class color {
        private color() {}

        public static int bgColor = 2131099681;
        public static int black = 2131099682;
        public static int green = 2131099758;
        public static int ic_launcher_background = 2131099761;
        public static int primaryColor = 2131100589;
        public static int primaryText = 2131100590;
        public static int purple_200 = 2131100599;
        public static int purple_500 = 2131100600;
        public static int purple_700 = 2131100601;
        public static int red = 2131100602;
        public static int teal_200 = 2131100615;
        public static int teal_700 = 2131100616;
        public static int white = 2131100619;
    }

    public static final class drawable {
        private drawable() {}

        public static int backup = 2131230845;
        public static int bg_circle = 2131230846;
        public static int budgetbanner = 2131230855;
        public static int button_background = 2131230856;
        public static int calender = 2131230857;
        public static int drive = 2131230882;
        public static int edittext_background = 2131230883;
        public static int header_background = 2131230886;
        public static int ic_add = 2131230887;
        public static int ic_backup = 2131230889;
        public static int ic_buttom_arrow = 2131230890;
        public static int ic_car_loan = 2131230897;
        public static int ic_card_bill = 2131230898;
        public static int ic_charity = 2131230899;
        public static int ic_cost = 2131230902;
        public static int ic_cryptocurrency = 2131230903;
        public static int ic_currency = 2131230904;
        public static int ic_customer_service = 2131230905;
        public static int ic_date_picker = 2131230906;
        public static int ic_dining = 2131230907;
        public static int ic_dividends = 2131230908;
        public static int ic_education = 2131230909;
        public static int ic_error = 2131230910;
        public static int ic_expense = 2131230913;
        public static int ic_filter = 2131230914;
        public static int ic_freelance_work = 2131230915;
        public static int ic_gift_money = 2131230916;
        public static int ic_groceries = 2131230917;
        public static int ic_gym = 2131230918;
        public static int ic_history = 2131230919;
        public static int ic_home = 2131230920;
        public static int ic_household = 2131230921;
        public static int ic_income = 2131230922;
        public static int ic_insurance = 2131230923;
        public static int ic_interest_rate = 2131230924;
        public static int ic_internet = 2131230925;
        public static int ic_invest = 2131230926;
        public static int ic_launcher_background = 2131230928;
        public static int ic_launcher_foreground = 2131230929;
        public static int ic_loan = 2131230930;
        public static int ic_loan_calculator = 2131230931;
        public static int ic_marketing = 2131230935;
        public static int ic_medical = 2131230936;
        public static int ic_others_expense = 2131230942;
        public static int ic_pension = 2131230943;
        public static int ic_personal_care = 2131230944;
        public static int ic_pet_care = 2131230945;
        public static int ic_popcorn = 2131230946;
        public static int ic_premium = 2131230947;
        public static int ic_prize_money = 2131230948;
        public static int ic_profile = 2131230949;
        public static int ic_profit = 2131230950;
        public static int ic_rating = 2131230951;
        public static int ic_refunds = 2131230952;
        public static int ic_rent = 2131230953;
        public static int ic_restore = 2131230954;
        public static int ic_royalty = 2131230955;
        public static int ic_salary = 2131230956;
        public static int ic_sale = 2131230957;
        public static int ic_setting = 2131230959;
        public static int ic_settings = 2131230960;
        public static int ic_subscription = 2131230961;
        public static int ic_tax = 2131230962;
        public static int ic_translate = 2131230963;
        public static int ic_transportation = 2131230964;
        public static int ic_trolley = 2131230965;
        public static int ic_utility = 2131230966;
        public static int left_arrow = 2131230967;
        public static int oval_blur = 2131231043;
        public static int progress_drawable = 2131231044;
        public static int slider1 = 2131231045;
        public static int slider2 = 2131231046;
        public static int slider3 = 2131231047;
        public static int slider4 = 2131231048;
        public static int spinner_background = 2131231049;
        public static int textview_background = 2131231051;
    }

    public static final class id {
        private id() {}

        public static int BackupDataBtn = 2131296259;
        public static int CustomerSupport = 2131296261;
        public static int DatePicker = 2131296262;
        public static int EmiCalculatorBTN = 2131296263;
        public static int GiveRating = 2131296265;
        public static int OKBTN = 2131296268;
        public static int RestoreDataBtn = 2131296269;
        public static int ViewAll = 2131296277;
        public static int add_txt = 2131296336;
        public static int animationView = 2131296347;
        public static int backIcon = 2131296362;
        public static int balanceAmount = 2131296363;
        public static int balanceTXT = 2131296364;
        public static int bottomNavigation = 2131296373;
        public static int btnApply = 2131296383;
        public static int btnCancel = 2131296384;
        public static int btnCancelText = 2131296385;
        public static int btnChangeCurrency = 2131296386;
        public static int btnDelete = 2131296387;
        public static int btnExitText = 2131296388;
        public static int btnGetStarted = 2131296389;
        public static int btnGetStartedText = 2131296390;
        public static int btnNext = 2131296391;
        public static int btnNextText = 2131296392;
        public static int btnReset = 2131296393;
        public static int btnSaveText = 2131296394;
        public static int btnWatchAdsText = 2131296395;
        public static int btn_add_transaction = 2131296396;
        public static int btn_filter = 2131296397;
        public static int btn_save_budget = 2131296398;
        public static int budgetCompareCheckBox = 2131296399;
        public static int buttonCalculate = 2131296400;
        public static int buttonCalculateText = 2131296401;
        public static int cancelButton = 2131296405;
        public static int car_loan_calculator = 2131296407;
        public static int cardsLayout = 2131296408;
        public static int carloanCanculatorBTN = 2131296409;
        public static int cashOnHandAmount = 2131296411;
        public static int categorySpinner = 2131296412;
        public static int changeLanguageButton = 2131296421;
        public static int currentLanguage = 2131296444;
        public static int customer_support = 2131296448;
        public static int editTextCarPrice = 2131296485;
        public static int editTextDownPayment = 2131296486;
        public static int editTextInterestRate = 2131296487;
        public static int editTextLoanAmount = 2131296488;
        public static int editTextLoanTerm = 2131296489;
        public static int editTextTenure = 2131296490;
        public static int emi_calculator = 2131296495;
        public static int endDateEditText = 2131296497;
        public static int errorText = 2131296502;
        public static int et_amount = 2131296504;
        public static int et_budget_amount = 2131296505;
        public static int et_date = 2131296506;
        public static int et_notes = 2131296507;
        public static int exitButton = 2131296508;
        public static int expenseAmount = 2131296512;
        public static int expenseBTN = 2131296513;
        public static int expenseTXT = 2131296514;
        public static int expense_txt = 2131296515;
        public static int filterSpinner = 2131296521;
        public static int firstword = 2131296522;
        public static int give_us_5_stars = 2131296538;
        public static int header_design = 2131296546;
        public static int icon = 2131296556;
        public static int incomeAmount = 2131296565;
        public static int incomeBTN = 2131296566;
        public static int income_expense_txt = 2131296567;
        public static int income_txt = 2131296568;
        public static int incometxt = 2131296569;
        public static int ivIcon = 2131296577;
        public static int layout_budget_dialog = 2131296582;
        public static int main = 2131296594;
        public static int next = 2131296666;
        public static int pieChart = 2131296712;
        public static int profileIcon = 2131296717;
        public static int recentTitle = 2131296722;
        public static int recycler_view_transaction = 2131296724;
        public static int saveButton = 2131296736;
        public static int searchCurrency = 2131296747;
        public static int secondword = 2131296758;
        public static int settingicon = 2131296762;
        public static int spinnerCurrency = 2131296781;
        public static int spinnerLanguage = 2131296782;
        public static int spinner_category = 2131296783;
        public static int startDateEditText = 2131296795;
        public static int textViewEMI = 2131296828;
        public static int textViewTotalInterest = 2131296829;
        public static int textViewTotalPayment = 2131296830;
        public static int topBar = 2131296846;
        public static int tvBudgetDesc = 2131296861;
        public static int tvBudgetTitle = 2131296862;
        public static int tvCurrentCurrency = 2131296863;
        public static int tvDeleteMessage = 2131296864;
        public static int tvGraphsDesc = 2131296865;
        public static int tvGraphsTitle = 2131296866;
        public static int tvHappinessDesc = 2131296867;
        public static int tvHappinessTitle = 2131296868;
        public static int tvIncomeExpenseDesc = 2131296869;
        public static int tvIncomeExpenseTitle = 2131296870;
        public static int tvSource = 2131296871;
        public static int tv_amount = 2131296872;
        public static int tv_budget_title = 2131296873;
        public static int tv_date = 2131296875;
        public static int tv_notes = 2131296876;
        public static int tv_source = 2131296877;
        public static int tv_type = 2131296878;
        public static int tv_type_image = 2131296879;
        public static int viewFlipper = 2131296888;
        public static int watchAdsButton = 2131296898;
        public static int welcomeTXT = 2131296899;
    }

    public static final class layout {
        private layout() {}

        public static int activity_add_transaction = 2131492892;
        public static int activity_car_loan_calculator = 2131492893;
        public static int activity_emi_calculator = 2131492894;
        public static int activity_get_start = 2131492895;
        public static int activity_history = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_settings = 2131492898;
        public static int activity_splash = 2131492899;
        public static int ask_currency = 2131492901;
        public static int asklocation = 2131492902;
        public static int budgetalert = 2131492905;
        public static int dialog_custom_filter = 2131492922;
        public static int dialog_delete_confirmation = 2131492923;
        public static int dialog_error = 2131492924;
        public static int exit_dialog = 2131492925;
        public static int spinner_item = 2131492992;
        public static int transaction_item = 2131492994;
        public static int watch_ads = 2131492995;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class raw {
        private raw() {}

        public static int progress_bar = 2131755008;
    }

    public static final class string {
        private string() {}

        public static int add = 2131820571;
        public static int add_income_amp_expense = 2131820572;
        public static int admob_app_id = 2131820573;
        public static int admob_app_open_ads_id = 2131820574;
        public static int admob_interstitial_ads_id = 2131820575;
        public static int admob_rewards_ads_id = 2131820576;
        public static int amount = 2131820577;
        public static int app_name = 2131820579;
        public static int are_you_sure_you_want_to_delete_this_transaction = 2131820581;
        public static int are_you_sure_you_want_to_exit = 2131820582;
        public static int backup_failed = 2131820583;
        public static int backup_your_data = 2131820584;
        public static int balance = 2131820585;
        public static int btn_get_started = 2131820591;
        public static int btn_next_text = 2131820592;
        public static int calculate_emi = 2131820593;
        public static int cancel = 2131820601;
        public static int car_loan_calculator = 2131820602;
        public static int car_price = 2131820603;
        public static int current_currency_usd = 2131820627;
        public static int customer_support = 2131820628;
        public static int date = 2131820629;
        public static int delete = 2131820630;
        public static int down_payment = 2131820631;
        public static int emi = 2131820632;
        public static int emi_calculator = 2131820633;
        public static int encrypted_backup_saved = 2131820634;
        public static int error_empty_field = 2131820636;
        public static int exit = 2131820638;
        public static int expense = 2131820639;
        public static int failed_to_create_backup = 2131820643;
        public static int failed_to_open_file_picker = 2131820644;
        public static int feature_unlocked = 2131820648;
        public static int give_us_5_stars = 2131820649;
        public static int history = 2131820651;
        public static int income = 2131820653;
        public static int interest_rate = 2131820654;
        public static int interest_rate_ = 2131820655;
        public static int language = 2131820657;
        public static int language_changed = 2131820658;
        public static int loan_amount = 2131820659;
        public static int loan_breakdown = 2131820660;
        public static int loan_term = 2131820661;
        public static int no_email_clients_installed = 2131820772;
        public static int notes_optional = 2131820773;
        public static int ok = 2131820785;
        public static int recent_transactions = 2131820791;
        public static int restore_your_data = 2131820792;
        public static int rewarded_ad_not_ready = 2131820793;
        public static int setting = 2131820805;
        public static int slide1_description = 2131820808;
        public static int slide1_title = 2131820809;
        public static int slide2_description = 2131820810;
        public static int slide2_title = 2131820811;
        public static int slide3_description = 2131820812;
        public static int slide3_title = 2131820813;
        public static int slide4_description = 2131820814;
        public static int slide4_title = 2131820815;
        public static int tenure = 2131820817;
        public static int toast_amount_date_required = 2131820818;
        public static int toast_expense_added = 2131820819;
        public static int toast_income_added = 2131820820;
        public static int total_interest = 2131820821;
        public static int total_payment = 2131820822;
        public static int viewall = 2131820823;
        public static int welcome_back = 2131820825;
    }

    public static final class style {
        private style() {}

        public static int Theme_MoneyMeter = 2131886777;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
    }
}
