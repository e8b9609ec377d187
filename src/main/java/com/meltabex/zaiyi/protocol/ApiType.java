/*
 * Catalogues the server endpoints the app calls, with one enum constant per endpoint. Each
 * constant pairs a relative path with a ResponseResult subtype, which callers read through
 * getClazz, and with an HTTP style from RequestMethod. Every constant is built once when the enum
 * loads, and at that moment its host field is read from UrlConfig.getLifeUrl(). getOpt then joins
 * that host with the path to give the full request address. All shown constants go through the
 * one- or two-argument constructor, so each starts as POST. setMethod can change the method later,
 * and because each constant is one shared instance, every later caller sees that change.
 */
package com.meltabex.zaiyi.protocol;

import com.meltabex.zaiyi.api.UrlConfig;
import com.meltabex.zaiyi.bean.AddSeekOrderOneInfo;
import com.meltabex.zaiyi.bean.BankListRespBean;
import com.meltabex.zaiyi.bean.BillInfoBean;
import com.meltabex.zaiyi.bean.CancelCauseBean;
import com.meltabex.zaiyi.bean.CityModel;
import com.meltabex.zaiyi.bean.EmployerAgreementOrderInfoBean;
import com.meltabex.zaiyi.bean.EmployerMyOrderOneInfoBean;
import com.meltabex.zaiyi.bean.GZUserInfoRespBean;
import com.meltabex.zaiyi.bean.GetHistoryAddr;
import com.meltabex.zaiyi.bean.GetHistoryContent;
import com.meltabex.zaiyi.bean.GetLastAlipayAccount;
import com.meltabex.zaiyi.bean.GetOneComment;
import com.meltabex.zaiyi.bean.GetOrderConfigBean;
import com.meltabex.zaiyi.bean.GetShareContent;
import com.meltabex.zaiyi.bean.GetUnreadCount;
import com.meltabex.zaiyi.bean.GetUrl;
import com.meltabex.zaiyi.bean.GetWorkerOrderListInfo;
import com.meltabex.zaiyi.bean.GetWorkerOrderOneInfo;
import com.meltabex.zaiyi.bean.GrInfoBean;
import com.meltabex.zaiyi.bean.GzMyOrderListBean;
import com.meltabex.zaiyi.bean.GzOrderInfoBgBean;
import com.meltabex.zaiyi.bean.InfoEntranceBean;
import com.meltabex.zaiyi.bean.InfoShareAnalysisBean;
import com.meltabex.zaiyi.bean.InsuranceConfigBean;
import com.meltabex.zaiyi.bean.InsuranceDetailBean;
import com.meltabex.zaiyi.bean.InsuranceInitial;
import com.meltabex.zaiyi.bean.InsuranceListBean;
import com.meltabex.zaiyi.bean.JobOrderCheck;
import com.meltabex.zaiyi.bean.JyListBean;
import com.meltabex.zaiyi.bean.LastTiXianCardInfoRespBean;
import com.meltabex.zaiyi.bean.MapMarkerListBean;
import com.meltabex.zaiyi.bean.MyBankCardListRespBean;
import com.meltabex.zaiyi.bean.MyMessageRespBean;
import com.meltabex.zaiyi.bean.MyWalletRespBean;
import com.meltabex.zaiyi.bean.OrderCalculateInfoBean;
import com.meltabex.zaiyi.bean.OrderConfigInfoBean;
import com.meltabex.zaiyi.bean.OrderOpenCityPriceListInfo;
import com.meltabex.zaiyi.bean.PayInfoBean;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.RetailGetLastWithdrawBean;
import com.meltabex.zaiyi.bean.RetailHomeBean;
import com.meltabex.zaiyi.bean.RetailRecordBean;
import com.meltabex.zaiyi.bean.RetailWithdrawBean;
import com.meltabex.zaiyi.bean.SeekOrderListInfo;
import com.meltabex.zaiyi.bean.UpdatePicBean;
import com.meltabex.zaiyi.bean.UserAccountsOneInfoBean;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.VerserionInfoBean;
import com.meltabex.zaiyi.bean.getCommentEmployerListInfo;
import com.meltabex.zaiyi.bean.getEmployerAgreementOrderInfo;
import com.meltabex.zaiyi.bean.getHotCity;
import com.meltabex.zaiyi.bean.getPayOrdermineOneInfoBean;
import com.meltabex.zaiyi.bean.getSeekOrderOneInfo;
import com.meltabex.zaiyi.bean.getUserAccountsOneInfo;

/**
 * 网络请求地址实体类
 */
public enum ApiType {
    /**
     * Built with the one-argument constructor, so clazz stays null, and getOpt, appending an empty
     * path, returns the host text by itself.
     */
    DOWNAPK(""),//app下载地址
    uploadUserHeadImgInfo("User/uploadUserHeadImgInfo", UpdatePicBean.class),//修改头像
    updateUserOneMobileInfo("user/updateUserOneMobileInfo", ResponseResult.class),//修改手机号
    LOGIN("user/login", UserInfoBean.class),//登录
    HQYZM("index/sms", ResponseResult.class),//获取验证码
    REGISTER("user/reg", UserInfoBean.class),//注册
    ZHMM("user/repassword", UserInfoBean.class),//找回密码
    USERINFO("user/getUserInformation", UserInfoBean.class),//获取用户实名信息
    /**
     * The path starts with a slash and getOpt adds no separator of its own, so the address is the
     * host text followed directly by "/seek/getCityTypeOrWorkTypeListInfo".
     */
    CITYTYPE("/seek/getCityTypeOrWorkTypeListInfo", CityModel.class),
    ISBINDUSERNAME("user/getAppidIsBindUserName", UserInfoBean.class),//判断是否bind

    EXTENDLOGIN("user/extendLogin", UserInfoBean.class),//手机号

    /**
     * The path "user/getUserInformation" also backs USERINFO and getUserInformation, each with a
     * different response class, so the constant a caller picks decides which class the same reply
     * is tied to.
     */
    PERSONAL_INFO("user/getUserInformation", GZUserInfoRespBean.class),//个人信息

    UPDATE_GZ_PERSONAL_INFO("user/editEmployerUserInformation", ResponseResult.class),//工长完善信息提交
    MY_MESSAGE_LIST("message/getMessageUserListInfo", MyMessageRespBean.class),//获取消息列表
    readMessageUserInfo("Message/readMessageUserInfo", ResponseResult.class),//读消息
    DELETE_MY_MESSAGE("message/delMessageUserInfo", ResponseResult.class),//删除消息

    /**
     * The trailing slash is kept, and getOpt appends it as written, so the full address ends in
     * "/".
     */
    MY_WALLET_INFO("wallet/getWalletUserInfo/", MyWalletRespBean.class),//我的钱包信息
    delUserYinHangOneInfo("usera/delUserYinHangOneInfo", ResponseResult.class),//删除银行卡

    UPDATE_PAY_PASSWORD("user/updateUserOnePayPassInfo", ResponseResult.class),//更改支付密码
    MY_BANK_CARD_LIST("usera/getUserYinHangListInfo", MyBankCardListRespBean.class),//获取我的银行卡列表
    LAST_TI_XIAN("usera/getUserLastCaredOneInfo", LastTiXianCardInfoRespBean.class),//获取用户最近一次提现的银行卡信息
    addUserWithdrawDepositInfo("usera/addUserWithdrawDepositInfo", ResponseResult.class),//申请提现
    BANK_LIST_INFO("usera/getYinHangListInfo", BankListRespBean.class),//获取银行卡列表
    ADD_BANK_CARD("usera/addOrUpdateUserYinHangOneInfo", ResponseResult.class),//添加或修改银行卡
    ADDCOMPLAIN("Complaint/addComplaintInfo",ResponseResult.class),//添加投诉
    rechargeUserMoneyInfo("user/rechargeUserMoneyInfo",PayInfoBean.class),//用户充值

    getUserRecordListInfo("User/getUserRecordListInfo",JyListBean.class),//账单列表
    getUserRecordOneInfo("User/getUserRecordOneInfo",BillInfoBean.class),//1级账单详情

    addYijianfankuiInfo("user/addYijianfankuiInfo",ResponseResult.class),//意见反馈
    getVerserionInfo("Index/getAndroidVerserion",VerserionInfoBean.class),//版本检测

    addOrderAgreementInfo("Employeragree/addOrderAgreementInfo",ResponseResult.class),//生成关系
    getEmployerorderListInfo("Employerorder/getEmployerorderListInfo",GzMyOrderListBean.class),//工长订单列表

    updateEmployerOrderOneCancelOrDeleteInfo("Employerorder/updateEmployerOrderOneCancelOrDeleteInfo",ResponseResult.class),//工长取消订单

    getEmployerorderOneInfo("Employerorder/getEmployerorderOneInfo",GzOrderInfoBgBean.class),//工长订单详情

    rejectPayOrdermineOneInfo("Ordermine/rejectPayOrdermineOneInfo",ResponseResult.class),//工长领取工资拒绝

    updateEmployerOrderOneStatusInfo("Employerorder/updateEmployerOrderOneStatusInfo",ResponseResult.class),//工长确认订单

    getPayOrdermineOneInfo("Ordermine/getPayOrdermineOneInfo",getPayOrdermineOneInfoBean.class),//工长同意 领取工资工人信息

    /**
     * Same path as GETUSERACCOUNTSONEINFO apart from the trailing slash here, and the two
     * constants are tied to different response classes, UserAccountsOneInfoBean here and
     * getUserAccountsOneInfo there.
     */
    getUserAccountsOneInfo("ordermine/getUserAccountsOneInfo/",UserAccountsOneInfoBean.class),//领取工资详情

    addPayOrdermineOneInfo("Ordermine/addPayOrdermineOneInfo",PayInfoBean.class),//工长同意 领取工资

    /**
     * Shares its path with GETEMPLOYERAGREEMENTORDERINFO but is paired with
     * EmployerAgreementOrderInfoBean rather than getEmployerAgreementOrderInfo, so callers choose
     * the constant by the class they expect back.
     */
    getEmployerAgreementOrderInfo("employeragree/getEmployerAgreementOrderInfo",EmployerAgreementOrderInfoBean.class),//领取工资

    addCommentEmployerInfo("Comment/addCommentEmployerInfo",ResponseResult.class), //工人对工长评价

    getEmployerMyOrderOneInfo("Employerorder/getEmployerMyOrderOneInfo",EmployerMyOrderOneInfoBean.class),//工人 订单详情（试探 取消工长 ）


    GetOrderOpenCityPriceListInfo("order/getOrderOpenCityPriceListInfo", OrderOpenCityPriceListInfo.class),//获取开通城市价格列表
    GetOrderConigInfo("order/getOrderConfigInfo", OrderConfigInfoBean.class),//获取订单配置
    addEngineeringContractorInfo("order/addEngineeringContractorInfo", PayInfoBean.class),//皮包
    addOrderInfo("order/addOrderInfo", PayInfoBean.class),//发单
    getOrderCalculateInfo("order/getOrderCalculateInfo", OrderCalculateInfoBean.class),//价格计算
    GETSEEKORDERLISTINFO("seek/getSeekOrderListInfo", SeekOrderListInfo.class), //工人找活
    GETSEEKORDERONEINFO("seek/getSeekOrderOneInfo", getSeekOrderOneInfo.class), //工人找活详情
    GETCOMMONTLIST("Comment/getCommontList", getCommentEmployerListInfo.class),//服务评价
    getMapListInfo("map/getMapListInfo", MapMarkerListBean.class),//地图
    addUserDialWorkerTelInfo("User/addUserDialWorkerTelInfo", ResponseResult.class),//呼叫
    getUserInformation("user/getUserInformation", GrInfoBean.class), //获取工人实名信息
    editWorkerUserInformation("user/editWorkerUserInformation", ResponseResult.class), //编辑工人实名信息
    ADDSEEKORDERONEINFO("seek/qiang", AddSeekOrderOneInfo.class),//工人找活 抢单
    RELEASEORDERINFO("seek/releaseOrderInfo", ResponseResult.class),// 工人找活 释放
    RELEASEJOBORDERINFO("EmployerJob/clearJobsStatusInfo", ResponseResult.class),// 工人招活 释放

    GETWORKERORDERLISTINFO("Workerorder/getWorkerorderListInfo", GetWorkerOrderListInfo.class),//我工长的订单
    GETWORKERORDERONEINFO("Workerorder/getWorkerorderOneInfo", GetWorkerOrderOneInfo.class),//我工长的订单 详情
    GETEMPLOYERAGREEMENTORDERINFO("employeragree/getEmployerAgreementOrderInfo", getEmployerAgreementOrderInfo.class),//我的工长初始化详情//我的工长限制筛选
    EDITORDERAGREEMENTINFO("employeragree/editOrderAgreementInfo", ResponseResult.class),//更改限制
    GETUSERACCOUNTSONEINFO("ordermine/getUserAccountsOneInfo", getUserAccountsOneInfo.class),//试算
    SENDMYORDERONESTATEMENTINFO("Ordermine/sendMyOrderOneStatementInfo", ResponseResult.class),//试算 提交
    ADDCOMMENTWORKERINFO("Comment/addCommentWorkerInfo", ResponseResult.class),//评论

    SENDMYORDERONECONTRACTORSTATEMENTINFO("Ordermine/sendMyOrderOneContractorStatementInfo", ResponseResult.class),//工人包工提交
    UPDATEWORKERORDERONESTATUSINFO("Workerorder/updateWorkerOrderOneStatusInfo",ResponseResult.class),//工人完成订单
    REMINDWORKERORDERONEONFO("Workerorder/remindWorkerOrderOneInfo",ResponseResult.class), //工人 提醒工长支付


    GETURL("Index/getUrl", GetUrl.class),//h5说明文档 参数详见GetUrl
    TRANSFERTOALIPAY("Pay/transferToAlipay",ResponseResult.class), //提现支付宝
    GETLASTALIPAYACCOUNT("User/getLastAlipayAccount", GetLastAlipayAccount.class),//获取上次提现的信息
    GETUNREADCOUNT("user/getUnreadCount",GetUnreadCount.class),//获取未读消息条数
    USERSETTINGS("user/userSettings",ResponseResult.class),//是否提现微信选项
    GETSHARECONTENT("Index/getShareContent",GetShareContent.class),//获取分享内容
    GETHISTORYADDR("Order/getHistoryAddr", GetHistoryContent.class),//获取发单的历史地址
    GETHISTORYCONTENT("Order/getHistoryContent", GetHistoryAddr.class),//获取发单的历史内容

    ADDORDERCHECK("order/addOrderCheck", GetHistoryAddr.class),//公司-工长-皮包订单核实
    QIANGADD("seek/qiangAdd", ResponseResult.class),//工人找活 已无人接单 再次接单

    APPLYCANCEL("Employerorder/applyCancel", ResponseResult.class),//申请取消
    GETONECOMMENT("Comment/getOneComment", GetOneComment.class),//订单详情评论
    ORDERHANDLING("Workerorder/orderHandling", ResponseResult.class),// 工人同意申请完成
    HANDLEWORKERCANCEL("Employerorder/handleWorkerCancel", ResponseResult.class),//工长是否同意取消工人的订单
    GZCOMPLETEORDER("Employerordert/completesOrderApplication", ResponseResult.class),//工长申请完成订单
    GRCOMPLETEORDER("Workerordert/completesOrderApplication", ResponseResult.class),//工人申请完成订单
    GRAGREECOMPLETE("Workerordert/refuseOrGrantOrderCompletes", ResponseResult.class),//工人申请完成订单 - 工长是否同意
    GZAGREECOMPLETE("Employerordert/refuseOrGrantOrderCompletes", ResponseResult.class),//工长申请完成的订单 - 工人是否同意
    TRANSFERTOWECHATWALLET("user/transferToWechatWallet", ResponseResult.class),//申请打款到微信钱包
    CHECKIDCARD("User/checkIdCard", ResponseResult.class),//验证真实姓名 身份证是否匹配
    UPLOADIDCARD("User/uploadIdCard", ResponseResult.class),//上传身份证的图片
    WORKERAPPLYSETTLE("Ordermine/workerApplySettle", ResponseResult.class),//工人申请结算
    CANCELREASON("Index/cancelReason", CancelCauseBean.class),//取消的原因
    APPLYCANCELCOMMIT("Employerorder/applyCancelCommit", ResponseResult.class),//申请取消
    INSURANCECONFIG("Insurance/insuranceConfig", InsuranceConfigBean.class),//保险专区初始化数据
    INSURANCEINITIAL("Insurance/insuranceInitial", InsuranceInitial.class),//保险计算
    INSURANCEPAY("Insurance/insurancePay", PayInfoBean.class),//购买保险支付（相当于付款）
    INSURANCEDETAIL("Insurance/insuranceDetail", InsuranceDetailBean.class),//保险详情
    INSURANCELIST("Insurance/insuranceList", InsuranceListBean.class),//保险订单列表
    INFOSHAREANALYSIS("Index/infoShareAnalysis", InfoShareAnalysisBean.class),//获取分享广告
    INFOENTRANCE("Index/infoEntrance", InfoEntranceBean.class),//信息广场获取信息

    GETHOTCITY("Seek/getHotCity", getHotCity.class),//热点城市
    GETPOSTCONFIGINFO("order/getPostConfigInfo", GetOrderConfigBean.class),//获取发单的内容和发单的开通城市
    GETSMSVERIFICATIONCODE("index/getSmsVerificationCode", ResponseResult.class),//获取验证码
    CHECKSMSVERIFICATIONCODE("index/checkSmsVerificationCode", ResponseResult.class),//验证验证码
    GETCITYLISTFORMAPSEEK("index/getCityListForMapSeek", CityModel.class),//获取地图找活等市列表
    WORKERJOBADDJOBSINFO("WorkerJob/addJobsInfo", JobOrderCheck.class),//添加工人招活
    WORKERJOBEDITJOBSINFO("WorkerJob/editJobsInfo", ResponseResult.class),//编辑工人的招活活
    EMPLOYERJOBADDJOBORDERINFO("EmployerJob/addJobOrderInfo", JobOrderCheck.class),//工长发起招活的信息
    RETAIL_HOME("Retail/getHomeInfo", RetailHomeBean.class),//零售店首页
    RETAIL_SHARE_EARN("Retail/getShareEarnList", RetailRecordBean.class),//分享收益记录
    RETAIL_SHARE_WITHDRAWAL("Retail/getShareWithdrawList", RetailWithdrawBean.class),//提现记录
    RETAIL_MY_TEAM("Retail/getMyTeamList", RetailRecordBean.class),//我的团队
    RETAIL_MY_TEAM_ORDER_COUNT("Retail/getMyTeamOrderCount", RetailRecordBean.class),//我的团队成单
    RETAIL_GET_LAST_WITHDRAWAL_INFO("Retail/getLastWithdrawInfo", RetailGetLastWithdrawBean.class),//上次提现的信息
    /**
     * The semicolon ends the constant list, which Java requires before the fields, constructors
     * and methods that follow in the enum body.
     */
    ADD_WITHDRAWAL_INFO("Retail/addWithdrawInfo", ResponseResult.class);//提交提现





    /**
     * Static copy of the host, set during the enum's static initialisation, which runs after all
     * constants are built. It is public and non-final, so code may reassign it, but doing so does
     * not touch any constant's host field.
     */
    public static String index = UrlConfig.getLifeUrl();  // 线上
    /**
     * Per-constant host, evaluated from UrlConfig.getLifeUrl() as each constant is constructed and
     * before the constructor body runs. The four-argument constructor then overwrites it. Being
     * public and non-final, a write to it on one constant changes every address that constant
     * returns from then on.
     */
    public String host = UrlConfig.getLifeUrl();//线上
    /**
     * Endpoint path relative to host, appended verbatim by getOpt, with any leading or trailing
     * slash kept.
     */
    private String opt;
    /**
     * Response class for the endpoint; it is null when the one-argument constructor is used, as
     * with DOWNAPK.
     */
    private Class<? extends ResponseResult> clazz;
    private RequestMethod requestMethod = RequestMethod.POST; //默认post请求

    /**
     * Path-only form with no response class and the method fixed to POST.
     */
    ApiType(String opt) {
        this.opt = opt;
        this.requestMethod = RequestMethod.POST;
    }

    /**
     * Path plus response class with the method fixed to POST; every shown constant except DOWNAPK
     * is declared this way.
     */
    ApiType(String opt, Class<? extends ResponseResult> clazz) {
        this.opt = opt;
        this.clazz = clazz;
        this.requestMethod = RequestMethod.POST;
    }

    /**
     * Lets a constant declare a RequestMethod other than POST, such as GET or FILE, at the point
     * where it is listed.
     */
    ApiType(String opt, Class<? extends ResponseResult> clazz, RequestMethod requestMethod) {
        this.opt = opt;
        this.clazz = clazz;
        this.requestMethod = requestMethod;
    }

    /**
     * Replaces the host read from UrlConfig for this one constant, so getOpt builds its address
     * from the host passed here instead.
     */
    ApiType(String host, String opt, Class<? extends ResponseResult> clazz) {
        this.host = host;
        this.opt = opt;
        this.clazz = clazz;
        this.requestMethod = RequestMethod.POST;
    }

    /**
     * Returns only this constant's host, without the path.
     */
    public String getHost() {
        return host;
    }

    /**
     * Returns the full address rather than the bare path. It is host + opt with no separator
     * added, so LOGIN yields the host text followed by "user/login", and DOWNAPK yields the host
     * alone.
     */
    public String getOpt() {
        return host + opt;
    }

    /**
     * May return null, namely for DOWNAPK, so callers that build a response from it need a class
     * to be present.
     */
    public Class<? extends ResponseResult> getClazz() {
        return clazz;
    }

    /**
     * POST unless the constant was declared with another method or setMethod has since changed it.
     */
    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    /**
     * Changes the method on this constant in place and returns the same constant for chaining, as
     * in LOGIN.setMethod(RequestMethod.GET). Since enum constants are single shared instances, the
     * new method stays for every later caller until it is set again.
     */
    public ApiType setMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    /**
     * Transport kinds a constant can carry; each value also holds its own name as text for code
     * that needs a string.
     */
    public enum RequestMethod {
        POST("POST"),
        GET("GET"),
        FILE("FILE"),
        DOWNFILE("DOWNFILE");

        /**
         * The field's "POST" initialiser runs before this body, which then overwrites it. Each
         * value therefore holds the string it was declared with, so GET yields "GET" and DOWNFILE
         * yields "DOWNFILE".
         */
        private RequestMethod(String requestMethodName) {
            this.requestMethodName = requestMethodName;
        }

        private String requestMethodName = "POST";

        /**
         * Returns the declared text, which for all four values matches the constant's own name().
         */
        public String getRequestMethodName() {
            return requestMethodName;
        }
    }

}
