package com.seldeto.app;

/**  资源文件 R 的内部类的内容。
  * 资源类型的每一个类型作为内部类。
  * 每个内部类包含资源名称作为一个条目, 而每个条目包含资源 ID 作为它的值。
  * */
public final class R2 {
    /**  应用程序使用的资源 id 值。 */
    public static final class id {
        /**
         * Every field here is a static final int with a constant initializer, which makes it a
         * compile-time constant. The compiler copies the number into each class that reads it, and
         * that class keeps the old number until it is itself recompiled. Because they are
         * constants, these fields can also be used as switch case labels and annotation arguments.
         */
        public static final int share_bottom_userhomepage_card_zandes = 0x10e3;
        public static final int share_bottom_userhomepage_card_zannum = 0x10e4;
        /**
         * share_post_ate (0x10e5), short_video_comment_layout_ate (0x10f5) and
         * vote_detail_comment_layout_ate (0x123c) are three separate values, so they cannot stand
         * in for one another. Code must use the constant whose prefix matches the layout it works
         * on.
         */
        public static final int share_post_ate = 0x10e5;
        public static final int share_post_choseimg = 0x10e6;
        public static final int share_post_chosetx = 0x10e7;
        public static final int share_post_content = 0x10e8;
        public static final int share_post_edit = 0x10e9;
        public static final int share_post_emoji = 0x10ea;
        public static final int share_post_img = 0x10eb;
        public static final int share_post_keybord_emoji = 0x10ec;
        public static final int share_post_name = 0x10ed;
        public static final int share_post_video_icon = 0x10ee;
        /**
         * The short_video_comment_layout_* group mirrors the vote_detail_comment_layout_* group
         * name for name, but every value is different. A lookup written for one group finds
         * nothing carrying the other group's ids.
         */
        public static final int short_video_comment_bg = 0x10ef;
        public static final int short_video_comment_close = 0x10f0;
        public static final int short_video_comment_empty_img = 0x10f1;
        public static final int short_video_comment_empty_layout = 0x10f2;
        public static final int short_video_comment_empty_tx = 0x10f3;
        public static final int short_video_comment_layout = 0x10f4;
        public static final int short_video_comment_layout_ate = 0x10f5;
        public static final int short_video_comment_layout_choseimg = 0x10f6;
        public static final int short_video_comment_layout_chosetx = 0x10f7;
        public static final int short_video_comment_layout_content = 0x10f8;
        public static final int short_video_comment_layout_edit = 0x10f9;
        public static final int short_video_comment_layout_emoji = 0x10fa;
        public static final int short_video_comment_layout_emoji_layout = 0x10fb;
        public static final int short_video_comment_list = 0x10fc;
        public static final int short_video_comment_post = 0x10fd;
        public static final int short_video_comment_title = 0x10fe;
        public static final int short_video_commentlist_layout = 0x10ff;
        public static final int short_video_detail_bg = 0x1100;
        public static final int short_video_recomment_bottom_comment = 0x1101;
        public static final int short_video_recomment_close = 0x1102;
        public static final int short_video_recomment_comment = 0x1103;
        public static final int short_video_recomment_content = 0x1104;
        public static final int short_video_recomment_headimg = 0x1105;
        public static final int short_video_recomment_layout = 0x1106;
        public static final int short_video_recomment_line = 0x1107;
        public static final int short_video_recomment_line2 = 0x1108;
        public static final int short_video_recomment_nickname = 0x1109;
        public static final int short_video_recomment_recycler = 0x110a;
        public static final int short_video_recomment_time = 0x110b;
        public static final int short_video_recomment_title = 0x110c;
        public static final int short_video_recomment_zan = 0x110d;
        public static final int shortcut = 0x110e;
        /**
         * showCustom, showHome and showTitle keep their camel case. A reference must spell a name
         * exactly as written here, including letter case.
         */
        public static final int showCustom = 0x110f;
        public static final int showHome = 0x1110;
        public static final int showTitle = 0x1111;
        public static final int simple_pic = 0x1112;
        public static final int size_layout = 0x1113;
        public static final int small_btn = 0x1114;
        public static final int smallicon = 0x1115;
        public static final int software = 0x1116;
        public static final int sound_effect_pannel = 0x1117;
        public static final int space = 0x1118;
        public static final int spacer = 0x1119;
        public static final int split_action_bar = 0x111a;
        public static final int spread = 0x111b;
        public static final int spread_inside = 0x111c;
        public static final int src_atop = 0x111d;
        public static final int src_in = 0x111e;
        public static final int src_over = 0x111f;
        public static final int srl_classics_arrow = 0x1120;
        public static final int srl_classics_center = 0x1121;
        public static final int srl_classics_progress = 0x1122;
        public static final int srl_classics_title = 0x1123;
        public static final int srl_classics_update = 0x1124;
        public static final int srl_tag = 0x1125;
        public static final int standard = 0x1126;
        public static final int start = 0x1127;
        public static final int start_play = 0x1128;
        public static final int state_aspect_ratio = 0x1129;
        public static final int state_rotate = 0x112a;
        public static final int state_scale = 0x112b;
        public static final int status_bar_latest_event_content = 0x112c;
        public static final int status_btn = 0x112d;
        public static final int stop_fullscreen = 0x112e;
        public static final int submenuarrow = 0x112f;
        public static final int submit_area = 0x1130;
        public static final int surfaceView = 0x1131;
        public static final int swipe_content = 0x1132;
        public static final int swipe_left = 0x1133;
        public static final int swipe_menu_recycler_view = 0x1134;
        public static final int swipe_refresh_layout = 0x1135;
        public static final int swipe_right = 0x1136;
        public static final int sys_time = 0x1137;
        public static final int tabMode = 0x1138;
        public static final int tag_accessibility_actions = 0x1139;
        public static final int tag_accessibility_clickable_spans = 0x113a;
        public static final int tag_accessibility_heading = 0x113b;
        public static final int tag_accessibility_pane_title = 0x113c;
        public static final int tag_screen_reader_focusable = 0x113d;
        public static final int tag_transition_group = 0x113e;
        public static final int tag_unhandled_key_event_manager = 0x113f;
        public static final int tag_unhandled_key_listeners = 0x1140;
        public static final int tc_record_bgm_pannel = 0x1141;
        public static final int text = 0x1142;
        public static final int text2 = 0x1143;
        public static final int textSpacerNoButtons = 0x1144;
        public static final int textSpacerNoTitle = 0x1145;
        public static final int textView_bgm_volume = 0x1146;
        public static final int text_view_crop = 0x1147;
        public static final int text_view_rotate = 0x1148;
        public static final int text_view_scale = 0x1149;
        public static final int textureView = 0x114a;
        public static final int third_app_dl_progress_text = 0x114b;
        public static final int third_app_dl_progressbar = 0x114c;
        public static final int third_app_warn_text = 0x114d;
        public static final int thumb = 0x114e;
        public static final int time = 0x114f;
        public static final int time_tv_cancel = 0x1150;
        public static final int time_tv_cancel_select = 0x1151;
        public static final int time_tv_repeat = 0x1152;
        public static final int time_tv_repeat_select = 0x1153;
        public static final int time_tv_reverse = 0x1154;
        public static final int time_tv_reverse_select = 0x1155;
        public static final int time_tv_speed = 0x1156;
        public static final int time_tv_speed_select = 0x1157;
        public static final int timeline_view = 0x1158;
        public static final int timepicker = 0x1159;
        public static final int title = 0x115a;
        public static final int titleBar_layout = 0x115b;
        public static final int titleDividerNoCustom = 0x115c;
        public static final int titleId = 0x115d;
        public static final int titleLayoutId = 0x115e;
        public static final int titleViewBg = 0x115f;
        public static final int title_container = 0x1160;
        public static final int title_template = 0x1161;
        public static final int titlebar_space = 0x1162;
        public static final int toolbar = 0x1163;
        public static final int toolbar_title = 0x1164;
        public static final int top = 0x1165;
        public static final int topPanel = 0x1166;
        public static final int top_line = 0x1167;
        public static final int total_time = 0x1168;
        /**
         * transition1 through transition6 hold the consecutive values 0x1169 to 0x116e. Nothing in
         * this class ties a value to the digit in its name, so each one should be referred to by
         * name, not computed as transition1 plus an offset.
         */
        public static final int transition1 = 0x1169;
        public static final int transition2 = 0x116a;
        public static final int transition3 = 0x116b;
        public static final int transition4 = 0x116c;
        public static final int transition5 = 0x116d;
        public static final int transition6 = 0x116e;
        public static final int transition_current_scene = 0x116f;
        public static final int transition_layout_save = 0x1170;
        public static final int transition_position = 0x1171;
        public static final int transition_scene_layoutid_cache = 0x1172;
        public static final int transition_transform = 0x1173;
        /**
         * triple_first, triple_second and triple_third are 0x1174, 0x1175 and 0x1176. The same
         * caution applies: the adjacency holds for these values only, and no rule here keeps it.
         */
        public static final int triple_first = 0x1174;
        public static final int triple_second = 0x1175;
        public static final int triple_third = 0x1176;
        public static final int tv = 0x1177;
        public static final int tvCamera = 0x1178;
        public static final int tvCheck = 0x1179;
        public static final int tvMediaNum = 0x117a;
        public static final int tvTitle = 0x117b;
        /**
         * tv_PlayPause, tv_Quit and tv_Stop sort before tv_animated_paster because capital letters
         * have lower character codes than lower-case ones. Entries are ordered by character code,
         * with capitals first, then the underscore, then lower-case letters.
         */
        public static final int tv_PlayPause = 0x117c;
        public static final int tv_Quit = 0x117d;
        public static final int tv_Stop = 0x117e;
        public static final int tv_animated_paster = 0x117f;
        public static final int tv_aspect = 0x1180;
        public static final int tv_beauty = 0x1181;
        public static final int tv_bgm = 0x1182;
        public static final int tv_bgm_empty = 0x1183;
        public static final int tv_bgm_start_time = 0x1184;
        public static final int tv_bgm_volume = 0x1185;
        public static final int tv_choose_duration = 0x1186;
        public static final int tv_click = 0x1187;
        public static final int tv_confirm = 0x1188;
        public static final int tv_content = 0x1189;
        public static final int tv_countdown = 0x118a;
        public static final int tv_current = 0x118b;
        public static final int tv_drag = 0x118c;
        public static final int tv_duration = 0x118d;
        public static final int tv_empty = 0x118e;
        public static final int tv_filter = 0x118f;
        public static final int tv_folder_name = 0x1190;
        public static final int tv_gif = 0x1191;
        public static final int tv_isGif = 0x1192;
        public static final int tv_long_chart = 0x1193;
        public static final int tv_mic_volume = 0x1194;
        public static final int tv_motion = 0x1195;
        public static final int tv_msg = 0x1196;
        public static final int tv_music = 0x1197;
        public static final int tv_musicStatus = 0x1198;
        public static final int tv_musicTime = 0x1199;
        public static final int tv_musicTotal = 0x119a;
        public static final int tv_number = 0x119b;
        public static final int tv_ok = 0x119c;
        public static final int tv_paster = 0x119d;
        public static final int tv_percent = 0x119e;
        public static final int tv_photo = 0x119f;
        public static final int tv_progress = 0x11a0;
        public static final int tv_prompt = 0x11a1;
        public static final int tv_selected = 0x11a2;
        public static final int tv_sign = 0x11a3;
        public static final int tv_sound_effect = 0x11a4;
        public static final int tv_speed = 0x11a5;
        public static final int tv_subtitle = 0x11a6;
        public static final int tv_title = 0x11a7;
        public static final int tv_touch = 0x11a8;
        public static final int tx_music_name = 0x11a9;
        public static final int txt_cancel = 0x11aa;
        public static final int txt_title = 0x11ab;
        public static final int type_16_9 = 0x11ac;
        public static final int type_4_3 = 0x11ad;
        public static final int type_center_crop = 0x11ae;
        public static final int type_default = 0x11af;
        public static final int type_match_parent = 0x11b0;
        public static final int type_original = 0x11b1;
        public static final int u_push_notification_banner_image = 0x11b2;
        public static final int u_push_notification_content = 0x11b3;
        public static final int u_push_notification_icon = 0x11b4;
        public static final int u_push_notification_title = 0x11b5;
        public static final int u_push_notification_top = 0x11b6;
        public static final int ucrop = 0x11b7;
        public static final int ucrop_frame = 0x11b8;
        public static final int ucrop_photobox = 0x11b9;
        public static final int ugckit_mixrecord_playerviews = 0x11ba;
        public static final int unchecked = 0x11bb;
        public static final int uniform = 0x11bc;
        public static final int up = 0x11bd;
        public static final int upload_album_new_album_list = 0x11be;
        public static final int upload_album_new_content = 0x11bf;
        public static final int upload_album_new_content_line = 0x11c0;
        public static final int upload_album_new_des = 0x11c1;
        public static final int upload_album_new_piclist = 0x11c2;
        public static final int upload_article_category_des = 0x11c3;
        public static final int upload_article_category_list = 0x11c4;
        public static final int upload_article_content = 0x11c5;
        public static final int upload_article_emoji_layout = 0x11c6;
        public static final int upload_article_emoji_toolbar = 0x11c7;
        public static final int upload_article_line = 0x11c8;
        public static final int upload_article_title = 0x11c9;
        public static final int upload_article_title_line = 0x11ca;
        public static final int upload_article_title_long = 0x11cb;
        public static final int upload_diary_authcode_line = 0x11cc;
        public static final int upload_diary_bold = 0x11cd;
        public static final int upload_diary_category_des = 0x11ce;
        public static final int upload_diary_category_list = 0x11cf;
        public static final int upload_diary_comment = 0x11d0;
        public static final int upload_diary_comment_img = 0x11d1;
        public static final int upload_diary_content = 0x11d2;
        public static final int upload_diary_downline = 0x11d3;
        public static final int upload_diary_emoji_layout = 0x11d4;
        public static final int upload_diary_emoji_toolbar = 0x11d5;
        public static final int upload_diary_keybord_emoji = 0x11d6;
        public static final int upload_diary_line = 0x11d7;
        public static final int upload_diary_picture = 0x11d8;
        public static final int upload_diary_title = 0x11d9;
        public static final int upload_diary_title_line = 0x11da;
        public static final int upload_post_aite = 0x11db;
        public static final int upload_post_category_des = 0x11dc;
        public static final int upload_post_circle_list = 0x11dd;
        public static final int upload_post_content = 0x11de;
        public static final int upload_post_emoji = 0x11df;
        public static final int upload_post_emoji_layout = 0x11e0;
        public static final int upload_post_keybord_emoji = 0x11e1;
        public static final int upload_post_medialayout = 0x11e2;
        public static final int upload_post_piclist = 0x11e3;
        public static final int upload_post_title = 0x11e4;
        public static final int upload_post_title_des = 0x11e5;
        public static final int upload_post_title_line = 0x11e6;
        public static final int upload_post_video_delete = 0x11e7;
        public static final int upload_post_video_des = 0x11e8;
        public static final int upload_post_video_img = 0x11e9;
        public static final int upload_post_video_layout = 0x11ea;
        public static final int upload_post_video_progress = 0x11eb;
        public static final int upload_question_category_des = 0x11ec;
        public static final int upload_question_circle_list = 0x11ed;
        public static final int upload_question_content = 0x11ee;
        public static final int upload_question_piclist = 0x11ef;
        public static final int upload_question_title = 0x11f0;
        public static final int upload_question_title_line = 0x11f1;
        /**
         * The ordering rule puts useLogo (0x11f2) before userHomepage_top_layout (0x11f3), and
         * that before user_homepage_back (0x11f4). 'L' sorts below 'r', and 'H' below '_'.
         */
        public static final int useLogo = 0x11f2;
        /**
         * userHomepage_top_layout and the user_homepage_* entries below it differ only in case and
         * underscores, yet they hold different values. A reference must match the exact spelling
         * used here.
         */
        public static final int userHomepage_top_layout = 0x11f3;
        public static final int user_homepage_back = 0x11f4;
        public static final int user_homepage_des = 0x11f5;
        public static final int user_homepage_edit_bg = 0x11f6;
        public static final int user_homepage_edit_info = 0x11f7;
        public static final int user_homepage_follow = 0x11f8;
        public static final int user_homepage_headimg = 0x11f9;
        public static final int user_homepage_indicator = 0x11fa;
        /**
         * user_homepage_indicator_copy (0x11fb) is its own id, one above user_homepage_indicator
         * (0x11fa). Code that handles both views must name each one.
         */
        public static final int user_homepage_indicator_copy = 0x11fb;
        public static final int user_homepage_level = 0x11fc;
        public static final int user_homepage_more = 0x11fd;
        public static final int user_homepage_nickname = 0x11fe;
        public static final int user_homepage_pets_list = 0x11ff;
        public static final int user_homepage_post_fansnum = 0x1200;
        public static final int user_homepage_post_fansnum_des = 0x1201;
        public static final int user_homepage_post_follownum = 0x1202;
        public static final int user_homepage_post_follownum_des = 0x1203;
        public static final int user_homepage_post_layout = 0x1204;
        public static final int user_homepage_post_postnum = 0x1205;
        public static final int user_homepage_post_zandes = 0x1206;
        public static final int user_homepage_post_zannum = 0x1207;
        public static final int user_homepage_scrollview = 0x1208;
        public static final int user_homepage_search = 0x1209;
        public static final int user_homepage_space = 0x120a;
        public static final int user_homepage_title = 0x120b;
        public static final int user_homepage_topbg = 0x120c;
        public static final int user_homepage_viewpager = 0x120d;
        public static final int user_homepage_wechat = 0x120e;
        public static final int user_info_edit_username = 0x120f;
        public static final int user_info_headimg = 0x1210;
        public static final int user_info_phone_line = 0x1211;
        public static final int user_info_photo_logo = 0x1212;
        public static final int user_info_register = 0x1213;
        public static final int user_info_view = 0x1214;
        public static final int version_layout = 0x1215;
        public static final int version_textview = 0x1216;
        public static final int vertical = 0x1217;
        public static final int video = 0x1218;
        public static final int video_back = 0x1219;
        public static final int video_bottom_layout = 0x121a;
        public static final int video_cut_layout = 0x121b;
        public static final int video_edit_view = 0x121c;
        public static final int video_line = 0x121d;
        public static final int video_list_comment_layout = 0x121e;
        public static final int video_list_toolbar_back = 0x121f;
        public static final int video_list_toolbar_indicator = 0x1220;
        public static final int video_list_toolbar_search = 0x1221;
        public static final int video_list_viewpager = 0x1222;
        public static final int video_long_recycler = 0x1223;
        public static final int video_long_refresh = 0x1224;
        public static final int video_play_layout = 0x1225;
        public static final int video_play_preview = 0x1226;
        public static final int video_progress_view = 0x1227;
        public static final int video_short_viewpager = 0x1228;
        public static final int video_videoview = 0x1229;
        public static final int video_view = 0x122a;
        public static final int viewBorder = 0x122b;
        /**
         * view_count_tag, view_index_tag and view_tag are plain int constants like the rest. Any
         * use of them as keys depends only on the values 0x122c, 0x122d and 0x1233 staying
         * distinct.
         */
        public static final int view_count_tag = 0x122c;
        public static final int view_index_tag = 0x122d;
        public static final int view_overlay = 0x122e;
        public static final int view_record_click_shot = 0x122f;
        public static final int view_record_click_shot_bkg = 0x1230;
        public static final int view_record_touch_shot = 0x1231;
        public static final int view_record_touch_shot_bkg = 0x1232;
        public static final int view_tag = 0x1233;
        public static final int view_take_photo = 0x1234;
        public static final int view_take_photo_bkg = 0x1235;
        public static final int visible = 0x1236;
        public static final int vote_add_options = 0x1237;
        public static final int vote_detail_back = 0x1238;
        public static final int vote_detail_base_top_line = 0x1239;
        public static final int vote_detail_bg = 0x123a;
        public static final int vote_detail_comment_layout = 0x123b;
        public static final int vote_detail_comment_layout_ate = 0x123c;
        public static final int vote_detail_comment_layout_choseimg = 0x123d;
        public static final int vote_detail_comment_layout_chosetx = 0x123e;
        public static final int vote_detail_comment_layout_content = 0x123f;
        public static final int vote_detail_comment_layout_edit = 0x1240;
        public static final int vote_detail_comment_layout_emoji = 0x1241;
        public static final int vote_detail_comment_layout_emoji_layout = 0x1242;
        public static final int vote_detail_comment_num = 0x1243;
        public static final int vote_detail_comment_num_line = 0x1244;
        public static final int vote_detail_comment_post = 0x1245;
        public static final int vote_detail_follow = 0x1246;
        public static final int vote_detail_headimg = 0x1247;
        public static final int vote_detail_indicator = 0x1248;
        /**
         * vote_detail_indicator_copy (0x1249) follows vote_detail_indicator (0x1248), mirroring
         * the user_homepage pair. The two pairs share no values.
         */
        public static final int vote_detail_indicator_copy = 0x1249;
        public static final int vote_detail_level = 0x124a;
        public static final int vote_detail_line = 0x124b;
        public static final int vote_detail_nickname = 0x124c;
        public static final int vote_detail_pettype_layout = 0x124d;
        public static final int vote_detail_pettype_name = 0x124e;
        public static final int vote_detail_piclist = 0x124f;
        public static final int vote_detail_recomment_bg = 0x1250;
        public static final int vote_detail_recomment_bottom_comment = 0x1251;
        public static final int vote_detail_recomment_close = 0x1252;
        public static final int vote_detail_recomment_comment = 0x1253;
        public static final int vote_detail_recomment_content = 0x1254;
        public static final int vote_detail_recomment_headimg = 0x1255;
        public static final int vote_detail_recomment_layout = 0x1256;
        public static final int vote_detail_recomment_line = 0x1257;
        public static final int vote_detail_recomment_line2 = 0x1258;
        public static final int vote_detail_recomment_nickname = 0x1259;
        public static final int vote_detail_recomment_recycler = 0x125a;
        public static final int vote_detail_recomment_time = 0x125b;
        public static final int vote_detail_recomment_title = 0x125c;
        public static final int vote_detail_recomment_zan = 0x125d;
        public static final int vote_detail_refresh = 0x125e;
        public static final int vote_detail_right_image = 0x125f;
        public static final int vote_detail_scorllview = 0x1260;
        public static final int vote_detail_share_friend = 0x1261;
        public static final int vote_detail_share_layout = 0x1262;
        public static final int vote_detail_share_qq = 0x1263;
        public static final int vote_detail_share_qzone = 0x1264;
        public static final int vote_detail_share_wechat = 0x1265;
        public static final int vote_detail_space = 0x1266;
        public static final int vote_detail_time = 0x1267;
        public static final int vote_detail_title = 0x1268;
        public static final int vote_detail_toolbartitle = 0x1269;
        public static final int vote_detail_top_layout = 0x126a;
        public static final int vote_detail_viewpager = 0x126b;
        public static final int vote_detail_views_num = 0x126c;
        public static final int vote_detail_views_num_line = 0x126d;
        public static final int vote_detail_vote = 0x126e;
        public static final int vote_detail_vote_comtent_layout = 0x126f;
        public static final int vote_detail_vote_list = 0x1270;
        public static final int vote_detail_vote_title = 0x1271;
        public static final int vote_detail_vote_vote_num = 0x1272;
        public static final int vote_detail_zan_num = 0x1273;
        public static final int vote_guide_line = 0x1274;
        public static final int vote_guide_num = 0x1275;
        public static final int vote_guide_num_des = 0x1276;
        public static final int vote_guide_time = 0x1277;
        public static final int vote_guide_time_des = 0x1278;
        public static final int vote_next_category_des = 0x1279;
        public static final int vote_next_circle_list = 0x127a;
        public static final int vote_next_content = 0x127b;
        public static final int vote_next_content_layout = 0x127c;
        public static final int vote_next_piclist = 0x127d;
        public static final int vote_next_vote_list = 0x127e;
        public static final int vote_next_vote_num = 0x127f;
        public static final int vote_next_vote_title = 0x1280;
        public static final int vote_options_des = 0x1281;
        public static final int vote_options_list = 0x1282;
        public static final int vote_options_list_layout = 0x1283;
        public static final int vote_title = 0x1284;
        public static final int vote_title_line = 0x1285;
        public static final int welcome_cancel = 0x1286;
        public static final int welcome_logo = 0x1287;
        public static final int welcome_space = 0x1288;
        public static final int withText = 0x1289;
        public static final int word_et_content = 0x128a;
        public static final int word_tv_cancel = 0x128b;
        public static final int word_tv_done = 0x128c;
        public static final int wrap = 0x128d;
        public static final int wrap_content = 0x128e;
        public static final int wrapper_controls = 0x128f;
        public static final int wrapper_reset_rotate = 0x1290;
        public static final int wrapper_rotate_by_angle = 0x1291;
        public static final int wrapper_states = 0x1292;
        public static final int year = 0x1293;
        public static final int yesId = 0x1294;
    }
    /**  应用程序使用的资源 id 值。 */
    public static final class drawable {
        /**
         * Values in this class run from 0x0625 to 0x0651, which is 1573 to 1617 in decimal: 1617 -
         * 1573 + 1 = 45 entries, one apart with no repeats.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x0625;
        public static final int abc_action_bar_item_background_material = 0x0626;
        public static final int abc_btn_borderless_material = 0x0627;
        public static final int abc_btn_check_material = 0x0628;
        public static final int abc_btn_check_material_anim = 0x0629;
        /**
         * abc_btn_check_to_on_mtrl_000 and abc_btn_check_to_on_mtrl_015 are adjacent values,
         * 0x062a and 0x062b, even though their suffixes differ by fifteen. The digits in a name
         * say nothing about its value.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 0x062a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x062b;
        public static final int abc_btn_colored_material = 0x062c;
        public static final int abc_btn_default_mtrl_shape = 0x062d;
        public static final int abc_btn_radio_material = 0x062e;
        public static final int abc_btn_radio_material_anim = 0x062f;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x0630;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x0631;
        /**
         * The suffixes _00001 and _00012 likewise map to the neighbouring values 0x0632 and
         * 0x0633, not to values twelve apart.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x0632;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x0633;
        public static final int abc_cab_background_internal_bg = 0x0634;
        public static final int abc_cab_background_top_material = 0x0635;
        public static final int abc_cab_background_top_mtrl_alpha = 0x0636;
        public static final int abc_control_background_material = 0x0637;
        public static final int abc_dialog_material_background = 0x0638;
        public static final int abc_edit_text_material = 0x0639;
        public static final int abc_ic_ab_back_material = 0x063a;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x063b;
        public static final int abc_ic_clear_material = 0x063c;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x063d;
        public static final int abc_ic_go_search_api_material = 0x063e;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x063f;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x0640;
        public static final int abc_ic_menu_overflow_material = 0x0641;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x0642;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x0643;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x0644;
        public static final int abc_ic_search_api_material = 0x0645;
        /**
         * abc_ic_star_black_16dp, _36dp and _48dp are 0x0646, 0x0647 and 0x0648. Their order comes
         * from sorting the names, and the sizes in the names play no part in the numbers.
         */
        public static final int abc_ic_star_black_16dp = 0x0646;
        public static final int abc_ic_star_black_36dp = 0x0647;
        public static final int abc_ic_star_black_48dp = 0x0648;
        /**
         * The half-star entries follow the full-star ones, at 0x0649 to 0x064b, because "half"
         * sorts after "black_" in the names' ordering. Code that picks a size must name each
         * constant, not add an offset.
         */
        public static final int abc_ic_star_half_black_16dp = 0x0649;
        public static final int abc_ic_star_half_black_36dp = 0x064a;
        public static final int abc_ic_star_half_black_48dp = 0x064b;
        public static final int abc_ic_voice_search_api_material = 0x064c;
        public static final int abc_item_background_holo_dark = 0x064d;
        public static final int abc_item_background_holo_light = 0x064e;
        public static final int abc_list_divider_material = 0x064f;
        public static final int abc_list_divider_mtrl_alpha = 0x0650;
        public static final int abc_list_focused_holo = 0x0651;
    }
}
