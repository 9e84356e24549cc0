package com.evteza.lib_common.constants;

/**
 * Server addresses, all derived from one setting: the system property "shop.server.url"
 * (default http://127.0.0.1:8080). The values are read when this class is first used, so the
 * property must be set before that. Web pages are paths the callers append to the host the
 * server reports in its settings (Hawk "Hawk_Key_BaseHost", which ends with "/").
 */
public final class Domain {

    private Domain() {
    }

    public static final String SERVER = stripSlash(System.getProperty("shop.server.url", "http://127.0.0.1:8080"));

    /** Debug builds ask the server's test pay-result endpoint instead of the real one. */
    public static final boolean IS_DEBUG = false;

    public static final String BASE_URL = SERVER + "/";
    public static final String BASE_URL_USER = SERVER + "/user/";
    public static final String BASE_URL_SHOP = SERVER + "/shop/";
    public static final String BASE_URL_PAY = SERVER + "/pay/";
    public static final String BASE_URL_SEARCH = SERVER + "/search/";
    public static final String BASE_URL_STATIC = SERVER + "/static/";
    public static final String WE_CHAT_URL = SERVER + "/wechat/";
    /** Object-storage endpoint used by UploadHelper. */
    public static final String OSS_ENDPOINT = SERVER + "/oss";

    // Web pages, appended by callers to the server-reported host.
    public static final String USER_PROTOCOL = page("user_protocol");
    public static final String PRIVACY_POLICY = page("privacy_policy");
    public static final String ABOUT_US = page("about_us");
    public static final String MEMBERSHIP_SERVICE_AGREEMENT = page("membership_service_agreement");
    public static final String PURCHASE_AGREEMENT = page("purchase_agreement");
    public static final String HELP_CENTER = page("help_center");
    public static final String DELETE_ACCOUNT = page("delete_account");
    public static final String SECKILL = page("seckill");
    public static final String PRIVILEGE = page("privilege");
    public static final String PLAY_YAOJING = page("play_yaojing");

    // Images loaded directly.
    public static final String MVP_NOT_BG = image("mvp_not_bg");
    public static final String MVP_NOT_lOGIN_BG = image("mvp_not_login_bg");
    public static final String BOOT_IMAGE_YK = image("boot_image_yk");
    public static final String BOOT_IMAGE_YK_INFO = image("boot_image_yk_info");
    public static final String BOOT_IMAGE_HF = image("boot_image_hf");
    public static final String BOOT_IMAGE_HF_INFO = image("boot_image_hf_info");
    public static final String BOOT_IMAGE_DF = image("boot_image_df");
    public static final String BOOT_IMAGE_DF_INFO = image("boot_image_df_info");
    public static final String BOOT_IMAGE_SP = image("boot_image_sp");
    public static final String BOOT_IMAGE_SP_INFO = image("boot_image_sp_info");
    public static final String BOOT_IMAGE_GO = image("boot_image_go");
    public static final String BOOT_IMAGE_GO_INFO = image("boot_image_go_info");

    private static String stripSlash(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    private static String page(String name) {
        return "page/" + name + ".html";
    }

    private static String image(String name) {
        return SERVER + "/page/" + name + ".png";
    }
}
