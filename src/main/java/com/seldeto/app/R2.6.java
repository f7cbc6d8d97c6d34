package com.seldeto.app;

/**
 * Holds resource identifiers as int constants grouped by resource type, one nested class per type.
 * Every field is public static final with a constant initializer, so each value is a compile-time
 * constant. Callers can use them in annotation arguments and switch case labels, which a non-final
 * field would not allow. The compiler also copies the number into every class that reads it, so
 * changing a value here only reaches those classes once they are recompiled as well.
 */
public final class R2 {

  /**
   * Identifiers for views and other id resources. Values run in one unbroken sequence from 2442 to
   * 2919, one per field, which gives 478 entries and no two fields with the same number. The order
   * follows the field names, not the order in which anything was added. Inserting or removing a
   * name in the middle therefore moves the number of every name after it. Any stored or hard-coded
   * copy of those numbers would then point at a different field.
   */
  public static final class id {
    /**
     * Upper-case names come before all lower-case ones because the sort is by character code. That
     * is why ALT through Translate take the lowest numbers, 2442 to 2464, and aboutus_agreement
     * starts the lower-case run at 2465.
     */
    public static final int ALT = 2442;
    /**
     * BOTTOM and the later bottom (2685) differ only in letter case but are separate fields with
     * separate numbers. The same holds for Center (2449) and center (2752). Choosing the wrong
     * case compiles without error and yields a different identifier.
     */
    public static final int BOTTOM = 2443;
    public static final int BaseQuickAdapter_databinding_support = 2444;
    public static final int BaseQuickAdapter_dragging_support = 2445;
    public static final int BaseQuickAdapter_swiping_support = 2446;
    public static final int BaseQuickAdapter_viewholder_support = 2447;
    public static final int CTRL = 2448;
    public static final int Center = 2449;
    public static final int FULL = 2450;
    public static final int FUNCTION = 2451;
    public static final int FixedBehind = 2452;
    public static final int FixedFront = 2453;
    public static final int Left = 2454;
    public static final int META = 2455;
    public static final int MIN = 2456;
    public static final int MatchLayout = 2457;
    public static final int Right = 2458;
    public static final int SHIFT = 2459;
    public static final int SYM = 2460;
    public static final int Scale = 2461;
    public static final int SingleTouchView = 2462;
    public static final int TOP = 2463;
    public static final int Translate = 2464;
    public static final int aboutus_agreement = 2465;
    public static final int aboutus_line = 2466;
    public static final int aboutus_personal = 2467;
    public static final int aboutus_phone_des = 2468;
    public static final int aboutus_wechat_des = 2469;
    public static final int accessibility_action_clickable_span = 2470;
    /**
     * Numeric suffixes are ordered as text, not as numbers. After accessibility_custom_action_0
     * and _1 come _10 through _19, then _2. So _1 is 2472, _10 is 2473 and _2 is 2483. The number
     * after the underscore therefore cannot be derived from this value, and the reverse is also
     * true.
     */
    public static final int accessibility_custom_action_0 = 2471;
    public static final int accessibility_custom_action_1 = 2472;
    /**
     * Continues the text ordering: _10 directly follows _1, one above it. _2 lands eleven places
     * later because _10 to _19 sort before it.
     */
    public static final int accessibility_custom_action_10 = 2473;
    public static final int accessibility_custom_action_11 = 2474;
    public static final int accessibility_custom_action_12 = 2475;
    public static final int accessibility_custom_action_13 = 2476;
    public static final int accessibility_custom_action_14 = 2477;
    public static final int accessibility_custom_action_15 = 2478;
    public static final int accessibility_custom_action_16 = 2479;
    public static final int accessibility_custom_action_17 = 2480;
    public static final int accessibility_custom_action_18 = 2481;
    public static final int accessibility_custom_action_19 = 2482;
    /**
     * _2 resumes only after all ten two-digit names starting with 1. Likewise _20 to _29 sit
     * between _2 and _3, and _30 and _31 between _3 and _4.
     */
    public static final int accessibility_custom_action_2 = 2483;
    public static final int accessibility_custom_action_20 = 2484;
    public static final int accessibility_custom_action_21 = 2485;
    public static final int accessibility_custom_action_22 = 2486;
    public static final int accessibility_custom_action_23 = 2487;
    public static final int accessibility_custom_action_24 = 2488;
    public static final int accessibility_custom_action_25 = 2489;
    public static final int accessibility_custom_action_26 = 2490;
    public static final int accessibility_custom_action_27 = 2491;
    public static final int accessibility_custom_action_28 = 2492;
    public static final int accessibility_custom_action_29 = 2493;
    public static final int accessibility_custom_action_3 = 2494;
    public static final int accessibility_custom_action_30 = 2495;
    public static final int accessibility_custom_action_31 = 2496;
    public static final int accessibility_custom_action_4 = 2497;
    public static final int accessibility_custom_action_5 = 2498;
    public static final int accessibility_custom_action_6 = 2499;
    public static final int accessibility_custom_action_7 = 2500;
    public static final int accessibility_custom_action_8 = 2501;
    public static final int accessibility_custom_action_9 = 2502;
    public static final int account_safe_password = 2503;
    public static final int account_safe_qq = 2504;
    public static final int account_safe_wechat = 2505;
    public static final int account_safe_zhuxiao = 2506;
    public static final int action = 2507;
    public static final int action0 = 2508;
    public static final int action_bar = 2509;
    public static final int action_bar_activity_content = 2510;
    public static final int action_bar_container = 2511;
    public static final int action_bar_root = 2512;
    public static final int action_bar_spinner = 2513;
    public static final int action_bar_subtitle = 2514;
    public static final int action_bar_title = 2515;
    public static final int action_container = 2516;
    public static final int action_context_bar = 2517;
    public static final int action_divider = 2518;
    public static final int action_image = 2519;
    public static final int action_menu_divider = 2520;
    public static final int action_menu_presenter = 2521;
    public static final int action_mode_bar = 2522;
    public static final int action_mode_bar_stub = 2523;
    public static final int action_mode_close_button = 2524;
    public static final int action_save = 2525;
    public static final int action_text = 2526;
    public static final int actions = 2527;
    public static final int activity_chooser_view_content = 2528;
    public static final int add = 2529;
    public static final int add_paster_image = 2530;
    public static final int add_paster_tint = 2531;
    public static final int add_paster_tv_name = 2532;
    public static final int album_detail_cancle = 2533;
    public static final int album_detail_delete = 2534;
    public static final int album_detail_empty_btn = 2535;
    public static final int album_detail_empty_layout = 2536;
    public static final int album_detail_empty_title = 2537;
    public static final int album_detail_more_layout = 2538;
    public static final int album_detail_recycler = 2539;
    public static final int album_detail_refresh = 2540;
    public static final int album_detail_toolbar_back = 2541;
    public static final int album_detail_toolbar_meun = 2542;
    public static final int album_detail_toolbar_more = 2543;
    public static final int album_detail_toolbar_num = 2544;
    public static final int album_detail_toolbar_picture = 2545;
    public static final int album_detail_toolbar_picture_line = 2546;
    public static final int album_detail_toolbar_post = 2547;
    public static final int album_detail_toolbar_title = 2548;
    public static final int album_detail_toolbar_typedes = 2549;
    public static final int alertTitle = 2550;
    public static final int all = 2551;
    public static final int allsize_textview = 2552;
    public static final int always = 2553;
    public static final int answer_article_content = 2554;
    public static final int answer_article_emoji_layout = 2555;
    public static final int answer_article_emoji_toolbar = 2556;
    public static final int answer_article_title = 2557;
    public static final int answer_back_tx = 2558;
    public static final int answer_right_bg = 2559;
    public static final int answer_space = 2560;
    public static final int answer_title = 2561;
    public static final int answer_toolbar = 2562;
    public static final int appsize_textview = 2563;
    public static final int are_btn_attach_video = 2564;
    public static final int are_fontsize_preview = 2565;
    public static final int are_fontsize_seekbar = 2566;
    public static final int are_image_select_from_internet = 2567;
    public static final int are_image_select_from_internet_layout = 2568;
    public static final int are_image_select_from_local = 2569;
    public static final int are_image_select_insert = 2570;
    public static final int are_image_select_internet_image_url = 2571;
    public static final int are_image_select_radio_group = 2572;
    public static final int are_insert_link_edit = 2573;
    public static final int are_scrollview = 2574;
    public static final int are_toolbar = 2575;
    public static final int are_video_view = 2576;
    public static final int are_view_at_item_image = 2577;
    public static final int are_view_at_item_name = 2578;
    public static final int are_view_at_listview = 2579;
    public static final int article_detail_back = 2580;
    public static final int article_detail_base_top_line = 2581;
    public static final int article_detail_bg = 2582;
    public static final int article_detail_comment_layout = 2583;
    public static final int article_detail_comment_layout_ate = 2584;
    public static final int article_detail_comment_layout_choseimg = 2585;
    public static final int article_detail_comment_layout_chosetx = 2586;
    public static final int article_detail_comment_layout_content = 2587;
    public static final int article_detail_comment_layout_edit = 2588;
    public static final int article_detail_comment_layout_emoji = 2589;
    public static final int article_detail_comment_layout_emoji_layout = 2590;
    public static final int article_detail_comment_num = 2591;
    public static final int article_detail_comment_num_line = 2592;
    public static final int article_detail_comment_post = 2593;
    public static final int article_detail_follow = 2594;
    public static final int article_detail_headimg = 2595;
    public static final int article_detail_indicator = 2596;
    public static final int article_detail_indicator_copy = 2597;
    public static final int article_detail_level = 2598;
    public static final int article_detail_line = 2599;
    public static final int article_detail_nickname = 2600;
    public static final int article_detail_pettype_layout = 2601;
    public static final int article_detail_pettype_name = 2602;
    public static final int article_detail_readnum = 2603;
    public static final int article_detail_recomment_bg = 2604;
    public static final int article_detail_recomment_bottom_comment = 2605;
    public static final int article_detail_recomment_close = 2606;
    public static final int article_detail_recomment_comment = 2607;
    public static final int article_detail_recomment_content = 2608;
    public static final int article_detail_recomment_headimg = 2609;
    public static final int article_detail_recomment_layout = 2610;
    public static final int article_detail_recomment_line = 2611;
    public static final int article_detail_recomment_line2 = 2612;
    public static final int article_detail_recomment_nickname = 2613;
    public static final int article_detail_recomment_recycler = 2614;
    public static final int article_detail_recomment_time = 2615;
    public static final int article_detail_recomment_title = 2616;
    public static final int article_detail_recomment_zan = 2617;
    public static final int article_detail_refresh = 2618;
    public static final int article_detail_right_image = 2619;
    public static final int article_detail_scorllview = 2620;
    public static final int article_detail_share_friend = 2621;
    public static final int article_detail_share_layout = 2622;
    public static final int article_detail_share_qq = 2623;
    public static final int article_detail_share_qzone = 2624;
    public static final int article_detail_share_wechat = 2625;
    public static final int article_detail_space = 2626;
    public static final int article_detail_time = 2627;
    public static final int article_detail_title = 2628;
    public static final int article_detail_toolbartitle = 2629;
    public static final int article_detail_top_layout = 2630;
    public static final int article_detail_viewpager = 2631;
    public static final int article_detail_views_num = 2632;
    public static final int article_detail_views_num_line = 2633;
    public static final int article_detail_web = 2634;
    public static final int article_detail_zan_num = 2635;
    public static final int aspect_view = 2636;
    public static final int async = 2637;
    public static final int auto = 2638;
    public static final int automatic = 2639;
    public static final int avatar = 2640;
    public static final int back = 2641;
    public static final int backId = 2642;
    public static final int back_ll = 2643;
    public static final int back_tx = 2644;
    public static final int barrier = 2645;
    public static final int base_recycler = 2646;
    public static final int base_refresh = 2647;
    public static final int base_top_line = 2648;
    public static final int beauty_horizontal_picker_second = 2649;
    public static final int beauty_horizontal_picker_view_first = 2650;
    public static final int beauty_iv_icon = 2651;
    public static final int beauty_iv_progress_img = 2652;
    public static final int beauty_ll_cutout_background = 2653;
    public static final int beauty_ll_green = 2654;
    public static final int beauty_ll_progress = 2655;
    public static final int beauty_ll_record_seek_bar = 2656;
    public static final int beauty_pannel = 2657;
    public static final int beauty_rl_item = 2658;
    public static final int beauty_rl_seek_bar = 2659;
    public static final int beauty_rl_tab = 2660;
    public static final int beauty_rl_title = 2661;
    public static final int beauty_seek_bar_third = 2662;
    public static final int beauty_tv_close = 2663;
    public static final int beauty_tv_cutout_background = 2664;
    public static final int beauty_tv_cutout_background_none = 2665;
    public static final int beauty_tv_green = 2666;
    public static final int beauty_tv_green_none = 2667;
    public static final int beauty_tv_msg = 2668;
    public static final int beauty_tv_seek_bar_hint = 2669;
    public static final int beauty_tv_seek_bar_value = 2670;
    public static final int beauty_tv_title = 2671;
    public static final int beginning = 2672;
    public static final int bg_iv = 2673;
    public static final int bgm_iv_music_icon = 2674;
    public static final int bgm_ll_main_panel = 2675;
    public static final int bgm_range_slider = 2676;
    public static final int bgm_rl_bgm_info = 2677;
    public static final int bgm_rl_chose = 2678;
    public static final int bgm_rl_delete = 2679;
    public static final int bgm_sb_voice = 2680;
    public static final int bgm_tv_delete = 2681;
    public static final int bgm_tv_name = 2682;
    public static final int big_pic = 2683;
    public static final int blocking = 2684;
    public static final int bottom = 2685;
    public static final int bottomLine = 2686;
    public static final int bottom_container = 2687;
    public static final int bottom_line = 2688;
    public static final int bottom_progress = 2689;
    public static final int btnCancel = 2690;
    public static final int btnCheck = 2691;
    public static final int btnOk = 2692;
    public static final int btnSubmit = 2693;
    public static final int btn_back = 2694;
    public static final int btn_bgm_confirm = 2695;
    public static final int btn_bgm_delete = 2696;
    public static final int btn_bgm_replace = 2697;
    public static final int btn_cancel = 2698;
    public static final int btn_commit = 2699;
    public static final int btn_dark_dream = 2700;
    public static final int btn_ghost = 2701;
    public static final int btn_ghost_shadow = 2702;
    public static final int btn_illusion = 2703;
    public static final int btn_lightning = 2704;
    public static final int btn_mirror = 2705;
    public static final int btn_next = 2706;
    public static final int btn_ok = 2707;
    public static final int btn_phantom_shadow = 2708;
    public static final int btn_reverb = 2709;
    public static final int btn_reverb_1 = 2710;
    public static final int btn_reverb_2 = 2711;
    public static final int btn_reverb_3 = 2712;
    public static final int btn_reverb_4 = 2713;
    public static final int btn_reverb_5 = 2714;
    public static final int btn_reverb_6 = 2715;
    public static final int btn_reverb_default = 2716;
    public static final int btn_rock_light = 2717;
    public static final int btn_soul_out = 2718;
    public static final int btn_split = 2719;
    public static final int btn_use = 2720;
    public static final int btn_voicechange = 2721;
    /**
     * The same text ordering applies here: btn_voicechanger_10 and _11 come right after _1 (2722),
     * at 2723 and 2724, ahead of _2 at 2725.
     */
    public static final int btn_voicechanger_1 = 2722;
    public static final int btn_voicechanger_10 = 2723;
    public static final int btn_voicechanger_11 = 2724;
    public static final int btn_voicechanger_2 = 2725;
    public static final int btn_voicechanger_3 = 2726;
    public static final int btn_voicechanger_4 = 2727;
    public static final int btn_voicechanger_6 = 2728;
    public static final int btn_voicechanger_7 = 2729;
    public static final int btn_voicechanger_8 = 2730;
    public static final int btn_voicechanger_9 = 2731;
    public static final int btn_voicechanger_default = 2732;
    public static final int btn_volume = 2733;
    public static final int btn_win_shadow = 2734;
    public static final int bubble_color_view = 2735;
    public static final int bubble_container = 2736;
    public static final int bubble_cv_color = 2737;
    public static final int bubble_iv_bubble = 2738;
    public static final int bubble_iv_color = 2739;
    public static final int bubble_iv_img = 2740;
    public static final int bubble_ll_color = 2741;
    public static final int bubble_rv_list = 2742;
    public static final int bubble_rv_style = 2743;
    public static final int bubble_setting_view = 2744;
    /**
     * buttonPanel sorts after bubble_setting_view and before cameraView. Within each case, names
     * are compared character by character, and "bu" followed by "t" comes after "bu" followed by
     * "b".
     */
    public static final int buttonPanel = 2745;
    public static final int cameraView = 2746;
    public static final int cancel_action = 2747;
    public static final int cancel_bg = 2748;
    public static final int cancel_imageview = 2749;
    public static final int capture_layout = 2750;
    public static final int cb_original = 2751;
    public static final int center = 2752;
    public static final int centerCrop = 2753;
    public static final int centerInside = 2754;
    public static final int center_container = 2755;
    public static final int center_horizontal = 2756;
    public static final int center_vertical = 2757;
    public static final int chains = 2758;
    public static final int check = 2759;
    public static final int checkMark = 2760;
    public static final int checkbox = 2761;
    public static final int checked = 2762;
    public static final int choose_list_layout = 2763;
    public static final int choose_pet_gender_birthday = 2764;
    public static final int choose_pet_gender_layout = 2765;
    public static final int choose_pet_gender_list = 2766;
    public static final int choose_pet_gender_name = 2767;
    public static final int choose_pet_gender_sure = 2768;
    public static final int choose_pet_kind_list = 2769;
    public static final int choose_pet_var_list = 2770;
    public static final int choose_pick_layout = 2771;
    public static final int chose_progress_bar = 2772;
    public static final int chose_rl_empty = 2773;
    public static final int chose_rl_loading_music = 2774;
    public static final int chose_rv_music = 2775;
    public static final int chronometer = 2776;
    public static final int circle_al_sidebar = 2777;
    public static final int circle_all_circle_list = 2778;
    public static final int circle_all_recycler = 2779;
    public static final int circle_all_refresh = 2780;
    public static final int circle_detail_add = 2781;
    public static final int circle_detail_back = 2782;
    public static final int circle_detail_baike = 2783;
    public static final int circle_detail_bottom_bg = 2784;
    public static final int circle_detail_bottom_more = 2785;
    public static final int circle_detail_fans_head1 = 2786;
    public static final int circle_detail_fans_head2 = 2787;
    public static final int circle_detail_fans_head3 = 2788;
    public static final int circle_detail_fans_layout = 2789;
    public static final int circle_detail_fans_num = 2790;
    public static final int circle_detail_graybg = 2791;
    public static final int circle_detail_headimg = 2792;
    public static final int circle_detail_indicator = 2793;
    public static final int circle_detail_indicator_copy = 2794;
    public static final int circle_detail_more = 2795;
    public static final int circle_detail_name = 2796;
    public static final int circle_detail_name_other = 2797;
    public static final int circle_detail_post = 2798;
    public static final int circle_detail_scrollview = 2799;
    public static final int circle_detail_search = 2800;
    public static final int circle_detail_space = 2801;
    public static final int circle_detail_title = 2802;
    public static final int circle_detail_top_layout = 2803;
    public static final int circle_detail_video = 2804;
    public static final int circle_detail_viewpager = 2805;
    public static final int circle_login = 2806;
    public static final int circle_mine_circlelist = 2807;
    public static final int circle_mine_follow_empty = 2808;
    public static final int circle_mine_recycler = 2809;
    public static final int circle_mine_refresh = 2810;
    public static final int circle_recycler = 2811;
    public static final int circle_skip = 2812;
    public static final int circle_sure = 2813;
    public static final int circle_unlogin_layout = 2814;
    public static final int clip_horizontal = 2815;
    public static final int clip_vertical = 2816;
    public static final int collapseActionView = 2817;
    public static final int complete_container = 2818;
    public static final int confirm_et_content = 2819;
    public static final int confirm_tv_cancel = 2820;
    public static final int confirm_tv_done = 2821;
    public static final int confirm_tv_title = 2822;
    public static final int contact_line = 2823;
    public static final int contact_phone = 2824;
    public static final int contact_phone_des = 2825;
    public static final int contact_wechat = 2826;
    public static final int contact_wechat_des = 2827;
    public static final int contacts_list_back = 2828;
    public static final int contacts_list_recycler = 2829;
    public static final int contacts_list_refresh = 2830;
    public static final int contacts_list_search = 2831;
    public static final int contacts_list_title = 2832;
    public static final int container = 2833;
    public static final int content = 2834;
    public static final int contentPanel = 2835;
    public static final int content_container = 2836;
    public static final int content_layout = 2837;
    public static final int content_textview = 2838;
    public static final int controls_shadow = 2839;
    public static final int controls_wrapper = 2840;
    public static final int countdown_timer_view = 2841;
    public static final int cover = 2842;
    public static final int create_time = 2843;
    public static final int curr_time = 2844;
    public static final int custom = 2845;
    public static final int customPanel = 2846;
    public static final int day = 2847;
    public static final int decor_content_parent = 2848;
    public static final int default_activity_button = 2849;
    public static final int default_button_save = 2850;
    public static final int default_image_preview = 2851;
    public static final int detail_comment_empty_img = 2852;
    public static final int detail_comment_empty_layout = 2853;
    public static final int detail_comment_empty_tx = 2854;
    public static final int dialog_button = 2855;
    public static final int dialog_edit_cancle = 2856;
    public static final int dialog_edit_content = 2857;
    public static final int dialog_edit_headimg = 2858;
    public static final int dialog_edit_line = 2859;
    public static final int dialog_edit_sure = 2860;
    public static final int dialog_edit_title = 2861;
    public static final int dialog_line = 2862;
    public static final int dialog_list_check_cancel = 2863;
    public static final int dialog_list_check_layout = 2864;
    public static final int dialog_list_check_recycler = 2865;
    public static final int dialog_loading_anim = 2866;
    public static final int dialog_loading_text = 2867;
    public static final int dialog_newpet_add = 2868;
    public static final int dialog_newpet_bg = 2869;
    public static final int dialog_newpet_cancel = 2870;
    public static final int dialog_newpet_des = 2871;
    public static final int dialog_newpet_sure = 2872;
    public static final int dialog_nopet_bg = 2873;
    public static final int dialog_nopet_cancel = 2874;
    public static final int dialog_nopet_des = 2875;
    public static final int dialog_nopet_sure = 2876;
    public static final int dialog_notify_bg = 2877;
    public static final int dialog_notify_cancel = 2878;
    public static final int dialog_notify_des = 2879;
    public static final int dialog_notify_sure = 2880;
    public static final int dialog_sure_cancle = 2881;
    public static final int dialog_sure_content = 2882;
    public static final int dialog_sure_line = 2883;
    public static final int dialog_sure_sure = 2884;
    public static final int dialog_sure_title = 2885;
    public static final int dialog_up_version_cancel = 2886;
    public static final int dialog_up_version_content = 2887;
    public static final int dialog_up_version_headicon = 2888;
    public static final int dialog_up_version_name = 2889;
    public static final int dialog_up_version_sure = 2890;
    public static final int dialog_upload_album = 2891;
    public static final int dialog_upload_album_tx = 2892;
    public static final int dialog_upload_article = 2893;
    public static final int dialog_upload_article_tx = 2894;
    public static final int dialog_upload_diary = 2895;
    public static final int dialog_upload_diary_tx = 2896;
    public static final int dialog_upload_post = 2897;
    public static final int dialog_upload_post_close = 2898;
    public static final int dialog_upload_post_tx = 2899;
    public static final int dialog_upload_question = 2900;
    public static final int dialog_upload_question_tx = 2901;
    public static final int dialog_upload_video = 2902;
    public static final int dialog_upload_video_tx = 2903;
    public static final int dialog_upload_vote = 2904;
    public static final int dialog_upload_vote_tx = 2905;
    public static final int diary_list_diarylist = 2906;
    public static final int diary_list_empty_img = 2907;
    public static final int diary_list_petslist = 2908;
    public static final int diary_list_refresh = 2909;
    public static final int dimensions = 2910;
    public static final int direct = 2911;
    public static final int disableHome = 2912;
    public static final int divider = 2913;
    public static final int dot = 2914;
    public static final int download_info_progress = 2915;
    public static final int edit_query = 2916;
    public static final int edit_user_info_bg = 2917;
    public static final int edit_user_info_bg_icon = 2918;
    /**
     * Last id value, 2919. The next block does not continue from 2920, so its numbers cannot be
     * reached by counting on from here.
     */
    public static final int edit_user_info_des = 2919;
  }

  /**
   * Identifiers for integer resources. The fields hold the identifiers that name those resources,
   * not the integer values the resources contain. They form a separate run from 4757 to 4763, well
   * apart from the id run, so no integer identifier equals any id identifier shown here.
   */
  public static final class integer {
    /**
     * abc_config_activityDefaultDur sorts before abc_config_activityShortDur because "D" has a
     * lower character code than "S". The two take 4757 and 4758 in that order.
     */
    public static final int abc_config_activityDefaultDur = 4757;
    public static final int abc_config_activityShortDur = 4758;
    public static final int animation_default_duration = 4759;
    public static final int cancel_button_image_alpha = 4760;
    public static final int config_tooltipAnimTime = 4761;
    public static final int status_bar_notification_info_maxnum = 4762;
    /**
     * Last of seven consecutive values, 4757 through 4763, one per field in name order. Adding a
     * name that sorts before this one would move it to 4764.
     */
    public static final int ucrop_progress_loading_anim_time = 4763;
  }
}
