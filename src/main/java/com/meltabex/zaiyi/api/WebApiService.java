/*
 * Retrofit builds this interface's implementation at runtime. Every method is a POST whose
 * relative path is joined to the base URL exactly as written, letter case included. Each call
 * returns an RxJava Observable, and through Retrofit's Rx adapter the request goes out on
 * subscription, once per subscriber. Responses are either endpoint-specific beans or
 * BaseResponseInfo wrapping a typed payload. ResponseResult answers every update, save and upload
 * call.
 */
package com.meltabex.zaiyi.api;

import com.meltabex.zaiyi.bean.BaseResponseInfo;
import com.meltabex.zaiyi.bean.BillInfoBean;
import com.meltabex.zaiyi.bean.ComplainBean;
import com.meltabex.zaiyi.bean.EditUserInfomationBean;
import com.meltabex.zaiyi.bean.GetAppMenuItemListBean;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;
import com.meltabex.zaiyi.bean.GetIncomeInfoBean;
import com.meltabex.zaiyi.bean.GetIncomeListModel;
import com.meltabex.zaiyi.bean.GetPublishOrderListBean;
import com.meltabex.zaiyi.bean.GetRewardInfoBean;
import com.meltabex.zaiyi.bean.getSettleVoucherInfo;
import com.meltabex.zaiyi.bean.GetShareContent;
import com.meltabex.zaiyi.bean.GetTurnOutListModel;
import com.meltabex.zaiyi.bean.GetUnreadCount;
import com.meltabex.zaiyi.bean.GetUrl;
import com.meltabex.zaiyi.bean.getUserAccountsOneInfo;
import com.meltabex.zaiyi.bean.GetWorkerOrderListInfo;
import com.meltabex.zaiyi.bean.GetWorkTypeLabelListBean;
import com.meltabex.zaiyi.bean.GrOrderJobResponse;
import com.meltabex.zaiyi.bean.GzHomeBean;
import com.meltabex.zaiyi.bean.GzHomeJobBean;
import com.meltabex.zaiyi.bean.GzMyOrderListBean;
import com.meltabex.zaiyi.bean.HandleDate;
import com.meltabex.zaiyi.bean.JobBottomInfo;
import com.meltabex.zaiyi.bean.JobOrderCheck;
import com.meltabex.zaiyi.bean.JyListBean;
import com.meltabex.zaiyi.bean.LookedMeBean;
import com.meltabex.zaiyi.bean.PrepayInfo;
import com.meltabex.zaiyi.bean.ResponseResult;
import com.meltabex.zaiyi.bean.StepBean;
import com.meltabex.zaiyi.bean.UserInfoBean;
import com.meltabex.zaiyi.bean.VerserionInfoBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit 接口（根地址 UrlConfig.getLifeUrl()）。参数与 ApiType 接口相同：表单字段 str 为 JSON，上传为 multipart。
 */
public interface WebApiService {

    /**
     * Form-encoded, so Retrofit URL-encodes the JSON string and sends it as the single field str.
     */
    @FormUrlEncoded
    @POST("Reward/applyTurnOut")
    Observable<ResponseResult> applyTurnOut(@Field("str") String str);

    /**
     * The payload is typed Object, so no specific data class is bound to it. deleteJobLoseOrder
     * below is declared the same way.
     */
    @FormUrlEncoded
    @POST("WorkerJob/cancelJobOneInfo")
    Observable<BaseResponseInfo<Object>> cancelJobOneInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("WorkerJob/deleteJobLoseOrder")
    Observable<BaseResponseInfo<Object>> deleteJobLoseOrder(@Field("str") String str);

    /**
     * The Java name drops the "get" of the path; only the path string reaches the server.
     */
    @FormUrlEncoded
    @POST("user/getEditUserInfomation")
    Observable<EditUserInfomationBean> editUserInfomation(@Field("str") String str);

    /**
     * The path keeps the server's spelling "Verserion", since it is sent exactly as written.
     */
    @FormUrlEncoded
    @POST("Index/getAndroidVerserion")
    Observable<VerserionInfoBean> getAndroidVerserion(@Field("str") String str);

    @FormUrlEncoded
    @POST("Index/getAppMenuItemList")
    Observable<GetAppMenuItemListBean> getAppMenuItemList(@Field("str") String str);

    /**
     * A list payload in the wrapper, so Gson needs the full generic type to build the ComplainBean
     * items.
     */
    @FormUrlEncoded
    @POST("Complaint/getComplainReasonList")
    Observable<BaseResponseInfo<List<ComplainBean>>> getComplainReasonList(@Field("str") String str);

    /**
     * Returns its own bean directly, not a BaseResponseInfo wrapper.
     */
    @FormUrlEncoded
    @POST("Employerorder/getEmployerorderListInfo")
    Observable<GzMyOrderListBean> getEmployerorderListInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Index/getGlobalConfigInfo")
    Observable<GetGlobalConfigInfoBean> getGlobalConfigInfo(@Field("str") String str);

    /**
     * The worker and employer step calls use different paths but the same StepBean payload.
     */
    @FormUrlEncoded
    @POST("user/getGrStepInfo")
    Observable<BaseResponseInfo<StepBean>> getGrStepInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("EmployerJob/getGzIndexListInfo")
    Observable<BaseResponseInfo<GzHomeBean>> getGzIndexListInfo(@Field("str") String str);

    /**
     * Unlike getGzIndexListInfo, which wraps a single GzHomeBean, this wraps a list of items.
     */
    @FormUrlEncoded
    @POST("EmployerJob/getGzJobListInfo")
    Observable<BaseResponseInfo<List<GzHomeJobBean>>> getGzJobListInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("user/getGzStepInfo")
    Observable<BaseResponseInfo<StepBean>> getGzStepInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Reward/getIncomeInfo")
    Observable<GetIncomeInfoBean> getIncomeInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Reward/getIncomeList")
    Observable<GetIncomeListModel> getIncomeList(@Field("str") String str);

    /**
     * A single GrOrderJobResponse payload. The "see" list below wraps a list of LookedMeBean
     * instead.
     */
    @FormUrlEncoded
    @POST("WorkerJob/getJobOrderListInfo")
    Observable<BaseResponseInfo<GrOrderJobResponse>> getJobOrderListInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("WorkerJob/getJobOrderSeeListInfo")
    Observable<BaseResponseInfo<List<LookedMeBean>>> getJobOrderSeeListInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Pay/getJobPayInfo")
    Observable<BaseResponseInfo<PrepayInfo>> getJobPayInfo(@Field("str") String str);

    /**
     * Shares JobBottomInfo with getReleaseStatusInfo but lives under the WorkerJob path rather
     * than EmployerJob.
     */
    @FormUrlEncoded
    @POST("WorkerJob/getJobReleaseStatusInfo")
    Observable<BaseResponseInfo<JobBottomInfo>> getJobReleaseStatusInfo(@Field("str") String str);

    /**
     * getPublishOrderList and getTakeOrderList hit different paths but parse into the same bean.
     */
    @FormUrlEncoded
    @POST("Activity/getPublishOrderList")
    Observable<GetPublishOrderListBean> getPublishOrderList(@Field("str") String str);

    @FormUrlEncoded
    @POST("seek/getQianDanOrderInfo")
    Observable<BaseResponseInfo<JobOrderCheck>> getQianDanOrderInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("EmployerJob/getReleaseStatusInfo")
    Observable<BaseResponseInfo<JobBottomInfo>> getReleaseStatusInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Reward/getRewardInfo")
    Observable<GetRewardInfoBean> getRewardInfo(@Field("str") String str);

    /**
     * The folder here starts with a capital O, while getUserAccountsOneInfo uses lower case
     * "ordermine". The server receives the two strings differently.
     */
    @FormUrlEncoded
    @POST("Ordermine/getSettleVoucherInfo")
    Observable<getSettleVoucherInfo> getSettleVoucherInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Index/getShareContent")
    Observable<GetShareContent> getShareContent(@Field("str") String str);

    @FormUrlEncoded
    @POST("Activity/getTakeOrderList")
    Observable<GetPublishOrderListBean> getTakeOrderList(@Field("str") String str);

    @FormUrlEncoded
    @POST("Reward/getTurnOutList")
    Observable<GetTurnOutListModel> getTurnOutList(@Field("str") String str);

    /**
     * The unread count arrives as its own bean, not inside BaseResponseInfo.
     */
    @FormUrlEncoded
    @POST("user/getUnreadCount")
    Observable<GetUnreadCount> getUnreadCount(@Field("str") String str);

    @FormUrlEncoded
    @POST("Index/getUrl")
    Observable<GetUrl> getUrl(@Field("str") String str);

    @FormUrlEncoded
    @POST("ordermine/getUserAccountsOneInfo")
    Observable<getUserAccountsOneInfo> getUserAccountsOneInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("user/getUserInformation")
    Observable<UserInfoBean> getUserInformation(@Field("str") String str);

    /**
     * Capital "User/", unlike the "user/" paths elsewhere; each path is sent with its own case.
     */
    @FormUrlEncoded
    @POST("User/getUserRecordListInfo")
    Observable<JyListBean> getUserRecordListInfo(@Field("str") String str);

    /**
     * The single-record call whose BillInfoBean supplies the rows shown by BillInfoAdapter.
     */
    @FormUrlEncoded
    @POST("User/getUserRecordOneInfo")
    Observable<BillInfoBean> getUserRecordOneInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("user/getWorkTypeLabelList")
    Observable<GetWorkTypeLabelListBean> getWorkTypeLabelList(@Field("str") String str);

    @FormUrlEncoded
    @POST("Workerorder/getWorkerorderListInfo")
    Observable<GetWorkerOrderListInfo> getWorkerorderListInfo(@Field("str") String str);

    /**
     * The payload is typed HandleDate.
     */
    @FormUrlEncoded
    @POST("WorkerJob/loseJobOrderInfo")
    Observable<BaseResponseInfo<HandleDate>> loseJobOrderInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("user/saveEmployerUserInformation")
    Observable<ResponseResult> saveEmployerUserInformation(@Field("str") String str);

    @POST("user/saveWorkerUserInformation")
    Observable<ResponseResult> saveWorkerUserInformation(@Body MultipartBody body);

    /**
     * Returns ResponseResult like the other update calls. What the update does is decided by the
     * JSON in str.
     */
    @FormUrlEncoded
    @POST("Employerorder/updateEmployerOrderOneCancelOrDeleteInfo")
    Observable<ResponseResult> updateEmployerOrderOneCancelOrDeleteInfo(@Field("str") String str);

    @FormUrlEncoded
    @POST("Employerorder/updateOrderCancelStatus")
    Observable<ResponseResult> updateOrderCancelStatus(@Field("str") String str);

    @FormUrlEncoded
    @POST("user/updateWorkTypeLabel")
    Observable<ResponseResult> updateWorkTypeLabel(@Field("str") String str);

    @FormUrlEncoded
    @POST("Workerorder/updateWorkerOrderOneStatusInfo")
    Observable<ResponseResult> updateWorkerOrderOneStatusInfo(@Field("str") String str);

    /**
     * Also multipart. The caller assembles all the parts, and Retrofit sends the body as built.
     */
    @POST("user/uploadGroupOfImg")
    Observable<ResponseResult> uploadGroupOfImg(@Body MultipartBody body);
}
