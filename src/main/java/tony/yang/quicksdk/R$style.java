package tony.yang.quicksdk;

/**
 * Holds the style resource ID for loading. The private constructor leaves static access only.
 */
public final class R$style {
    public static final int qk_game_style_loading = 0x7f0f016b;

    private R$style() {}
}
