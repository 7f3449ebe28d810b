package com.mivino.main;

public final class R {
    private R() {}

    public static final class color {
        public static final int clipimage_gray=0x7f010000;
        public static final int clipimage_white=0x7f010001;
        private color() {}
    }

    public static final class drawable {
        public static final int border4=0x7f030001;
        public static final int close_button=0x7f030002;
        public static final int diamonds=0x7f030003;
        public static final int gamesdk_shape_background=0x7f03000b;
        public static final int gamesdk_shape_delete_button=0x7f03000c;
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
        public static final int gamesdk_alert_content_container=0x7f04000b;
        public static final int gamesdk_alert_first_text=0x7f04000c;
        public static final int gamesdk_alert_negative=0x7f04000d;
        public static final int gamesdk_alert_second_text=0x7f04000e;
        public static final int layout=0x7f04000f;
        public static final int okBtn=0x7f040010;
        public static final int relative=0x7f040011;
        public static final int shieldevent=0x7f040012;
        public static final int system_webview=0x7f040013;
        public static final int webborderImageView=0x7f040015;
        public static final int webview_close_imageview=0x7f040016;
        private id() {}
    }

    public static final class layout {
        public static final int clipimageselect=0x7f050000;
        public static final int crop_image_layout=0x7f050001;
        public static final int permission_dialog_alert=0x7f050003;
        public static final int systemweb=0x7f050004;
        private layout() {}
    }

    public static final class raw {
        public static final int beep=0x7f070000;
        private raw() {}
    }

    public static final class string {
        public static final int app_name=0x7f080005;
        public static final int op_open_notification_tip_cancel=0x7f08000b;
        public static final int op_open_notification_tip_content=0x7f08000c;
        public static final int op_open_notification_tip_sure=0x7f08000d;
        public static final int op_open_notification_tip_title=0x7f08000e;
        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
        public static final int _dialog_style=0x7f090005;
        private style() {}
    }

    public static final class xml {
        public static final int bt_file_paths=0x7f0a0000;
        private xml() {}
    }

}
