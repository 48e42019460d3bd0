package androidx.fragment;

public final class R {
    private R() {
        
    }
    
    public static final class anim {
        public static final int fragment_fast_out_extra_slow_in = 2130772027;
        private anim() {
            
        }
    }
    
    public static final class animator {
        public static final int fragment_close_enter;
        public static final int fragment_close_exit;
        public static final int fragment_fade_enter;
        public static final int fragment_fade_exit;
        public static final int fragment_open_enter;
        public static final int fragment_open_exit;
        static {
            fragment_close_enter = 2130837507;
            fragment_close_exit = 2130837508;
            fragment_fade_enter = 2130837509;
            fragment_fade_exit = 2130837510;
            fragment_open_enter = 2130837511;
            fragment_open_exit = 2130837512;
        }
        private animator() {
            
        }
    }
    
    public static final class id {
        public static final int fragment_container_view_tag;
        public static final int special_effects_controller_view_tag;
        public static final int visible_removing_fragment_view_tag;
        static {
            fragment_container_view_tag = 2131362555;
            special_effects_controller_view_tag = 2131363867;
            visible_removing_fragment_view_tag = 2131364734;
        }
        private id() {
            
        }
    }
    
    public static final class styleable {
        public static final int[] Fragment;
        public static final int Fragment_android_id;
        public static final int Fragment_android_name;
        public static final int Fragment_android_tag;
        public static final int[] FragmentContainerView;
        public static final int FragmentContainerView_android_name;
        public static final int FragmentContainerView_android_tag;
        static {
            FragmentContainerView_android_name = 0;
            FragmentContainerView_android_tag = 1;
            Fragment_android_id = 1;
            Fragment_android_name = 0;
            Fragment_android_tag = 2;
            int[] fragmentAttrs = new int[]{16842755, 16842960, 16842961};
            Fragment = fragmentAttrs;
            int[] containerAttrs = new int[]{16842755, 16842961};
            FragmentContainerView = containerAttrs;
        }
        private styleable() {
            
        }
    }
    
}
