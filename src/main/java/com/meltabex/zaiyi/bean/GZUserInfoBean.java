/*
 * Holds one user's profile record as a plain mutable bean: mostly String fields, three int fields
 * and five List fields, each exposed through a getter and setter that read or write the field
 * directly with no checks, conversion or copying. Nothing is computed or validated here, so any
 * field may be null (or 0 for the ints) until a setter fills it. The three nested classes are
 * non-static inner classes, so each instance keeps a hidden reference to an enclosing
 * GZUserInfoBean.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field makes copies serialized earlier fail to read back with an
 * InvalidClassException.
 */
public class GZUserInfoBean implements Serializable {
    /**
     * Like nearly every field here it is a String with no format check; the only non-String
     * scalars are the three int fields is_employer, is_worker and is_has_label, and the five List
     * fields hold nested values.
     */
    private String id;
    /**
     * Kept as raw text and never parsed here, so comparing or sorting by createtime, updatetime or
     * lastoperationtime is left to the caller, who must also cope with null.
     */
    private String createtime;
    private String updatetime;
    private String lastoperationtime;
    private String adminid;
    private String username;
    private String qq_openid;
    private String chat_openid;
    private String password;
    private String express_password;
    private String headpic;
    private String headpic_small;
    private String employer_star;
    private String worker_star;
    private String xing;
    private String name;
    private String hangye;
    private String yue;
    private String zhifumima;
    /**
     * ordernum, jiedannum and their _total partners are Strings, so a value never set is null
     * rather than 0, and Integer.parseInt on it throws NumberFormatException.
     */
    private String ordernum;
    private String jiedannum;
    private String ordernum_total;
    private String jiedannum_total;
    private String baozhengjin;
    /**
     * lng and lat are Strings as well; any numeric use needs parsing first, and Double.parseDouble
     * throws NullPointerException when the field was never set.
     */
    private String lng;
    private String lat;
    private String token;
    private String status;
    private String shenfen;
    private String boda;
    private String system;
    private String logincount;
    private String jiguangcode;
    private String fenxiang;
    private String huji;
    private String sex;//性别
    private String is_message;
    private String worker_canceltime;
    private String worker_cancelnumber;
    private String android_version;
    private String ios_version;
    private String is_hairmeet_order;
    private String visit_time;
    private String is_showmobile;
    private String dialtel_num;
    private String disable_days;
    private String disable_starttime;
    /**
     * The field, getter and setter all keep the endttime spelling, so renaming one without the
     * other two leaves mismatched names.
     */
    private String disable_endttime;
    private String disable_grab_validtime;
    /**
     * is_send, is_alert_message, is_voice and the other is_ fields declared as String must be
     * compared with equals rather than ==, unlike the int fields is_employer and is_worker.
     */
    private String is_send;
    private String is_alert_message;
    private String active_role_id;
    private String index_show;
    private String is_voice;
    private String mobile;
    private String gongzhongid;
    /**
     * userid is a separate field from id; setting one never updates the other.
     */
    private String userid;
    private String age;
    private String gongling;
    private String xueli;
    /**
     * shenfenzheng and its seven suffixed fields are independent Strings; no code here ties one to
     * another, so updating one leaves the rest unchanged.
     */
    private String shenfenzheng_name;
    private String shenfenzheng;
    private String shenfenzheng_just;
    private String shenfenzheng_back;
    private String shenfenzheng_valid_date;
    private String shenfenzheng_status;
    private String shenfenzheng_time;
    private String shenfenzheng_reject_info;
    private String ziwojieshao;
    private String shifoukeqiang;
    /**
     * Each now_ and source_ place has its id and its name in separate fields, so a setter on one
     * leaves its partner unchanged and the two can disagree.
     */
    private String now_province_id;
    private String now_province_name;
    private String now_city_id;
    private String now_city_name;
    private String now_area_id;
    private String now_area_name;
    private String xianjuzhudi;
    private String source_province_id;
    private String source_province_name;
    private String source_city_id;
    private String source_city_name;
    private String noticone_message;//推送的新通知消息
    /**
     * Named in camelCase unlike its neighbours; the accessor pair follows it as
     * getIdAuthentication and setIdAuthentication.
     */
    private String idAuthentication;
    private String insurance_new_icon;//是否企业红包领取【和图标】
    private String is_show_state_info;//是否企业红包提示语
    /**
     * A primitive int, so it reads 0 until set, and an explicit 0 cannot be told apart from a
     * value that was never supplied.
     */
    private int is_employer; //是否是雇主
    /**
     * Same int behaviour as is_employer: 0 until a value is set.
     */
    private int is_worker; //是否是雇工
    private String working_age;//工龄
    /**
     * A separate field from noticone_message despite the similar name; setting either leaves the
     * other untouched.
     */
    private String noticeMessage;
    private int is_has_label;//是否有标签，默认 0无标签，1有标签
    /**
     * Every List field starts null rather than empty, so callers must null-check before iterating
     * or calling size().
     */
    private List<String> zizhizhengshu;
    /**
     * Elements are inner AllworktypearrBean instances; being non-static, each must be created
     * through an outer instance, for example bean.new AllworktypearrBean().
     */
    private List<AllworktypearrBean> allworktypearr; //所有的职位类型
    /**
     * Holds MyworktypearrBean, which has the same id and gzname fields as AllworktypearrBean but
     * is a different type, so elements cannot move between the two lists without copying their
     * fields.
     */
    private List<MyworktypearrBean> myworktypearr;//我从事的职位
    private List<WorkTypeLabelListBean> work_type_label_list;//职位标签分类
    /**
     * A list of plain Strings, unlike the same-named label_list inside WorkTypeLabelListBean,
     * which holds LabelListBean elements.
     */
    private List<String> label_list;//目前的标签

    /**
     * Returns the stored value as is; null until a value has been assigned.
     */
    public String getId() {
        return id;
    }

    /**
     * Stores the argument unchanged; null and empty strings are both accepted.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getLastoperationtime() {
        return lastoperationtime;
    }

    public void setLastoperationtime(String lastoperationtime) {
        this.lastoperationtime = lastoperationtime;
    }

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public String getChat_openid() {
        return chat_openid;
    }

    public void setChat_openid(String chat_openid) {
        this.chat_openid = chat_openid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getExpress_password() {
        return express_password;
    }

    public void setExpress_password(String express_password) {
        this.express_password = express_password;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getHeadpic_small() {
        return headpic_small;
    }

    public void setHeadpic_small(String headpic_small) {
        this.headpic_small = headpic_small;
    }

    public String getEmployer_star() {
        return employer_star;
    }

    public void setEmployer_star(String employer_star) {
        this.employer_star = employer_star;
    }

    public String getWorker_star() {
        return worker_star;
    }

    public void setWorker_star(String worker_star) {
        this.worker_star = worker_star;
    }

    public String getXing() {
        return xing;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getZhifumima() {
        return zhifumima;
    }

    public void setZhifumima(String zhifumima) {
        this.zhifumima = zhifumima;
    }

    /**
     * Returns the raw String; callers needing a number must parse it themselves.
     */
    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getJiedannum() {
        return jiedannum;
    }

    public void setJiedannum(String jiedannum) {
        this.jiedannum = jiedannum;
    }

    public String getOrdernum_total() {
        return ordernum_total;
    }

    public void setOrdernum_total(String ordernum_total) {
        this.ordernum_total = ordernum_total;
    }

    public String getJiedannum_total() {
        return jiedannum_total;
    }

    public void setJiedannum_total(String jiedannum_total) {
        this.jiedannum_total = jiedannum_total;
    }

    public String getBaozhengjin() {
        return baozhengjin;
    }

    public void setBaozhengjin(String baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

    /**
     * Returned as stored text; no conversion to a number happens here.
     */
    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Returns the raw String; no mapping to named states happens here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShenfen() {
        return shenfen;
    }

    public void setShenfen(String shenfen) {
        this.shenfen = shenfen;
    }

    public String getBoda() {
        return boda;
    }

    public void setBoda(String boda) {
        this.boda = boda;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public String getLogincount() {
        return logincount;
    }

    public void setLogincount(String logincount) {
        this.logincount = logincount;
    }

    public String getJiguangcode() {
        return jiguangcode;
    }

    public void setJiguangcode(String jiguangcode) {
        this.jiguangcode = jiguangcode;
    }

    public String getFenxiang() {
        return fenxiang;
    }

    public void setFenxiang(String fenxiang) {
        this.fenxiang = fenxiang;
    }

    public String getHuji() {
        return huji;
    }

    public void setHuji(String huji) {
        this.huji = huji;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Stores any String; no check limits it to a fixed set of values.
     */
    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIs_message() {
        return is_message;
    }

    public void setIs_message(String is_message) {
        this.is_message = is_message;
    }

    public String getWorker_canceltime() {
        return worker_canceltime;
    }

    public void setWorker_canceltime(String worker_canceltime) {
        this.worker_canceltime = worker_canceltime;
    }

    public String getWorker_cancelnumber() {
        return worker_cancelnumber;
    }

    public void setWorker_cancelnumber(String worker_cancelnumber) {
        this.worker_cancelnumber = worker_cancelnumber;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public void setAndroid_version(String android_version) {
        this.android_version = android_version;
    }

    public String getIos_version() {
        return ios_version;
    }

    public void setIos_version(String ios_version) {
        this.ios_version = ios_version;
    }

    public String getIs_hairmeet_order() {
        return is_hairmeet_order;
    }

    public void setIs_hairmeet_order(String is_hairmeet_order) {
        this.is_hairmeet_order = is_hairmeet_order;
    }

    public String getVisit_time() {
        return visit_time;
    }

    public void setVisit_time(String visit_time) {
        this.visit_time = visit_time;
    }

    public String getIs_showmobile() {
        return is_showmobile;
    }

    public void setIs_showmobile(String is_showmobile) {
        this.is_showmobile = is_showmobile;
    }

    public String getDialtel_num() {
        return dialtel_num;
    }

    public void setDialtel_num(String dialtel_num) {
        this.dialtel_num = dialtel_num;
    }

    public String getDisable_days() {
        return disable_days;
    }

    public void setDisable_days(String disable_days) {
        this.disable_days = disable_days;
    }

    public String getDisable_starttime() {
        return disable_starttime;
    }

    public void setDisable_starttime(String disable_starttime) {
        this.disable_starttime = disable_starttime;
    }

    public String getDisable_endttime() {
        return disable_endttime;
    }

    /**
     * Writes disable_endttime only; disable_days and disable_starttime are not adjusted to match.
     */
    public void setDisable_endttime(String disable_endttime) {
        this.disable_endttime = disable_endttime;
    }

    public String getDisable_grab_validtime() {
        return disable_grab_validtime;
    }

    public void setDisable_grab_validtime(String disable_grab_validtime) {
        this.disable_grab_validtime = disable_grab_validtime;
    }

    public String getIs_send() {
        return is_send;
    }

    public void setIs_send(String is_send) {
        this.is_send = is_send;
    }

    public String getIs_alert_message() {
        return is_alert_message;
    }

    public void setIs_alert_message(String is_alert_message) {
        this.is_alert_message = is_alert_message;
    }

    public String getActive_role_id() {
        return active_role_id;
    }

    public void setActive_role_id(String active_role_id) {
        this.active_role_id = active_role_id;
    }

    public String getIndex_show() {
        return index_show;
    }

    public void setIndex_show(String index_show) {
        this.index_show = index_show;
    }

    public String getIs_voice() {
        return is_voice;
    }

    public void setIs_voice(String is_voice) {
        this.is_voice = is_voice;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGongzhongid() {
        return gongzhongid;
    }

    public void setGongzhongid(String gongzhongid) {
        this.gongzhongid = gongzhongid;
    }

    /**
     * Reads userid, not id; the two are separate fields.
     */
    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getGongling() {
        return gongling;
    }

    public void setGongling(String gongling) {
        this.gongling = gongling;
    }

    public String getXueli() {
        return xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getShenfenzheng_name() {
        return shenfenzheng_name;
    }

    public void setShenfenzheng_name(String shenfenzheng_name) {
        this.shenfenzheng_name = shenfenzheng_name;
    }

    public String getShenfenzheng() {
        return shenfenzheng;
    }

    public void setShenfenzheng(String shenfenzheng) {
        this.shenfenzheng = shenfenzheng;
    }

    public String getShenfenzheng_just() {
        return shenfenzheng_just;
    }

    public void setShenfenzheng_just(String shenfenzheng_just) {
        this.shenfenzheng_just = shenfenzheng_just;
    }

    public String getShenfenzheng_back() {
        return shenfenzheng_back;
    }

    public void setShenfenzheng_back(String shenfenzheng_back) {
        this.shenfenzheng_back = shenfenzheng_back;
    }

    public String getShenfenzheng_valid_date() {
        return shenfenzheng_valid_date;
    }

    public void setShenfenzheng_valid_date(String shenfenzheng_valid_date) {
        this.shenfenzheng_valid_date = shenfenzheng_valid_date;
    }

    public String getShenfenzheng_status() {
        return shenfenzheng_status;
    }

    public void setShenfenzheng_status(String shenfenzheng_status) {
        this.shenfenzheng_status = shenfenzheng_status;
    }

    public String getShenfenzheng_time() {
        return shenfenzheng_time;
    }

    public void setShenfenzheng_time(String shenfenzheng_time) {
        this.shenfenzheng_time = shenfenzheng_time;
    }

    public String getShenfenzheng_reject_info() {
        return shenfenzheng_reject_info;
    }

    public void setShenfenzheng_reject_info(String shenfenzheng_reject_info) {
        this.shenfenzheng_reject_info = shenfenzheng_reject_info;
    }

    public String getZiwojieshao() {
        return ziwojieshao;
    }

    public void setZiwojieshao(String ziwojieshao) {
        this.ziwojieshao = ziwojieshao;
    }

    public String getShifoukeqiang() {
        return shifoukeqiang;
    }

    public void setShifoukeqiang(String shifoukeqiang) {
        this.shifoukeqiang = shifoukeqiang;
    }

    public String getNow_province_id() {
        return now_province_id;
    }

    public void setNow_province_id(String now_province_id) {
        this.now_province_id = now_province_id;
    }

    public String getNow_province_name() {
        return now_province_name;
    }

    public void setNow_province_name(String now_province_name) {
        this.now_province_name = now_province_name;
    }

    public String getNow_city_id() {
        return now_city_id;
    }

    public void setNow_city_id(String now_city_id) {
        this.now_city_id = now_city_id;
    }

    public String getNow_city_name() {
        return now_city_name;
    }

    public void setNow_city_name(String now_city_name) {
        this.now_city_name = now_city_name;
    }

    public String getNow_area_id() {
        return now_area_id;
    }

    public void setNow_area_id(String now_area_id) {
        this.now_area_id = now_area_id;
    }

    public String getNow_area_name() {
        return now_area_name;
    }

    public void setNow_area_name(String now_area_name) {
        this.now_area_name = now_area_name;
    }

    public String getXianjuzhudi() {
        return xianjuzhudi;
    }

    public void setXianjuzhudi(String xianjuzhudi) {
        this.xianjuzhudi = xianjuzhudi;
    }

    public String getSource_province_id() {
        return source_province_id;
    }

    public void setSource_province_id(String source_province_id) {
        this.source_province_id = source_province_id;
    }

    public String getSource_province_name() {
        return source_province_name;
    }

    public void setSource_province_name(String source_province_name) {
        this.source_province_name = source_province_name;
    }

    public String getSource_city_id() {
        return source_city_id;
    }

    public void setSource_city_id(String source_city_id) {
        this.source_city_id = source_city_id;
    }

    public String getSource_city_name() {
        return source_city_name;
    }

    public void setSource_city_name(String source_city_name) {
        this.source_city_name = source_city_name;
    }

    public String getNoticone_message() {
        return noticone_message;
    }

    public void setNoticone_message(String noticone_message) {
        this.noticone_message = noticone_message;
    }

    /**
     * Returns the int directly; 0 when never set.
     */
    public int getIs_employer() {
        return is_employer;
    }

    /**
     * Accepts any int with no range check, so a value other than 0 or 1 is stored as given.
     */
    public void setIs_employer(int is_employer) {
        this.is_employer = is_employer;
    }

    public int getIs_worker() {
        return is_worker;
    }

    /**
     * Independent of is_employer; both flags can hold the same value at once.
     */
    public void setIs_worker(int is_worker) {
        this.is_worker = is_worker;
    }

    public String getIdAuthentication() {
        return idAuthentication;
    }

    public void setIdAuthentication(String idAuthentication) {
        this.idAuthentication = idAuthentication;
    }

    public String getWorking_age() {
        return working_age;
    }

    public void setWorking_age(String working_age) {
        this.working_age = working_age;
    }

    /**
     * Reads noticeMessage only; noticone_message has its own getNoticone_message.
     */
    public String getNoticeMessage() {
        return noticeMessage;
    }

    public void setNoticeMessage(String noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public String getInsurance_new_icon() {
        return insurance_new_icon;
    }

    public void setInsurance_new_icon(String insurance_new_icon) {
        this.insurance_new_icon = insurance_new_icon;
    }

    public String getIs_show_state_info() {
        return is_show_state_info;
    }

    public void setIs_show_state_info(String is_show_state_info) {
        this.is_show_state_info = is_show_state_info;
    }

    public int getIs_has_label() {
        return is_has_label;
    }

    /**
     * Accepts any int; no check limits it to the 0 and 1 described on the field.
     */
    public void setIs_has_label(int is_has_label) {
        this.is_has_label = is_has_label;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this bean; returns null if never set.
     */
    public List<String> getZizhizhengshu() {
        return zizhizhengshu;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through getZizhizhengshu.
     */
    public void setZizhizhengshu(List<String> zizhizhengshu) {
        this.zizhizhengshu = zizhizhengshu;
    }

    /**
     * Same sharing as getZizhizhengshu: the live list is returned, or null.
     */
    public List<AllworktypearrBean> getAllworktypearr() {
        return allworktypearr;
    }

    /**
     * Stores the reference as given; an empty list and null are both accepted and stay distinct.
     */
    public void setAllworktypearr(List<AllworktypearrBean> allworktypearr) {
        this.allworktypearr = allworktypearr;
    }

    public List<MyworktypearrBean> getMyworktypearr() {
        return myworktypearr;
    }

    /**
     * Replaces the whole list reference; elements of the old list are not carried over.
     */
    public void setMyworktypearr(List<MyworktypearrBean> myworktypearr) {
        this.myworktypearr = myworktypearr;
    }

    /**
     * Returns the live list of label groups, each carrying its own nested label_list.
     */
    public List<WorkTypeLabelListBean> getWork_type_label_list() {
        return work_type_label_list;
    }

    public void setWork_type_label_list(List<WorkTypeLabelListBean> work_type_label_list) {
        this.work_type_label_list = work_type_label_list;
    }

    /**
     * Returns the outer List<String>, not any group's List<LabelListBean>.
     */
    public List<String> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<String> label_list) {
        this.label_list = label_list;
    }

    /**
     * Non-static, so each instance holds a hidden reference to a GZUserInfoBean, and serializing
     * one writes that whole enclosing bean along with id and gzname.
     */
    public class AllworktypearrBean implements Serializable {
        private String id;
        private String gzname;

        /**
         * Reads this element's own id, unrelated to the outer bean's id field.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGzname() {
            return gzname;
        }

        public void setGzname(String gzname) {
            this.gzname = gzname;
        }
    }

    /**
     * Same fields and behaviour as AllworktypearrBean but a separate type sharing no supertype
     * other than Object and Serializable, so a change to one must be repeated in the other.
     */
    public class MyworktypearrBean implements Serializable {
        private String id;
        private String gzname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGzname() {
            return gzname;
        }

        public void setGzname(String gzname) {
            this.gzname = gzname;
        }
    }


    /**
     * Groups a list of LabelListBean values under an id and name; like the other inner classes it
     * needs an enclosing GZUserInfoBean to be created.
     */
    public class WorkTypeLabelListBean implements Serializable {
        private String id;
        private String name;
        /**
         * Starts null; the getter hands back this same list, not a copy.
         */
        private List<LabelListBean> label_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns this group's name, distinct from the outer bean's name field.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        /**
         * Stores the reference directly, replacing any earlier list.
         */
        public void setLabel_list(List<LabelListBean> label_list) {
            this.label_list = label_list;
        }
    }

}
