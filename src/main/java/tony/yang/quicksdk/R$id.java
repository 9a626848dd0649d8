package tony.yang.quicksdk;

/**
 * Holds the view ID for the loading image. The private constructor prevents instances.
 */
public final class R$id {
    public static final int qk_img_loading = 0x7f0700bf;

    private R$id() {}
}
