/*
 * Holds the detail of one job order: publisher and contact data, status and ids, place, dates,
 * work content, share texts, pictures, employer and worker info objects and two float ratings. All
 * accessors except getPrice store and return fields as given. getPrice rewrites the stored price
 * text for display without changing the field, so setPrice followed by getPrice may return a
 * different string than was set.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

import java.math.BigDecimal;
import java.util.List;

public class JobOrderDetailBean {

    /**
     * List of WorkTypeBean values, returned by reference; null until set.
     */
    private List<WorkTypeBean> myworktypearr;
    private String idState;
    private String userName;//订单发布人
    private String headpic;//发布人头像
    private String sex;//发布人性别
    private String lianxiren;//联系人
    /**
     * 能否看见订单提示
     */
    private String notic_onestr;
    /**
     * 拒单原因
     */
    private String cancel_reason;
    /**
     * An int code with no named constants here; it defaults to 0 when never set, so 0 cannot be
     * told apart from a missing value.
     */
    private int status;
    /**
     * id and orderid are separate fields with separate accessors; setting one does not fill the
     * other.
     */
    private String id;
    //Order id
    private String orderid;
    private String userid;
    private String type;
    private String minx_id;
    private String gzname;
    /**
     * A long that defaults to 0, so an unset time reads as 0 rather than null; this class does not
     * fix its unit.
     */
    private long canceltime;//取消订单时间
    /**
     * Raw text as set; read it through getPrice only for display, since that getter changes its
     * form.
     */
    private String price;
    private String ordercode;
    private String city_name;
    private String area_name;
    private String adr;
    /**
     * Dates here are plain strings and are never parsed or validated.
     */
    private String kaigongriqi;
    private String yuji;
    private String gongzuoneirong;
    private String createtime;//发布时间
    private String wangongriqi;//完工日期
    private String share_content;//分享内容
    private String share_page_url;//分享链接
    private String share_logo_url;//分享logo图片地址
    private String share_title;//分享标题
    //图片集合
    private List<PicBean> pics_list;

    private EmployerInfo employer_info;//雇主信息
    private WorkerInfo worker_info;//工人信息

    /**
     * 工人评分
     */
    private float workCredit;

    public float getWorkCredit() {
        return workCredit;
    }

    public void setWorkCredit(float workCredit) {
        this.workCredit = workCredit;
    }

    /**
     * Reads emCredit, which is declared further down; inside a method, Java allows a field to be
     * used before its declaration.
     */
    public float getEmCredit() {
        return emCredit;
    }

    public void setEmCredit(float emCredit) {
        this.emCredit = emCredit;
    }

    /**
     * 雇主评分
     */
    private float emCredit;

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public String getShare_page_url() {
        return share_page_url;
    }

    public void setShare_page_url(String share_page_url) {
        this.share_page_url = share_page_url;
    }

    public String getShare_logo_url() {
        return share_logo_url;
    }

    public void setShare_logo_url(String share_logo_url) {
        this.share_logo_url = share_logo_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public long getCanceltime() {
        return canceltime;
    }

    public void setCanceltime(long canceltime) {
        this.canceltime = canceltime;
    }

    public List<WorkTypeBean> getMyworktypearr() {
        return myworktypearr;
    }

    public void setMyworktypearr(List<WorkTypeBean> myworktypearr) {
        this.myworktypearr = myworktypearr;
    }

    public String getIdState() {
        return idState;
    }

    public void setIdState(String idState) {
        this.idState = idState;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLianxiren() {
        return lianxiren;
    }

    public void setLianxiren(String lianxiren) {
        this.lianxiren = lianxiren;
    }

    public String getNotic_onestr() {
        return notic_onestr;
    }

    public void setNotic_onestr(String notic_onestr) {
        this.notic_onestr = notic_onestr;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMinx_id() {
        return minx_id;
    }

    public void setMinx_id(String minx_id) {
        this.minx_id = minx_id;
    }

    public String getGzname() {
        return gzname;
    }

    public void setGzname(String gzname) {
        this.gzname = gzname;
    }

    public String getOrdercode() {
        return ordercode;
    }

    public void setOrdercode(String ordercode) {
        this.ordercode = ordercode;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    public String getKaigongriqi() {
        return kaigongriqi;
    }

    public void setKaigongriqi(String kaigongriqi) {
        this.kaigongriqi = kaigongriqi;
    }

    public String getYuji() {
        return yuji;
    }

    public void setYuji(String yuji) {
        this.yuji = yuji;
    }

    /**
     * Returns a display form of the price, not the raw field. A blank value gives "0". A value
     * ending in ".00" loses it, so "150.00" gives "150". Any other decimal keeps its fraction, and
     * text that is not a plain decimal goes through CommonUtils.parseIntSafe.
     */
    public String getPrice() {
        // The blank test runs before endsWith, so a value it rejects never reaches the string
        // methods below.
        if (CommonUtils.isBlank(price))
            return "0";
        else if (price.endsWith(".00"))
            return price.replace(".00", "");
        else {
            // A decimal such as "12.50" keeps its fraction. Otherwise concatenating with "" turns
            // the int into its decimal text.
            try {
                // toPlainString expands exponent forms, so "1E3" gives "1000". Only an exact ".00"
                // suffix was stripped above, so "12.0" stays "12.0" and "12.5" stays "12.5".
                return new BigDecimal(price).toPlainString();
            } catch (NumberFormatException e) {
                // Reached for text that BigDecimal rejects, for example "12 " with a trailing
                // space or a value with a currency sign; the caller sees whatever parseIntSafe
                // returns for it.
                return "" + CommonUtils.parseIntSafe(price);
            }
        }
    }

    /**
     * Stores the raw text with no trimming or checking, so formatting happens only on read.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getGongzuoneirong() {
        return gongzuoneirong;
    }

    public void setGongzuoneirong(String gongzuoneirong) {
        this.gongzuoneirong = gongzuoneirong;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getWangongriqi() {
        return wangongriqi;
    }

    public void setWangongriqi(String wangongriqi) {
        this.wangongriqi = wangongriqi;
    }

    /**
     * Pictures list, returned by reference; null if never set.
     */
    public List<PicBean> getPics_list() {
        return pics_list;
    }

    public void setPics_list(List<PicBean> pics_list) {
        this.pics_list = pics_list;
    }

    /**
     * EmployerInfo and WorkerInfo objects are held as set and may be null.
     */
    public EmployerInfo getEmployer_info() {
        return employer_info;
    }

    public void setEmployer_info(EmployerInfo employer_info) {
        this.employer_info = employer_info;
    }

    public WorkerInfo getWorker_info() {
        return worker_info;
    }

    public void setWorker_info(WorkerInfo worker_info) {
        this.worker_info = worker_info;
    }
}
