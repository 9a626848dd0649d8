package tony.yang.quicksdk;

/**
 * Holds the layout resource ID for the loading view. It is only read statically.
 */
public final class R$layout {
    public static final int qk_game_view_loading = 0x7f0a0046;

    private R$layout() {}
}
