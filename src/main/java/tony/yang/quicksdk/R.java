package tony.yang.quicksdk;

/**
 * Resource IDs of the loading view, one nested class per resource type.
 */
public final class R {
    /**
     * Compile-time constant resource IDs. Callers inline these values, so code that references them
     * must be rebuilt whenever they change.
     */
    public static final class drawable {
        public static final int qk_game_load01 = 0x7f0600b7;
        public static final int qk_game_load02 = 0x7f0600b8;
        public static final int qk_game_load03 = 0x7f0600b9;
        public static final int qk_game_load04 = 0x7f0600ba;
        public static final int qk_game_load05 = 0x7f0600bb;
        public static final int qk_game_load06 = 0x7f0600bc;
        public static final int qk_game_load07 = 0x7f0600bd;
        public static final int qk_game_load08 = 0x7f0600be;
        public static final int qk_game_loadbg = 0x7f0600bf;
        public static final int qk_game_loading = 0x7f0600c0;

        private drawable() {}
    }

    /**
     * Holds the view ID for the loading image. The private constructor prevents instances.
     */
    public static final class id {
        public static final int qk_img_loading = 0x7f0700bf;

        private id() {}
    }

    /**
     * Holds the layout resource ID for the loading view. It is only read statically.
     */
    public static final class layout {
        public static final int qk_game_view_loading = 0x7f0a0046;

        private layout() {}
    }

    /**
     * Holds the style resource ID for loading. The private constructor leaves static access only.
     */
    public static final class style {
        public static final int qk_game_style_loading = 0x7f0f016b;

        private style() {}
    }

    private R() {}
}
