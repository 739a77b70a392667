package com.veltatro.defendcastle;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int text_color=0x7f050064;
    }
    public static final class drawable {
        private drawable() {}

        public static int background_bottom=0x7f070052;
        public static int catapult=0x7f07005b;
        public static int enemy=0x7f07006f;
        public static int help=0x7f070072;
        public static int help_info=0x7f070073;
        public static int ic_play_games_badge_green=0x7f070074;
        public static int icon=0x7f070075;
        public static int level_1=0x7f070076;
        public static int level_1_surface=0x7f070077;
        public static int level_2=0x7f070078;
        public static int level_2_surface=0x7f070079;
        public static int level_3=0x7f07007a;
        public static int level_3_surface=0x7f07007b;
        public static int level_4=0x7f07007c;
        public static int level_4_surface=0x7f07007d;
        public static int level_5=0x7f07007e;
        public static int level_5_surface=0x7f07007f;
        public static int main_menu=0x7f070080;
        public static int next_level=0x7f070081;
        public static int resume=0x7f070090;
        public static int sound_off=0x7f070091;
        public static int sound_on=0x7f070092;
        public static int stone=0x7f070093;
        public static int stone_2=0x7f070094;
        public static int stone_3=0x7f070095;
        public static int stone_shell=0x7f070096;
        public static int to_main_menu=0x7f070098;
    }
    public static final class id {
        private id() {}

        public static int about=0x7f080006;
        public static int background_bottom=0x7f080042;
        public static int game=0x7f080060;
        public static int game_background=0x7f080061;
        public static int help=0x7f080063;
        public static int items=0x7f08006d;
        public static int layout_root=0x7f08006f;
        public static int level=0x7f080070;
        public static int levelDescription=0x7f080071;
        public static int menu=0x7f080077;
        public static int nextLevel=0x7f08007c;
        public static int playAgain=0x7f080088;
        public static int quit=0x7f08008b;
        public static int resume=0x7f08008d;
        public static int score=0x7f080090;
        public static int sound=0x7f0800a4;
        public static int start=0x7f0800ac;
        public static int title=0x7f0800c2;
        public static int version=0x7f0800cb;
    }
    public static final class layout {
        private layout() {}

        public static int bottom=0x7f0b001d;
        public static int game=0x7f0b0021;
        public static int game_menu_dialog=0x7f0b0022;
        public static int menu=0x7f0b0023;
        public static int menu_about=0x7f0b0024;
        public static int menu_help=0x7f0b0025;
        public static int result_game_complete_table_score=0x7f0b002d;
        public static int result_level=0x7f0b002e;
        public static int result_level_complete_table_score=0x7f0b002f;
        public static int result_lose=0x7f0b0030;
    }
    public static final class string {
        private string() {}

        public static int about_message_comments=0x7f0c001b;
        public static int about_message_copyright=0x7f0c001c;
        public static int about_message_v=0x7f0c001d;
        public static int admob_app_id=0x7f0c001e;
        public static int admob_banner_id=0x7f0c001f;
        public static int admob_interstitial_id=0x7f0c0020;
        public static int app_name=0x7f0c0022;
        public static int dialog_apps=0x7f0c0036;
        public static int dialog_no=0x7f0c0037;
        public static int dialog_ok=0x7f0c0038;
        public static int dialog_yes=0x7f0c0039;
        public static int game_complete_level=0x7f0c003d;
        public static int game_complete_over=0x7f0c003e;
        public static int game_complete_submit_level=0x7f0c003f;
        public static int game_complete_submit_menu=0x7f0c0040;
        public static int game_complete_submit_play_again=0x7f0c0041;
        public static int game_level=0x7f0c0042;
        public static int game_level_combinate_ammo=0x7f0c0043;
        public static int game_level_end_ammo=0x7f0c0044;
        public static int game_level_new_ammo=0x7f0c0045;
        public static int game_menu_help=0x7f0c0046;
        public static int game_menu_quit=0x7f0c0047;
        public static int game_menu_resume=0x7f0c0048;
        public static int game_score=0x7f0c0049;
        public static int link_more_games=0x7f0c004a;
        public static int menu_about=0x7f0c004b;
        public static int menu_help=0x7f0c004c;
        public static int menu_quit=0x7f0c004d;
        public static int menu_score=0x7f0c004e;
        public static int menu_start=0x7f0c004f;
        public static int quit_message=0x7f0c005d;
        public static int record_empty=0x7f0c005e;
        public static int record_position=0x7f0c005f;
        public static int record_user=0x7f0c0060;
    }
}
