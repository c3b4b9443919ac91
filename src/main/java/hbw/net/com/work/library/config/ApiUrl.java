/*
 * Builds endpoint URL strings only; no request is made here. Callers hand a result to Http.Url, as
 * SendCrashLog does with AddErrorLog(). Every public method delegates to the private api helper
 * with a controller and an endpoint name, so all URLs share the form host/api/controller/name. The
 * signing keys sit in the same class for Http to read.
 */
package hbw.net.com.work.library.config;

/**
 * Addresses of the API. Apihttp is the host in use: RunMainActivity probes its hosts at start and
 * stores the first one that answers. Each method builds its endpoint's full URL from the current
 * host, so a host change applies to every later request. The last path segment is the endpoint
 * name.
 */
public class ApiUrl {
    /**
     * 当前接口主机
     */
    public static String Apihttp = "http://www.api-one.example:8075";
    /**
     * 签名密钥 (Http.Sign())
     */
    public static String Apikey = "hbwApiKey2019";
    /**
     * 第二签名密钥 (Http.Sign(false))
     */
    public static String Apikey2 = "hbwApiKeyV2";

    private static String api(String controller, String name) {
        return Apihttp + "/api/" + controller + "/" + name;
    }

    // ---------- Summary 系统参数 ----------

    /**
     * 系统文字 (Stype 为类型，返回 content)
     */
    public static String Summarydb() {
        return api("Summary", "Summarydb");
    }

    /**
     * 上传崩溃日志
     */
    public static String AddErrorLog() {
        // SendCrashLog posts Content, Model and Sdk to this URL.
        return api("Summary", "AddErrorLog");
    }

    // ---------- Region 地区 ----------

    /**
     * 城市及其地区列表
     */
    public static String GetQueryRegionSV5() {
        // This list fills C.regionNewActions, which holds every city together with its region
        // entries.
        return api("Region", "GetQueryRegionSV5");
    }

    /**
     * 城市客服QQ
     */
    public static String GetQueryRegionQQ() {
        return api("Region", "GetQueryRegionQQ");
    }

    /**
     * 记录地区选择
     */
    public static String AddRegionLog() {
        return api("Region", "AddRegionLog");
    }

    // ---------- Banner 广告 ----------

    /**
     * 启动页广告 (Btype, Rid)
     */
    public static String GetBannerByType() {
        return api("Banner", "GetBannerByType");
    }

    /**
     * 首页广告 (Btype, Rname)
     */
    public static String getQueryBannerByTypeV3() {
        return api("Banner", "getQueryBannerByTypeV3");
    }

    // ---------- User 用户 ----------

    /**
     * 登录 (Type 1 密码, 2 验证码)
     */
    public static String V3UserLogin() {
        // One endpoint serves both login kinds; the Type parameter chooses password or
        // verification code.
        return api("User", "V3UserLogin");
    }

    /**
     * 重置密码
     */
    public static String SetUserReset() {
        return api("User", "SetUserReset");
    }

    /**
     * 修改密码
     */
    public static String GetV2UserUpdate() {
        return api("User", "GetV2UserUpdate");
    }

    /**
     * 上传极光ID
     */
    public static String QueryJGuser() {
        return api("User", "QueryJGuser");
    }

    /**
     * 收货地址列表
     */
    public static String GetUserQueryAddress() {
        return api("User", "GetUserQueryAddress");
    }

    /**
     * 添加/修改收货地址
     */
    public static String UserHandleAddress() {
        return api("User", "UserHandleAddress");
    }

    /**
     * 分享领取优惠码
     */
    public static String UserAddUcode() {
        // The reply is read into FengXiangCode, whose code tells a first receipt apart from a
        // repeat.
        return api("User", "UserAddUcode");
    }

    /**
     * 手机号已绑定的年票
     */
    public static String BindBySinPhone() {
        return api("User", "BindBySinPhone");
    }

    /**
     * 手机号绑定年票数
     */
    public static String BindV4ByPhone() {
        // Same controller as BindBySinPhone above, but a separate endpoint: this one returns a
        // count, not the bound passes themselves.
        return api("User", "BindV4ByPhone");
    }

    /**
     * 绑定年票
     */
    public static String GETUserBinddbV3() {
        return api("User", "GETUserBinddbV3");
    }

    /**
     * 补充年票证件信息
     */
    public static String getUpdateUbind() {
        return api("User", "getUpdateUbind");
    }

    /**
     * 我的足迹
     */
    public static String GetUserFootprintC() {
        return api("User", "GetUserFootprintC");
    }

    // ---------- Verification 验证 ----------

    /**
     * 短信验证码
     */
    public static String GetVerificationUser() {
        return api("Verification", "GetVerificationUser");
    }

    /**
     * 语音验证码
     */
    public static String GetSpeechVerification() {
        return api("Verification", "GetSpeechVerification");
    }

    /**
     * 验证亲子编码
     */
    public static String GetV5VerificationCode() {
        return api("Verification", "GetV5VerificationCode");
    }

    /**
     * 验证头像照片
     */
    public static String UserImgVerification() {
        return api("Verification", "UserImgVerification");
    }

    // ---------- Notice 通知 ----------

    /**
     * 通知列表
     */
    public static String GetQueryNoticeNewList() {
        return api("Notice", "GetQueryNoticeNewList");
    }

    /**
     * 搜索通知
     */
    public static String GetSearchNoticeNewList() {
        return api("Notice", "GetSearchNoticeNewList");
    }

    /**
     * 通知内容
     */
    public static String GetQueryNoticeNewById() {
        return api("Notice", "GetQueryNoticeNewById");
    }

    /**
     * 未读通知数
     */
    public static String NoticeNewByuID() {
        return api("Notice", "NoticeNewByuID");
    }

    /**
     * 可切换的公告地区
     */
    public static String getQueryNoticeNewByRname() {
        return api("Notice", "getQueryNoticeNewByRname");
    }

    // ---------- Product 产品 ----------

    /**
     * 产品分类 (Pclass 1 宫格, 2 标签)
     */
    public static String getQueryProductByType() {
        return api("Product", "getQueryProductByType");
    }

    /**
     * 分类下的产品
     */
    public static String getQueryTypeByProduct() {
        return api("Product", "getQueryTypeByProduct");
    }

    /**
     * 特卖产品
     */
    public static String getQuseryProductIndex() {
        return api("Product", "getQuseryProductIndex");
    }

    /**
     * 产品详情
     */
    public static String GetQueryProductByIdNew() {
        return api("Product", "GetQueryProductByIdNew");
    }

    /**
     * 地区年票产品ID
     */
    public static String GetQueryQZID() {
        // The reply is read into YearCade_Goumai, whose body carries the product id.
        return api("Product", "GetQueryQZID");
    }

    /**
     * 产品状态 (Pstate 2 售罄)
     */
    public static String QueryPstateById() {
        // The reply is read into GouMai_Bean.
        return api("Product", "QueryPstateById");
    }

    /**
     * 热门搜索产品
     */
    public static String GetQuerySShot() {
        return api("Product", "GetQuerySShot");
    }

    /**
     * 搜索产品
     */
    public static String GetSearchProductList() {
        return api("Product", "GetSearchProductList");
    }

    // ---------- ScenicSpot 景区 ----------

    /**
     * 年票价格
     */
    public static String GetQuerySSPrice() {
        // This endpoint uses the "ScenicSpot" controller, while the list, detail and nearby calls
        // below use "ScenicSpotV3". Keep the controller name exactly as written for each method,
        // because the host routes on it.
        return api("ScenicSpot", "GetQuerySSPrice");
    }

    /**
     * 景区列表
     */
    public static String GetQuerySSQlistV3() {
        // First of three endpoints under the "ScenicSpotV3" controller.
        return api("ScenicSpotV3", "GetQuerySSQlistV3");
    }

    /**
     * 景区详情
     */
    public static String SSQueryIdV4() {
        // The reply is read into Year_Nei_bean.
        return api("ScenicSpotV3", "SSQueryIdV4");
    }

    /**
     * 附近景区
     */
    public static String GetRQuerySSxyV3() {
        return api("ScenicSpotV3", "GetRQuerySSxyV3");
    }

    /**
     * 可预约景区
     */
    public static String GetSSQueryRYY() {
        // Back on the "ScenicSpot" controller, like the other non-V3 scenic-spot endpoints.
        return api("ScenicSpot", "GetSSQueryRYY");
    }

    /**
     * 景区分享链接
     */
    public static String GetQueryWEBURL() {
        return api("ScenicSpot", "GetQueryWEBURL");
    }

    /**
     * 热门搜索景区
     */
    public static String GetScenicSShot() {
        return api("ScenicSpot", "GetScenicSShot");
    }

    /**
     * 搜索景区
     */
    public static String GetSearchScenicSpot() {
        return api("ScenicSpot", "GetSearchScenicSpot");
    }

    // ---------- Comment 评论 ----------

    /**
     * 景区评论
     */
    public static String GetQueryCT() {
        return api("Comment", "GetQueryCT");
    }

    /**
     * 发表评论
     */
    public static String GetV2UserAddComment() {
        return api("Comment", "GetV2UserAddComment");
    }

    // ---------- Order 订单 ----------

    /**
     * 订单列表
     */
    public static String GetV3UorderALL() {
        return api("Order", "GetV3UorderALL");
    }

    /**
     * 订单详情
     */
    public static String getQOrderByIdV5() {
        return api("Order", "getQOrderByIdV5");
    }

    /**
     * 下单 (PayActivity)
     */
    public static String UserAddOrder() {
        // The reply is read into WeiXin_Pay_XML, whose body gives the new order's Id and Ocontent.
        return api("Order", "UserAddOrder");
    }

    /**
     * 支付结果
     */
    public static String GetQueryOrderState() {
        // Builds the URL from the current host like every other method, so it follows any host
        // change made after the order was created.
        return api("Order", "GetQueryOrderState");
    }
}
