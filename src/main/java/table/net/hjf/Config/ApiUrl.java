/*
 * Builds the server addresses of the table screens: every public method passes a controller and an
 * endpoint string to api, which joins them onto Apihttp. Apihttp is a mutable static field read on
 * each call, so a new value reaches every address fetched afterwards, while strings that callers
 * already hold keep the old base. Nothing is cached; each call builds a fresh string.
 */
package table.net.hjf.Config;

/**
 * Server addresses of the table screens. Every endpoint is Apihttp + "/api/<Controller>/<Name>",
 * where Name is the method's own name. Apikey is the key Http.Sign appends to the signed text.
 */
public class ApiUrl {
    /** Base of every address (the same host the hard-coded URLs of the old screens use). */
    public static String Apihttp = "http://203.0.113.10:8050";
    /** Signing key appended as "&key=" + Apikey by Http.Sign. */
    public static String Apikey = "hbwApiKey2019";

    /**
     * Plain concatenation with no encoding or checks: controller and name must not hold '/' or
     * characters that need escaping, and Apihttp must not end in '/', or the path gets a doubled
     * slash such as "//api/User/UserLogin".
     */
    private static String api(String controller, String name) {
        // For api("User", "UserLogin") this returns Apihttp followed by "/api/User/UserLogin"; if
        // Apihttp were null, string concatenation would give "null/api/User/UserLogin" rather than
        // throw.
        return Apihttp + "/api/" + controller + "/" + name;
    }

    // ---- User ----
    public static String BindByPhone() {
        return api("User", "BindByPhone");
    }

    public static String BindBySinPhone() {
        return api("User", "BindBySinPhone");
    }

    /**
     * The path keeps the literal's case exactly, so this address ends in "/getUserBinds" with a
     * lower-case g, while most of its neighbours start with a capital.
     */
    public static String getUserBinds() {
        return api("User", "getUserBinds");
    }

    public static String GetUserFootprint() {
        return api("User", "GetUserFootprint");
    }

    public static String GetUserQueryAddress() {
        return api("User", "GetUserQueryAddress");
    }

    public static String GetV2UserAddComment() {
        return api("User", "GetV2UserAddComment");
    }

    public static String GetV2UserBinddb() {
        return api("User", "GetV2UserBinddb");
    }

    public static String GetV2UserRegister() {
        return api("User", "GetV2UserRegister");
    }

    public static String GetV2UserUpdate() {
        return api("User", "GetV2UserUpdate");
    }

    /**
     * Sent to the User controller, not Verification: the path is "/api/User/GetV3CardCheck".
     */
    public static String GetV3CardCheck() {
        return api("User", "GetV3CardCheck");
    }

    public static String GetV3UserBindUpdatedb() {
        return api("User", "GetV3UserBindUpdatedb");
    }

    public static String SetUserReset() {
        return api("User", "SetUserReset");
    }

    public static String UserLogin() {
        return api("User", "UserLogin");
    }

    // ---- Verification ----
    public static String GetSpeechVerification() {
        return api("Verification", "GetSpeechVerification");
    }

    public static String GetV3VerificationCode() {
        return api("Verification", "GetV3VerificationCode");
    }

    /**
     * Lower-case first letter again; the server receives "getVerificationCodeYY" exactly as
     * written.
     */
    public static String getVerificationCodeYY() {
        return api("Verification", "getVerificationCodeYY");
    }

    public static String GetVerificationUser() {
        return api("Verification", "GetVerificationUser");
    }

    public static String UserImgVerification() {
        return api("Verification", "UserImgVerification");
    }

    public static String VerificationFootprint() {
        return api("Verification", "VerificationFootprint");
    }

    // ---- Region ----
    public static String AddRegionLog() {
        return api("Region", "AddRegionLog");
    }

    /**
     * The Region endpoints share the "/api/Region/" prefix and differ only in the final segment.
     */
    public static String GetQueryRegionQQ() {
        return api("Region", "GetQueryRegionQQ");
    }

    public static String GetQueryRegionSNew() {
        return api("Region", "GetQueryRegionSNew");
    }

    public static String GetQueryRegionSV4() {
        return api("Region", "GetQueryRegionSV4");
    }

    // ---- Summary ----
    public static String GetQuerySearch() {
        return api("Summary", "GetQuerySearch");
    }

    public static String GetQuerySystemState() {
        return api("Summary", "GetQuerySystemState");
    }

    public static String GetQueryWEBURL() {
        return api("Summary", "GetQueryWEBURL");
    }

    public static String Summarydb() {
        return api("Summary", "Summarydb");
    }

    // ---- Banner ----
    public static String GetBannerByType() {
        return api("Banner", "GetBannerByType");
    }

    public static String GetQueryBannerByTypeV2() {
        return api("Banner", "GetQueryBannerByTypeV2");
    }

    /**
     * Differs from GetQueryBannerByTypeV2 above in both version and first-letter case; each
     * literal is sent unchanged.
     */
    public static String getQueryBannerByTypeV3() {
        return api("Banner", "getQueryBannerByTypeV3");
    }

    // ---- Notice ----
    public static String GetQueryNlist() {
        return api("Notice", "GetQueryNlist");
    }

    public static String GetQueryNoticeById() {
        return api("Notice", "GetQueryNoticeById");
    }

    public static String GetQueryNoticeByTime() {
        return api("Notice", "GetQueryNoticeByTime");
    }

    // ---- Product ----
    public static String GetQueryProductByIdNew() {
        return api("Product", "GetQueryProductByIdNew");
    }

    public static String getQueryPYY() {
        return api("Product", "getQueryPYY");
    }

    public static String GetQueryQZID() {
        return api("Product", "GetQueryQZID");
    }

    /**
     * The address comes from the string literal, not from the method name, so renaming this method
     * leaves the URL alone, while editing the literal changes the endpoint called.
     */
    public static String getQuseryProduct() {
        return api("Product", "getQuseryProduct");
    }

    public static String getQuseryProductIndex() {
        return api("Product", "getQuseryProductIndex");
    }

    public static String GetV2QueryProduct() {
        return api("Product", "GetV2QueryProduct");
    }

    public static String GetV3QueryProductById() {
        return api("Product", "GetV3QueryProductById");
    }

    // ---- ScenicSpot ----
    public static String GetQuerySSClass() {
        return api("ScenicSpot", "GetQuerySSClass");
    }

    public static String GetQuerySShot() {
        return api("ScenicSpot", "GetQuerySShot");
    }

    public static String GetQuerySSPrice() {
        return api("ScenicSpot", "GetQuerySSPrice");
    }

    public static String GetQuerySSQlist() {
        return api("ScenicSpot", "GetQuerySSQlist");
    }

    public static String GetQuerySSregion() {
        return api("ScenicSpot", "GetQuerySSregion");
    }

    public static String GetSSQueryRYY() {
        return api("ScenicSpot", "GetSSQueryRYY");
    }

    public static String GetV2QuerySSQlist() {
        return api("ScenicSpot", "GetV2QuerySSQlist");
    }

    // ---- ScenicSpotV3 ----
    public static String GetRQuerySSxyV3() {
        // ScenicSpotV3 is a controller of its own, so the version sits in the controller segment:
        // "/api/ScenicSpotV3/GetRQuerySSxyV3".
        return api("ScenicSpotV3", "GetRQuerySSxyV3");
    }

    // ---- Order ----
    public static String GetOrderRefund() {
        return api("Order", "GetOrderRefund");
    }

    public static String GetQOrderByIdV4() {
        return api("Order", "GetQOrderByIdV4");
    }

    public static String GetUOrderEndtime() {
        return api("Order", "GetUOrderEndtime");
    }

    /**
     * Yields "/api/Order/GetV3UorderALL"; the upper-case ALL is part of the endpoint string.
     */
    public static String GetV3UorderALL() {
        return api("Order", "GetV3UorderALL");
    }

    /** Creates an order (TbPayActivity, TbPayTeActivity). */
    public static String UserAddOrder() {
        return api("Order", "UserAddOrder");
    }

    // ---- Comment ----
    public static String GetQueryCT() {
        // Comment here is the server's controller segment, giving "/api/Comment/GetQueryCT".
        return api("Comment", "GetQueryCT");
    }
}
