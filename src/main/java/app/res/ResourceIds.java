/*
 * Holds integer ids keyed by name, all but one fixed in their declarations and the last set in a
 * static initializer. Names are sorted by character code, and the values rise in that same order,
 * though not always by one. Callers read the fields directly; the class has no methods and keeps
 * no state beyond these finals.
 */
package app.res;

/**
 * Declared final so no subclass can exist; every member is static, so callers reach ids through
 * the class name.
 */
public final class ResourceIds {
	/**
	 * Each field with an initializer here is a compile-time constant, so other classes copy its
	 * value at compile time; a changed number reaches them only after they are recompiled.
	 */
	public static final int accessibility_action_clickable_span = 2131361816;
	public static final int accessibility_custom_action_0 = 2131361817;
	public static final int accessibility_custom_action_1 = 2131361818;
	/**
	 * Digits in names sort as characters, not numbers: accessibility_custom_action_10 gets
	 * 2131361819 right after _1 at 2131361818, and _2 comes only after _19, at 2131361829.
	 */
	public static final int accessibility_custom_action_10 = 2131361819;
	public static final int accessibility_custom_action_11 = 2131361820;
	public static final int accessibility_custom_action_12 = 2131361821;
	public static final int accessibility_custom_action_13 = 2131361822;
	public static final int accessibility_custom_action_14 = 2131361823;
	public static final int accessibility_custom_action_15 = 2131361824;
	public static final int accessibility_custom_action_16 = 2131361825;
	public static final int accessibility_custom_action_17 = 2131361826;
	public static final int accessibility_custom_action_18 = 2131361827;
	public static final int accessibility_custom_action_19 = 2131361828;
	public static final int accessibility_custom_action_2 = 2131361829;
	public static final int accessibility_custom_action_20 = 2131361830;
	public static final int accessibility_custom_action_21 = 2131361831;
	public static final int accessibility_custom_action_22 = 2131361832;
	public static final int accessibility_custom_action_23 = 2131361833;
	public static final int accessibility_custom_action_24 = 2131361834;
	public static final int accessibility_custom_action_25 = 2131361835;
	public static final int accessibility_custom_action_26 = 2131361836;
	public static final int accessibility_custom_action_27 = 2131361837;
	public static final int accessibility_custom_action_28 = 2131361838;
	public static final int accessibility_custom_action_29 = 2131361839;
	public static final int accessibility_custom_action_3 = 2131361840;
	public static final int accessibility_custom_action_30 = 2131361841;
	public static final int accessibility_custom_action_31 = 2131361842;
	public static final int accessibility_custom_action_4 = 2131361843;
	public static final int accessibility_custom_action_5 = 2131361844;
	public static final int accessibility_custom_action_6 = 2131361845;
	public static final int accessibility_custom_action_7 = 2131361846;
	public static final int accessibility_custom_action_8 = 2131361847;
	public static final int accessibility_custom_action_9 = 2131361848;
	/**
	 * Values are not contiguous: the previous field holds 2131361848 and this one 2131361853, a
	 * step of five, so no id can be computed from a neighbour by an offset.
	 */
	public static final int action_bar = 2131361853;
	public static final int action_bar_activity_content = 2131361854;
	public static final int action_bar_container = 2131361855;
	public static final int action_bar_root = 2131361856;
	public static final int action_bar_spinner = 2131361857;
	public static final int action_bar_subtitle = 2131361858;
	public static final int action_bar_title = 2131361859;
	public static final int action_container = 2131361860;
	public static final int action_context_bar = 2131361861;
	public static final int action_divider = 2131361862;
	public static final int action_image = 2131361863;
	public static final int action_menu_divider = 2131361864;
	public static final int action_menu_presenter = 2131361865;
	public static final int action_mode_bar = 2131361866;
	public static final int action_mode_bar_stub = 2131361867;
	public static final int action_mode_close_button = 2131361868;
	public static final int action_text = 2131361869;
	/**
	 * actions sorts after action_text because the underscore's code is below that of the letter s;
	 * its value 2131361870 follows action_text's 2131361869.
	 */
	public static final int actions = 2131361870;
	public static final int activity_chooser_view_content = 2131361871;
	public static final int add = 2131361872;
	/**
	 * Comparison is character by character, so alertTitle (al) follows add (ad), taking 2131361874
	 * after 2131361872.
	 */
	public static final int alertTitle = 2131361874;
	public static final int async = 2131361886;
	/**
	 * A blank final with no initializer, so it is not a compile-time constant: other classes read
	 * it at run time after this class is initialised, and it cannot serve as a switch case label.
	 */
	public static final int base_popup_content_root;
	public static final int blocking = 2131361906;
	public static final int buttonPanel = 2131361935;
	public static final int checkbox = 2131361957;
	public static final int checked = 2131361958;
	public static final int chronometer = 2131361964;
	public static final int content = 2131361987;
	public static final int contentPanel = 2131361988;
	public static final int custom = 2131362000;
	public static final int customPanel = 2131362001;
	public static final int decor_content_parent = 2131362011;
	public static final int default_activity_button = 2131362012;
	public static final int dialog_button = 2131362020;
	public static final int edit_query = 2131362047;
	/**
	 * expand_activities_button precedes expanded_menu because the underscore sorts below e; their
	 * values 2131362119 and 2131362120 keep that order.
	 */
	public static final int expand_activities_button = 2131362119;
	public static final int expanded_menu = 2131362120;
	public static final int forever = 2131362149;
	public static final int group_divider = 2131362158;
	public static final int home = 2131362168;
	public static final int icon = 2131362175;
	public static final int icon_group = 2131362176;
	public static final int image = 2131362181;
	public static final int info = 2131362198;
	public static final int italic = 2131362203;
	/**
	 * The digit in line1 and line3 does not set the value; they take the consecutive numbers
	 * 2131362287 and 2131362288 by position.
	 */
	public static final int line1 = 2131362287;
	public static final int line3 = 2131362288;
	/**
	 * listMode comes before list_item because the capital M's code is below the underscore's.
	 */
	public static final int listMode = 2131362290;
	public static final int list_item = 2131362291;
	public static final int message = 2131362378;
	public static final int multiply = 2131362414;
	public static final int none = 2131362430;
	public static final int normal = 2131362431;
	public static final int notification_background = 2131362433;
	public static final int notification_main_column = 2131362434;
	public static final int notification_main_column_container = 2131362435;
	public static final int off = 2131362437;
	public static final int on = 2131362438;
	public static final int parentPanel = 2131362456;
	public static final int progress_circular = 2131362481;
	public static final int progress_horizontal = 2131362482;
	public static final int radio = 2131362483;
	public static final int right_icon = 2131362534;
	public static final int right_side = 2131362535;
	public static final int screen = 2131362573;
	public static final int scrollIndicatorDown = 2131362575;
	public static final int scrollIndicatorUp = 2131362576;
	public static final int scrollView = 2131362578;
	public static final int search_badge = 2131362580;
	public static final int search_bar = 2131362581;
	public static final int search_button = 2131362582;
	public static final int search_close_btn = 2131362583;
	public static final int search_edit_frame = 2131362584;
	public static final int search_go_btn = 2131362585;
	public static final int search_mag_icon = 2131362586;
	public static final int search_plate = 2131362587;
	public static final int search_src_text = 2131362588;
	public static final int search_voice_btn = 2131362589;
	public static final int select_dialog_listview = 2131362594;
	public static final int shortcut = 2131362602;
	public static final int spacer = 2131362627;
	public static final int split_action_bar = 2131362631;
	public static final int src_atop = 2131362636;
	public static final int src_in = 2131362637;
	public static final int src_over = 2131362638;
	public static final int submenuarrow = 2131362659;
	public static final int submit_area = 2131362660;
	public static final int tabMode = 2131362664;
	public static final int tag_accessibility_actions = 2131362665;
	public static final int tag_accessibility_clickable_spans = 2131362666;
	public static final int tag_accessibility_heading = 2131362667;
	public static final int tag_accessibility_pane_title = 2131362668;
	public static final int tag_screen_reader_focusable = 2131362672;
	public static final int tag_transition_group = 2131362674;
	public static final int tag_unhandled_key_event_manager = 2131362675;
	public static final int tag_unhandled_key_listeners = 2131362676;
	/**
	 * text2 precedes textSpacerNoButtons because the character 2 sorts below S.
	 */
	public static final int text = 2131362683;
	public static final int text2 = 2131362684;
	public static final int textSpacerNoButtons = 2131362686;
	public static final int textSpacerNoTitle = 2131362687;
	public static final int time = 2131362704;
	public static final int title = 2131362706;
	/**
	 * titleDividerNoCustom at 2131362708 precedes title_template at 2131362709, again because
	 * capitals sort below the underscore.
	 */
	public static final int titleDividerNoCustom = 2131362708;
	public static final int title_template = 2131362709;
	public static final int topPanel = 2131362714;
	/**
	 * The largest step in the list is here: topPanel holds 2131362714 and unchecked 2131362894,
	 * 180 apart.
	 */
	public static final int unchecked = 2131362894;
	public static final int uniform = 2131362895;
	public static final int up = 2131362897;
	/**
	 * wrap_content holds the highest value, 2131362931; every id fits in an int, whose maximum is
	 * 2147483647.
	 */
	public static final int wrap_content = 2131362931;

	static {
		// This assignment runs once, when the class is initialised. Reading a constant field from
		// another class does not trigger that initialisation, but the first read of
		// base_popup_content_root does, and it then sees 2131361898, which falls between async and
		// blocking in value order.
		base_popup_content_root = 2131361898;
	}
}
