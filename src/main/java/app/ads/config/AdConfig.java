package app.ads.config;

/**
 * Ad settings shared by every screen. The unit and placement ids are placeholders.
 */
public class AdConfig {
    /**
     * One tap counter shared by the home tiles, "More" and the status lists; the fifth tap takes
     * the ad path.
     */
    public static int adShowInterval = 0;

    public static boolean adsEnabled = true;
    public static boolean admobBannerEnabled;
    public static boolean admobInterstitialEnabled;
    public static boolean facebookInterstitialEnabled;

    public static String admobBannerAdUnitId = "ca-app-pub-0000000000000000/0000000001";
    public static String admobInterstitialAdUnitId = "ca-app-pub-0000000000000000/0000000002";

    public static String facebookBannerPlacementId = "000000000000000_000000000000001";
    public static String facebookInterstitialPlacementId = "000000000000000_000000000000002";
    public static String facebookNativeAdPlacementId = "000000000000000_000000000000003";
}
