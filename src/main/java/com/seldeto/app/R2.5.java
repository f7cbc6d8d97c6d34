package com.seldeto.app;

/**
 * Holds int constants grouped by resource kind, one nested class per kind. Every field is static
 * final with a literal value, so each one is a compile-time constant. That lets it be used in
 * annotation attributes and as a switch case label. Java also copies the value into every class
 * that reads it. After any value here changes, every class that uses it must be recompiled, or it
 * keeps the old number.
 */
public final class R2 {

    /**
     * Layout constants run from 4764 to 5136 with no gaps, which gives 5136 - 4764 + 1 = 373
     * entries. Because the names are sorted, neighbouring values say nothing about how the layouts
     * relate to each other.
     */
    public static final class layout {
        /**
         * This is the lowest value in the class. The layout block starts here, and nothing shown
         * uses a smaller number.
         */
        public static final int abc_action_bar_title_item = 4764;
        public static final int abc_action_bar_up_container = 4765;
        public static final int abc_action_menu_item_layout = 4766;
        public static final int abc_action_menu_layout = 4767;
        public static final int abc_action_mode_bar = 4768;
        public static final int abc_action_mode_close_item_material = 4769;
        public static final int abc_activity_chooser_view = 4770;
        public static final int abc_activity_chooser_view_list_item = 4771;
        public static final int abc_alert_dialog_button_bar_material = 4772;
        public static final int abc_alert_dialog_material = 4773;
        public static final int abc_alert_dialog_title_material = 4774;
        public static final int abc_cascading_menu_item_layout = 4775;
        public static final int abc_dialog_title_material = 4776;
        public static final int abc_expanded_menu_layout = 4777;
        public static final int abc_list_menu_item_checkbox = 4778;
        public static final int abc_list_menu_item_icon = 4779;
        public static final int abc_list_menu_item_layout = 4780;
        public static final int abc_list_menu_item_radio = 4781;
        public static final int abc_popup_menu_header_item_layout = 4782;
        public static final int abc_popup_menu_item_layout = 4783;
        public static final int abc_screen_content_include = 4784;
        public static final int abc_screen_simple = 4785;
        public static final int abc_screen_simple_overlay_action_mode = 4786;
        public static final int abc_screen_toolbar = 4787;
        public static final int abc_search_dropdown_item_icons_2line = 4788;
        public static final int abc_search_view = 4789;
        public static final int abc_select_dialog_material = 4790;
        public static final int abc_tooltip = 4791;
        /**
         * The act_ group holds 4792 through 4846, which is 55 entries. Names are used as they
         * stand, so a lookup has to match them letter for letter.
         */
        public static final int act_about_us = 4792;
        public static final int act_account_safe = 4793;
        public static final int act_album_detail = 4794;
        public static final int act_answer_question = 4795;
        public static final int act_article_detail = 4796;
        public static final int act_choose_pet_gender = 4797;
        public static final int act_choose_pet_kind = 4798;
        public static final int act_circle_detail = 4799;
        public static final int act_contact_us = 4800;
        public static final int act_contacts_list = 4801;
        public static final int act_edit_user_info = 4802;
        public static final int act_findback_password = 4803;
        public static final int act_guide = 4804;
        public static final int act_login = 4805;
        public static final int act_long_video_detail = 4806;
        public static final int act_message_chat = 4807;
        public static final int act_message_comment = 4808;
        public static final int act_meun = 4809;
        public static final int act_my_diary_list = 4810;
        public static final int act_my_qustion = 4811;
        public static final int act_myalbum_list = 4812;
        public static final int act_mycoll_list = 4813;
        public static final int act_mypet_list = 4814;
        public static final int act_new_hand_pet = 4815;
        public static final int act_notify_detail = 4816;
        public static final int act_pet_info = 4817;
        public static final int act_pet_remind = 4818;
        public static final int act_pet_var_list = 4819;
        public static final int act_pets_list = 4820;
        public static final int act_play_video = 4821;
        public static final int act_post_choose_plate = 4822;
        public static final int act_post_detail = 4823;
        public static final int act_post_share_detail = 4824;
        public static final int act_question_answer_detail = 4825;
        public static final int act_question_detail = 4826;
        public static final int act_record_video = 4827;
        public static final int act_register_circle = 4828;
        public static final int act_register_code = 4829;
        public static final int act_register_phone = 4830;
        public static final int act_report = 4831;
        public static final int act_search = 4832;
        public static final int act_share_post = 4833;
        public static final int act_upload_album = 4834;
        public static final int act_upload_article = 4835;
        public static final int act_upload_diary = 4836;
        public static final int act_upload_post = 4837;
        public static final int act_upload_question = 4838;
        public static final int act_upload_vote = 4839;
        public static final int act_upload_vote_next = 4840;
        public static final int act_user_homepage = 4841;
        public static final int act_user_info = 4842;
        public static final int act_video_act = 4843;
        public static final int act_vote_detail = 4844;
        public static final int act_webview = 4845;
        public static final int act_welcome = 4846;
        /**
         * Sorting is by plain character order, so activity_ and are_ entries follow act_. The
         * double underscore in the first name below is part of the name.
         */
        public static final int activity_are__video_player = 4847;
        public static final int activity_default_image_preview = 4848;
        public static final int activity_default_profile = 4849;
        public static final int activity_log = 4850;
        public static final int activity_main = 4851;
        public static final int activity_mipush = 4852;
        public static final int are_activity_at_picker = 4853;
        public static final int are_adapter_at_item_view = 4854;
        public static final int are_color_picker = 4855;
        public static final int are_emoji_item = 4856;
        public static final int are_emoji_panel = 4857;
        public static final int are_fontsize_picker = 4858;
        public static final int are_image_select = 4859;
        public static final int are_link_insert = 4860;
        public static final int are_toolbar = 4861;
        public static final int base = 4862;
        public static final int base_empty = 4863;
        public static final int base_error = 4864;
        public static final int base_loading = 4865;
        public static final int base_refresh_recycler = 4866;
        public static final int base_titlebar = 4867;
        public static final int base_top = 4868;
        public static final int beauty_item = 4869;
        public static final int beauty_layout_loading_progress = 4870;
        public static final int beauty_panel = 4871;
        public static final int beauty_view_item = 4872;
        public static final int beauty_view_layout = 4873;
        public static final int brvah_quick_view_load_more = 4874;
        public static final int custom_dialog = 4875;
        public static final int dialog_customer_edit = 4876;
        public static final int dialog_list_check = 4877;
        public static final int dialog_loading = 4878;
        public static final int dialog_log = 4879;
        public static final int dialog_mycustom = 4880;
        public static final int dialog_newpet_tips = 4881;
        public static final int dialog_nopet_tips = 4882;
        public static final int dialog_notify_tips = 4883;
        public static final int dialog_progress = 4884;
        public static final int dialog_up_version = 4885;
        public static final int dialog_upload_post = 4886;
        public static final int dkplayer_layout_complete_view = 4887;
        public static final int dkplayer_layout_error_view = 4888;
        public static final int dkplayer_layout_gesture_control_view = 4889;
        public static final int dkplayer_layout_live_control_view = 4890;
        public static final int dkplayer_layout_prepare_view = 4891;
        public static final int dkplayer_layout_standard_controller = 4892;
        public static final int dkplayer_layout_title_view = 4893;
        public static final int dkplayer_layout_vod_control_view = 4894;
        public static final int fm_circle = 4895;
        public static final int fm_circle_all = 4896;
        public static final int fm_circle_mine = 4897;
        public static final int fm_complate_emotion = 4898;
        public static final int fm_homepage = 4899;
        public static final int fm_homepage_follow = 4900;
        public static final int fm_homepage_recommend = 4901;
        public static final int fm_main_emotion = 4902;
        public static final int fm_message = 4903;
        public static final int fm_mine = 4904;
        public static final int fm_myalbum_list_community = 4905;
        public static final int fm_myalbum_list_mine = 4906;
        public static final int fm_post_detial_comment = 4907;
        public static final int fm_post_detial_share = 4908;
        public static final int fm_post_detial_zan = 4909;
        public static final int fm_video_long = 4910;
        public static final int fm_video_short = 4911;
        /**
         * This name has no separator before its digit and still sorts right after the fm_ group,
         * because it is ordered by characters, not by words.
         */
        public static final int fragment1 = 4912;
        public static final int hms_download_progress = 4913;
        public static final int hwpush_buttons_layout = 4914;
        public static final int hwpush_icons_layout = 4915;
        public static final int hwpush_layout2 = 4916;
        public static final int hwpush_layout4 = 4917;
        public static final int hwpush_layout7 = 4918;
        public static final int hwpush_layout8 = 4919;
        public static final int include_pickerview_topbar = 4920;
        public static final int item_album_community = 4921;
        public static final int item_album_detail_picture_item = 4922;
        public static final int item_album_detail_picture_title = 4923;
        public static final int item_album_detail_post = 4924;
        public static final int item_album_detail_post_title = 4925;
        public static final int item_choose_pet = 4926;
        public static final int item_choose_var = 4927;
        public static final int item_circle_all = 4928;
        public static final int item_circle_fans = 4929;
        public static final int item_circle_list = 4930;
        public static final int item_contacts_list = 4931;
        public static final int item_detail_comment_replice = 4932;
        public static final int item_dialog_list_check = 4933;
        public static final int item_diary_list = 4934;
        public static final int item_fm_detail_comment = 4935;
        public static final int item_fm_detail_share = 4936;
        public static final int item_fm_detail_zan = 4937;
        public static final int item_follow_headimg = 4938;
        public static final int item_home_album = 4939;
        public static final int item_home_article = 4940;
        public static final int item_home_diary = 4941;
        public static final int item_home_post = 4942;
        public static final int item_home_question = 4943;
        public static final int item_home_vote = 4944;
        public static final int item_home_vote_list = 4945;
        public static final int item_home_zonghe = 4946;
        public static final int item_homepage_circle_item = 4947;
        public static final int item_homepage_grid = 4948;
        public static final int item_line = 4949;
        public static final int item_log = 4950;
        public static final int item_message = 4951;
        public static final int item_message_answer = 4952;
        public static final int item_message_chat = 4953;
        public static final int item_message_chat_mine = 4954;
        public static final int item_message_comment = 4955;
        public static final int item_message_fans = 4956;
        public static final int item_message_notify = 4957;
        public static final int item_message_question = 4958;
        public static final int item_mine_petcard = 4959;
        public static final int item_myalbum_list = 4960;
        public static final int item_myquestion_answer_list = 4961;
        public static final int item_new_hand_article = 4962;
        public static final int item_new_hand_petlist = 4963;
        public static final int item_only_img = 4964;
        public static final int item_pet_question_list = 4965;
        public static final int item_pet_remind = 4966;
        public static final int item_pet_var = 4967;
        public static final int item_pet_var_title = 4968;
        public static final int item_post_choose_plate = 4969;
        public static final int item_post_choose_plate_category = 4970;
        public static final int item_post_choose_plate_category_title = 4971;
        public static final int item_question_detail = 4972;
        public static final int item_search_baike = 4973;
        public static final int item_search_circle = 4974;
        public static final int item_search_hot = 4975;
        public static final int item_search_key = 4976;
        public static final int item_search_short_video = 4977;
        public static final int item_search_short_video_item = 4978;
        public static final int item_search_user = 4979;
        public static final int item_upload_album = 4980;
        public static final int item_upload_album_list = 4981;
        public static final int item_upload_post_img = 4982;
        public static final int item_video_long = 4983;
        public static final int item_video_short = 4984;
        public static final int item_vote_upload_item = 4985;
        /**
         * Values keep rising by one across prefix boundaries. The item_ group ends at 4985 and
         * layout_basepickerview takes 4986 directly.
         */
        public static final int layout_basepickerview = 4986;
        public static final int layout_tiktok_controller = 4987;
        public static final int loading_footer = 4988;
        public static final int notification_action = 4989;
        public static final int notification_action_tombstone = 4990;
        public static final int notification_media_action = 4991;
        public static final int notification_media_cancel_action = 4992;
        public static final int notification_template_big_media = 4993;
        public static final int notification_template_big_media_custom = 4994;
        public static final int notification_template_big_media_narrow = 4995;
        public static final int notification_template_big_media_narrow_custom = 4996;
        public static final int notification_template_custom_big = 4997;
        public static final int notification_template_icon_group = 4998;
        public static final int notification_template_lines_media = 4999;
        public static final int notification_template_media = 5000;
        public static final int notification_template_media_custom = 5001;
        public static final int notification_template_part_chronometer = 5002;
        public static final int notification_template_part_time = 5003;
        public static final int pager_navigator_layout = 5004;
        public static final int pager_navigator_layout_no_scroll = 5005;
        public static final int pickerview_options = 5006;
        public static final int pickerview_time = 5007;
        public static final int picture_activity_external_preview = 5008;
        public static final int picture_activity_video_play = 5009;
        public static final int picture_album_folder_item = 5010;
        public static final int picture_alert_dialog = 5011;
        public static final int picture_audio_dialog = 5012;
        public static final int picture_camera_view = 5013;
        public static final int picture_dialog_camera_selected = 5014;
        public static final int picture_empty = 5015;
        public static final int picture_image_grid_item = 5016;
        public static final int picture_image_preview = 5017;
        public static final int picture_item_camera = 5018;
        public static final int picture_play_audio = 5019;
        public static final int picture_preview = 5020;
        public static final int picture_preview_title_bar = 5021;
        public static final int picture_prompt_dialog = 5022;
        public static final int picture_selector = 5023;
        public static final int picture_title_bar = 5024;
        public static final int picture_wechat_preview_gallery = 5025;
        public static final int picture_wechat_style_preview = 5026;
        public static final int picture_wechat_style_preview_title_bar = 5027;
        public static final int picture_wechat_style_selector = 5028;
        public static final int picture_wechat_style_title_bar = 5029;
        public static final int picture_wind_base_dialog = 5030;
        public static final int picture_window_folder = 5031;
        public static final int pop_circle_more = 5032;
        public static final int pop_homepage_login = 5033;
        public static final int pop_report = 5034;
        public static final int pop_share_bottom = 5035;
        public static final int pop_share_bottom_circle = 5036;
        public static final int pop_share_bottom_detail = 5037;
        public static final int pop_share_bottom_userhomepage = 5038;
        public static final int pop_userhomepage_more = 5039;
        public static final int pop_wheelview = 5040;
        public static final int push_expandable_big_image_notification = 5041;
        public static final int push_expandable_big_text_notification = 5042;
        public static final int push_pure_pic_notification = 5043;
        public static final int recyclerview_horizontal_item = 5044;
        public static final int select_dialog_item_material = 5045;
        public static final int select_dialog_multichoice_material = 5046;
        public static final int select_dialog_singlechoice_material = 5047;
        public static final int simple_dot_img = 5048;
        public static final int simple_red_dot_badge_layout = 5049;
        public static final int srl_classics_footer = 5050;
        public static final int srl_classics_header = 5051;
        public static final int support_simple_spinner_dropdown_item = 5052;
        /**
         * The ucrop_ entries run from 5053 to 5059. These seven consecutive values are all in the
         * layout kind even though the same prefix appears again in menu.
         */
        public static final int ucrop_activity_photobox = 5053;
        public static final int ucrop_aspect_ratio = 5054;
        public static final int ucrop_controls = 5055;
        public static final int ucrop_layout_rotate_wheel = 5056;
        public static final int ucrop_layout_scale_wheel = 5057;
        public static final int ucrop_picture_gf_adapter_edit_list = 5058;
        public static final int ucrop_view = 5059;
        /**
         * The ugckit_ layout entries take 5060 through 5126, which is 67 values. Several names
         * differ by a single letter, and each one is a separate constant with its own value.
         */
        public static final int ugckit_activity_bgm_select = 5060;
        public static final int ugckit_aspect_view = 5061;
        public static final int ugckit_chorus_bottom_layout = 5062;
        public static final int ugckit_chorus_right_layout = 5063;
        public static final int ugckit_countdown_view = 5064;
        public static final int ugckit_dialog_ugc_tip = 5065;
        public static final int ugckit_filter_layout = 5066;
        public static final int ugckit_follow_record_player_view = 5067;
        public static final int ugckit_follow_record_player_view_inner = 5068;
        public static final int ugckit_fragment_bgm = 5069;
        public static final int ugckit_fragment_bubble_subtitle = 5070;
        public static final int ugckit_fragment_confirm = 5071;
        public static final int ugckit_fragment_input_word = 5072;
        public static final int ugckit_fragment_motion = 5073;
        public static final int ugckit_fragment_paster = 5074;
        public static final int ugckit_fragment_static_filter = 5075;
        public static final int ugckit_fragment_time = 5076;
        public static final int ugckit_image_snap_shot_view = 5077;
        public static final int ugckit_item_add = 5078;
        public static final int ugckit_item_add_paster = 5079;
        public static final int ugckit_item_bubble_img = 5080;
        public static final int ugckit_item_edit_view = 5081;
        public static final int ugckit_item_editer_bgm = 5082;
        public static final int ugckit_item_ugc_video = 5083;
        public static final int ugckit_item_video_progress_thumbnail = 5084;
        public static final int ugckit_layout_bubble_window = 5085;
        public static final int ugckit_layout_default_bubble_view = 5086;
        public static final int ugckit_layout_edit_music = 5087;
        public static final int ugckit_layout_joiner_progress = 5088;
        public static final int ugckit_layout_paster_operation_view = 5089;
        public static final int ugckit_layout_paster_select = 5090;
        public static final int ugckit_layout_paster_view = 5091;
        public static final int ugckit_layout_range_slider = 5092;
        public static final int ugckit_layout_reocrd_music = 5093;
        public static final int ugckit_layout_repeat_slider = 5094;
        public static final int ugckit_layout_sound_effects = 5095;
        public static final int ugckit_layout_video_progress = 5096;
        public static final int ugckit_listview_ugc_item = 5097;
        public static final int ugckit_mix_record_player_view = 5098;
        public static final int ugckit_mix_record_view = 5099;
        public static final int ugckit_pic_join_layout = 5100;
        public static final int ugckit_pic_transition_layout = 5101;
        public static final int ugckit_picker_layout = 5102;
        public static final int ugckit_picture_list_layout = 5103;
        public static final int ugckit_picture_pick_layout = 5104;
        public static final int ugckit_play_control_view = 5105;
        public static final int ugckit_publish_video_layout = 5106;
        public static final int ugckit_record_bottom_layout = 5107;
        public static final int ugckit_record_button = 5108;
        public static final int ugckit_record_mode_layout = 5109;
        public static final int ugckit_record_right_layout = 5110;
        public static final int ugckit_record_speed_layout = 5111;
        public static final int ugckit_scroll_filter_view = 5112;
        public static final int ugckit_swipe_item = 5113;
        public static final int ugckit_swipe_menu_item = 5114;
        public static final int ugckit_title_bar_layout = 5115;
        public static final int ugckit_triple_record_player_view = 5116;
        public static final int ugckit_triple_record_player_view_inner = 5117;
        public static final int ugckit_video_cut_kit = 5118;
        public static final int ugckit_video_cut_layout = 5119;
        /**
         * This is a different constant from ugckit_video_cut_kit two entries above (5118 against
         * 5120). Picking one by eye can reference the wrong layout without any compile error.
         */
        public static final int ugckit_video_cutt_kit = 5120;
        public static final int ugckit_video_edit_layout = 5121;
        public static final int ugckit_video_eff_layout = 5122;
        public static final int ugckit_video_play_layout = 5123;
        public static final int ugckit_video_rec_layout = 5124;
        public static final int ugckit_video_timeline = 5125;
        public static final int ugckit_view_actionsheet = 5126;
        public static final int upsdk_app_dl_progress_dialog = 5127;
        public static final int upsdk_ota_update_view = 5128;
        public static final int upush_bar_image_notification = 5129;
        public static final int upush_notification_banner = 5130;
        public static final int view_circle_mine_head = 5131;
        public static final int view_fm_follow_header = 5132;
        public static final int view_header_fm_homepage = 5133;
        public static final int view_mypet_list_empty = 5134;
        public static final int view_nomore = 5135;
        /**
         * This is the last layout value. The menu class starts at the very next number, 5137, so
         * any new layout entry would collide with menu values unless those are renumbered too.
         */
        public static final int view_question_header = 5136;
    }

    /**
     * Menu constants continue the same sequence right after layout: 5137 and 5138. Only two names
     * are present, so the next free value in this run would be 5139.
     */
    public static final class menu {
        /**
         * This name is also the name of a layout constant (activity_main and main are distinct).
         * The class it sits in decides which resource kind is meant, so a reference has to be
         * qualified, as in R2.menu.main.
         */
        public static final int main = 5137;
        public static final int ucrop_menu_activity = 5138;
    }

    /**
     * String constants start at 5725, not at 5139. That leaves 5725 - 5139 = 586 values unused by
     * the shown classes, and nothing here relies on them. Values from the gap should not be
     * treated as free without checking every other use of these numbers.
     */
    public static final class string {
        /**
         * This is the first string value. From here to yes at 5785 there are 5785 - 5725 + 1 = 61
         * entries, all consecutive.
         */
        public static final int ugckit_video_long_drag = 5725;
        public static final int ugckit_video_material_download_progress_download_failed = 5726;
        public static final int ugckit_video_material_download_progress_material_unzip_failed = 5727;
        public static final int ugckit_video_material_download_progress_no_enough_storage_space = 5728;
        public static final int ugckit_video_not_review = 5729;
        public static final int ugckit_video_porn = 5730;
        public static final int ugckit_video_preprocess_activity_an_unknown_error_occurred_the_path_cannot_be_empty = 5731;
        public static final int ugckit_video_preprocess_activity_cancel_preprocessing = 5732;
        /**
         * Despite the version wording in the name, this is only an int key. It does not check
         * anything about the platform by itself.
         */
        public static final int ugckit_video_preprocess_activity_does_not_support_android_version_below_4_3 = 5733;
        public static final int ugckit_video_preprocess_activity_edit_failed = 5734;
        public static final int ugckit_video_preprocess_activity_video_preprocessing = 5735;
        public static final int ugckit_video_publisher_activity_is_uploading = 5736;
        public static final int ugckit_video_publisher_activity_network_connection_is_disconnected_video_upload_failed = 5737;
        public static final int ugckit_video_publisher_activity_no_network_connection = 5738;
        public static final int ugckit_video_record_activity_on_join_complete_synthesis_failed = 5739;
        public static final int ugckit_video_record_activity_on_join_progress_synthesizing = 5740;
        public static final int ugckit_video_record_activity_on_record_complete_fail_tip = 5741;
        public static final int ugckit_video_record_activity_on_record_complete_synthesizing = 5742;
        public static final int ugckit_video_record_activity_on_record_event_evt_camera_cannot_use = 5743;
        public static final int ugckit_video_record_activity_on_record_event_evt_mic_cannot_use = 5744;
        public static final int ugckit_video_record_activity_on_request_permissions_result_failed_to_get_permission = 5745;
        public static final int ugckit_video_record_activity_start_record_record_failed_tip = 5746;
        /**
         * Same rule as above: the number in the name is part of the identifier and has no relation
         * to the constant's value, 5747.
         */
        public static final int ugckit_video_record_activity_start_record_start_record_err_api_is_lower_than_18 = 5747;
        public static final int ugckit_video_record_activity_start_record_start_record_err_is_in_recording = 5748;
        public static final int ugckit_video_record_activity_start_record_start_record_err_licence_verification_failed = 5749;
        public static final int ugckit_video_record_activity_start_record_start_record_err_not_init = 5750;
        public static final int ugckit_video_record_activity_start_record_start_record_err_video_path_is_empty = 5751;
        public static final int ugckit_video_record_activity_start_record_start_record_ok = 5752;
        public static final int ugckit_video_record_title = 5753;
        public static final int ugckit_video_repeat_view_tip1 = 5754;
        public static final int ugckit_video_repeat_view_tip2 = 5755;
        public static final int ugckit_vod_player_activity_download_video_download_failed = 5756;
        public static final int ugckit_vod_player_activity_download_video_is_downloading = 5757;
        public static final int ugckit_word_input_dialog_please_enter_subtitles = 5758;
        public static final int ugckit_wrong_click = 5759;
        /**
         * The upsdk_ string entries run from 5760 to 5782, which is 23 values. They come right
         * after the ugckit_ strings with no gap.
         */
        public static final int upsdk_app_dl_installing = 5760;
        public static final int upsdk_app_download_info_new = 5761;
        public static final int upsdk_app_size = 5762;
        public static final int upsdk_app_version = 5763;
        public static final int upsdk_cancel = 5764;
        public static final int upsdk_checking_update_prompt = 5765;
        public static final int upsdk_choice_update = 5766;
        public static final int upsdk_connect_server_fail_prompt_toast = 5767;
        public static final int upsdk_detail = 5768;
        public static final int upsdk_getting_message_fail_prompt_toast = 5769;
        public static final int upsdk_install = 5770;
        public static final int upsdk_no_available_network_prompt_toast = 5771;
        public static final int upsdk_ota_app_name = 5772;
        public static final int upsdk_ota_cancel = 5773;
        public static final int upsdk_ota_force_cancel_new = 5774;
        public static final int upsdk_ota_notify_updatebtn = 5775;
        public static final int upsdk_ota_title = 5776;
        public static final int upsdk_storage_utils = 5777;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 5778;
        public static final int upsdk_third_app_dl_install_failed = 5779;
        public static final int upsdk_third_app_dl_sure_cancel_download = 5780;
        public static final int upsdk_update_check_no_new_version = 5781;
        public static final int upsdk_updating = 5782;
        /**
         * These short names sort after the upsdk_ entries by character order. v_cache comes before
         * vdec because '_' sorts before 'd'.
         */
        public static final int v_cache = 5783;
        public static final int vdec = 5784;
        /**
         * This is the highest value in the class. A string added after yes would take 5786, and
         * one inserted earlier would shift every later string by one.
         */
        public static final int yes = 5785;
    }

}
