package com.mivino.legendstd;

public final class R {
    private R() {}

    public static final class color {
        public static final int clipimage_gray=0x7f010000;
        public static final int clipimage_white=0x7f010001;
        public static final int gamesdk_grey=0x7f010002;
        public static final int gamesdk_transparent=0x7f010003;
        public static final int staticSplashScreenBackgroundColor=0x7f010004;
        private color() {}
    }

    public static final class dimen {
        public static final int gamesdk_padding_left_right=0x7f020000;
        private dimen() {}
    }

    public static final class drawable {
        public static final int app_banner=0x7f030000;
        public static final int border4=0x7f030001;
        public static final int close_button=0x7f030002;
        public static final int diamonds=0x7f030003;
        public static final int gamesdk_btn_disabled=0x7f030004;
        public static final int gamesdk_btn_n=0x7f030005;
        public static final int gamesdk_btn_p=0x7f030006;
        public static final int gamesdk_lodding_background=0x7f030007;
        public static final int gamesdk_lodding_progress=0x7f030008;
        public static final int gamesdk_lodding_progress_icon=0x7f030009;
        public static final int gamesdk_selector_btn=0x7f03000a;
        public static final int gamesdk_shape_background=0x7f03000b;
        public static final int gamesdk_shape_delete_button=0x7f03000c;
        public static final int gamesdk_shape_title_background=0x7f03000d;
        public static final int ic_launcher=0x7f03000e;
        public static final int nav_back_normal=0x7f03000f;
        public static final int nav_back_pressing=0x7f030010;
        public static final int selector_cilpimage=0x7f030011;
        public static final int selector_nav_back=0x7f030012;
        private drawable() {}
    }

    public static final class id {
        public static final int album=0x7f040000;
        public static final int btwebview_video_full=0x7f040001;
        public static final int cancleBtn=0x7f040002;
        public static final int capture=0x7f040003;
        public static final int clipImageLayout=0x7f040004;
        public static final int fram_root_view=0x7f040005;
        public static final int gamesdk_agreement_accept=0x7f040006;
        public static final int gamesdk_agreement_dialogview=0x7f040007;
        public static final int gamesdk_agreement_refuse=0x7f040008;
        public static final int gamesdk_agreement_webview=0x7f040009;
        public static final int gamesdk_agreementdialog=0x7f04000a;
        public static final int gamesdk_alert_content_container=0x7f04000b;
        public static final int gamesdk_alert_first_text=0x7f04000c;
        public static final int gamesdk_alert_negative=0x7f04000d;
        public static final int gamesdk_alert_second_text=0x7f04000e;
        public static final int layout=0x7f04000f;
        public static final int okBtn=0x7f040010;
        public static final int relative=0x7f040011;
        public static final int shieldevent=0x7f040012;
        public static final int system_webview=0x7f040013;
        public static final int unitySurfaceView=0x7f040014;
        public static final int webborderImageView=0x7f040015;
        public static final int webview_close_imageview=0x7f040016;
        private id() {}
    }

    public static final class layout {
        public static final int clipimageselect=0x7f050000;
        public static final int crop_image_layout=0x7f050001;
        public static final int gamesdk_loadding=0x7f050002;
        public static final int permission_dialog_alert=0x7f050003;
        public static final int systemweb=0x7f050004;
        public static final int user_agreement=0x7f050005;
        private layout() {}
    }

    public static final class mipmap {
        public static final int app_icon=0x7f060000;
        public static final int app_icon_round=0x7f060001;
        public static final int ic_launcher_background=0x7f060002;
        public static final int ic_launcher_foreground=0x7f060003;
        private mipmap() {}
    }

    public static final class raw {
        public static final int beep=0x7f070000;
        private raw() {}
    }

    public static final class string {
        public static final int FreeformWindowOrientation_landscape=0x7f080000;
        public static final int FreeformWindowOrientation_portrait=0x7f080001;
        public static final int FreeformWindowSize_maximize=0x7f080002;
        public static final int FreeformWindowSize_phone=0x7f080003;
        public static final int FreeformWindowSize_tablet=0x7f080004;
        public static final int app_name=0x7f080005;
        public static final int game_view_content_description=0x7f080006;
        public static final int gamesdk_accept=0x7f080007;
        public static final int gamesdk_please_waiting=0x7f080008;
        public static final int gamesdk_refuse=0x7f080009;
        public static final int gamesdk_terms_of_service=0x7f08000a;
        public static final int op_open_notification_tip_cancel=0x7f08000b;
        public static final int op_open_notification_tip_content=0x7f08000c;
        public static final int op_open_notification_tip_sure=0x7f08000d;
        public static final int op_open_notification_tip_title=0x7f08000e;
        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int BaseUnityTheme=0x7f090002;
        public static final int UnityThemeSelector=0x7f090003;
        public static final int UnityThemeSelector_Translucent=0x7f090004;
        public static final int _dialog_style=0x7f090005;
        public static final int gamesdk_dialog_style=0x7f090006;
        public static final int gamesdk_lodding_progress_style=0x7f090007;
        private style() {}
    }

    public static final class xml {
        public static final int bt_file_paths=0x7f0a0000;
        private xml() {}
    }

}
