/*
 * Holds one user's profile as a serializable bean. Most fields are plain strings, floats, ints or
 * lists, each with a getter and setter that pass the value through unchanged. A few getters derive
 * or default their result instead. getName falls back from name to shenfenzheng_name and then to a
 * fixed placeholder. getSex, getAge, getWorking_age, getId_address and the three now_* name
 * getters replace blank values with defaults. getCredit_number adds credit_basics to a
 * role-specific part, chosen through PreferenceUtil.isWorker(), and formats the sum with
 * CommonUtils.formatMoney. No getter changes stored state, so raw values stay exactly as set. Two
 * inner classes describe entries of the work-type lists.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 用户资料实体类
 */
public class UserInfoData implements Serializable {

    /**
     * Kept as a raw string; only canNotUploadHead reads it as a number, through
     * CommonUtils.parseIntSafe, and the getter returns the text untouched.
     */
    private String headpic_number;

    /**
     * True when the parsed count is zero or below, so "3" gives false while "0" or "-2" gives
     * true; how null or non-numeric text is counted is decided inside parseIntSafe, not here.
     */
    public boolean canNotUploadHead() {
        return CommonUtils.parseIntSafe(headpic_number) <= 0;
    }

    public String getHeadpic_number() {
        return headpic_number;
    }

    public void setHeadpic_number(String headpic_number) {
        this.headpic_number = headpic_number;
    }

    /**
     * Picks the total by the role read from PreferenceUtil on every call. When isWorker() is true
     * it uses getEmCredit (basics plus employer), otherwise getWorkCredit (basics plus worker). It
     * then formats the float with CommonUtils.formatMoney. With basics 80, worker 5 and employer
     * 10, a true isWorker() formats 90 and a false one formats 85. Because the role is read each
     * time, two calls can return different text if the preference changes between them.
     */
    public String getCredit_number() {
        float creditNumber = PreferenceUtil.isWorker() ? getEmCredit() : getWorkCredit();
        return CommonUtils.formatMoney(creditNumber);
    }

    public float getCredit_basics() {
        return credit_basics;
    }

    public void setCredit_basics(float credit_basics) {
        this.credit_basics = credit_basics;
    }

    /**
     * Base credit plus the worker part, summed fresh on each call; unset float fields are 0, so a
     * bean with only credit_basics 60 returns 60.
     */
    public float getWorkCredit() {
        return credit_basics + credit_worker;
    }

    /**
     * Base credit plus the employer part; getCredit_number takes this total when
     * PreferenceUtil.isWorker() is true, and the worker total otherwise.
     */
    public float getEmCredit() {
        return credit_basics + credit_employer;
    }


    /**
     * The three credit parts are stored separately and only summed in pairs on read, basics with
     * worker or basics with employer, never all three; changing one through its setter changes the
     * next total that includes it.
     */
    private float credit_basics;
    private float credit_worker;
    private float credit_employer;

    public float getCredit_worker() {
        return credit_worker;
    }

    public void setCredit_worker(float credit_worker) {
        this.credit_worker = credit_worker;
    }

    public float getCredit_employer() {
        return credit_employer;
    }

    public void setCredit_employer(float credit_employer) {
        this.credit_employer = credit_employer;
    }

    /**
     * Money totals are kept as strings and returned exactly as set; no formatting is applied,
     * unlike the credit total in getCredit_number.
     */
    private String reward_money_total;

    public String getReward_money_total() {
        return reward_money_total;
    }

    public void setReward_money_total(String reward_money_total) {
        this.reward_money_total = reward_money_total;
    }

    private String income_money_total;

    public String getIncome_money_total() {
        return income_money_total;
    }

    public void setIncome_money_total(String income_money_total) {
        this.income_money_total = income_money_total;
    }

    /**
     * The *_encrypt fields are plain strings with no transformation in this bean, and getName
     * never consults name_encrypt when name is empty.
     */
    private String name_encrypt;

    public String getName_encrypt() {
        return name_encrypt;
    }

    public void setName_encrypt(String name_encrypt) {
        this.name_encrypt = name_encrypt;
    }

    private String username_encrypt;

    public String getUsername_encrypt() {
        return username_encrypt;
    }

    public void setUsername_encrypt(String username_encrypt) {
        this.username_encrypt = username_encrypt;
    }

    private String shenfenzheng_encrypt;

    public String getShenfenzheng_encrypt() {
        return shenfenzheng_encrypt;
    }

    public void setShenfenzheng_encrypt(String shenfenzheng_encrypt) {
        this.shenfenzheng_encrypt = shenfenzheng_encrypt;
    }

    /**
     * The list reference is stored and returned as given, with no copy, so changes a caller makes
     * to the returned list show up in this bean; it is null until set.
     */
    private List<String> zizhizhengshu;

    public List<String> getZizhizhengshu() {
        return zizhizhengshu;
    }

    public void setZizhizhengshu(List<String> zizhizhengshu) {
        this.zizhizhengshu = zizhizhengshu;
    }

    private String direct_url;

    public String getDirect_url() {
        return direct_url;
    }

    public void setDirect_url(String direct_url) {
        this.direct_url = direct_url;
    }

    /**
     * id and the three time fields are opaque strings; nothing here parses them or checks their
     * format or their order relative to each other.
     */
    private String id;

    private String createtime;

    private String updatetime;

    private String lastoperationtime;

    public String getId() {
        return id;
    }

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

    private String adminid;

    public String getAdminid() {
        return adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    private String username;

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

    private String qq_openid;

    private String chat_openid;

    private String password;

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

    private String express_password;

    private String headpic;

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

    private String headpic_small;

    /**
     * Star values come back as the stored strings, so an unset rating is null rather than a
     * number, and any numeric use needs parsing by the caller.
     */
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

    private String employer_star;

    private String worker_star;

    public String getXing() {
        return xing;
    }

    public void setXing(String xing) {
        this.xing = xing;
    }

    private String xing;

    /**
     * Resolves a display name in three steps. A non-empty name wins. Otherwise a non-empty value
     * from getShenfenzheng_name is used. Otherwise the literal 匿名 is returned. For example, name
     * null with shenfenzheng_name set gives that value, and both empty gives 匿名. The (Object)
     * casts select the Object overload of CommonUtils.isNotEmpty, so that overload decides what
     * counts as empty.
     */
    public String getName() {
        if (CommonUtils.isNotEmpty((Object) name)) {
            return name;
        } else {
            //没有设置昵称，看看有没有设置实名认证
            if (CommonUtils.isNotEmpty((Object) getShenfenzheng_name())) {
                return getShenfenzheng_name();
            }
        }
        // Reached only when both name and shenfenzheng_name count as empty, so this getter never
        // returns null.
        return "匿名";
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stored raw by setName; getName may return shenfenzheng_name or the placeholder instead, so
     * reading the name back does not always give what was set.
     */
    private String name;

    public String getHangye() {
        return hangye;
    }

    public void setHangye(String hangye) {
        this.hangye = hangye;
    }

    private String hangye;

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    private String yue;

    public String getZhifumima() {
        return zhifumima;
    }

    public void setZhifumima(String zhifumima) {
        this.zhifumima = zhifumima;
    }

    private String zhifumima;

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

    /**
     * Counts such as ordernum and jiedannum, and their *_total forms, are strings, so comparing
     * them numerically needs parsing first and text comparison would order "10" before "9".
     */
    private String ordernum;

    private String jiedannum;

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

    private String ordernum_total;

    private String jiedannum_total;

    public String getIs_has_label() {
        return is_has_label;
    }

    public void setIs_has_label(String is_has_label) {
        this.is_has_label = is_has_label;
    }

    public String getIs_has_worktype() {
        return is_has_worktype;
    }

    public void setIs_has_worktype(String is_has_worktype) {
        this.is_has_worktype = is_has_worktype;
    }

    public String getIs_has_identification() {
        return is_has_identification;
    }

    public void setIs_has_identification(String is_has_identification) {
        this.is_has_identification = is_has_identification;
    }

    /**
     * The is_has_* flags are strings, so tests on them compare text values rather than booleans,
     * and an unset flag reads as null.
     */
    private String is_has_label;

    private String is_has_worktype;

    private String is_has_identification;


    private String baozhengjin;

    public String getBaozhengjin() {
        return baozhengjin;
    }

    public void setBaozhengjin(String baozhengjin) {
        this.baozhengjin = baozhengjin;
    }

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

    /**
     * Coordinates are stored as strings with no range or format check; converting them to numbers
     * is left to whoever reads them.
     */
    private String lng;

    private String lat;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    /**
     * The fields below are held raw and have no default, so each of their getters can return null.
     */
    private String token;

    private String status;

    private String shenfen;

    private String boda;

    private String system;

    private String logincount;

    private String jiguangcode;

    private String fenxiang;

    private String huji;

    public String getSex() {
        // A blank value, as judged by CommonUtils.isBlank, reads as 保密 while the field keeps what
        // was stored; any non-blank text comes back unchanged.
        return CommonUtils.isBlank(sex) ? "保密" : sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Only getSex applies the default, so the stored field, and its serialized form, keep a blank
     * or null value as set.
     */
    private String sex;

    public String getIs_message() {
        return is_message;
    }

    public void setIs_message(String is_message) {
        this.is_message = is_message;
    }

    private String is_message;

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

    private String worker_canceltime;

    private String worker_cancelnumber;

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

    private String android_version;

    private String ios_version;

    //设置该项：1是；2否；默认是。 是否发起加微单
    private String is_hairmeet_order;

    /**
     * 最近到访时间
     */
    private String visit_time;

    private String is_showmobile;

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

    private String dialtel_num;

    /**
     * Declared here, but its getter and setter sit further down with the disable_* accessors.
     */
    private String mobile;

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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * These flags, counts and times are all strings passed through unchanged; none of their
     * getters supplies a default, unlike getAge or getSex.
     */
    private String disable_days;
    private String disable_starttime;
    private String disable_endttime;
    private String disable_grab_validtime;
    private String is_send;
    private String is_alert_message;
    private String active_role_id;
    private String index_show;
    private String is_voice;
    private String gongzhongid;
    private String userid;

    public String getAge() {
        // A blank age reads as the string "0", so callers never receive null here; for example,
        // null gives "0" and "35" gives "35", while the field itself keeps null.
        return CommonUtils.isBlank(age) ? "0" : age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    private String age;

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

    /**
     * gongling and xueli have no default, unlike working_age, whose getter turns a blank value
     * into "0".
     */
    private String gongling;
    private String xueli;


    /**
     * Also read by getName as the fallback when name is empty, so changing this value can change
     * the displayed name.
     */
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

    private String shenfenzheng_name;

    private String shenfenzheng;

    private String shenfenzheng_just;

    private String shenfenzheng_back;

    private String shenfenzheng_valid_date;

    private String shenfenzheng_status;

    private String shenfenzheng_time;

    private String shenfenzheng_reject_info;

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

    //自我介绍
    private String ziwojieshao;

    private String shifoukeqiang;

    public String getNow_province_id() {
        return now_province_id;
    }

    public void setNow_province_id(String now_province_id) {
        this.now_province_id = now_province_id;
    }

    public String getNow_province_name() {
        // A blank province name reads as the empty string, never null, so joining the province,
        // city and area names never inserts the text "null".
        return CommonUtils.isBlank(now_province_name) ? "" : now_province_name;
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
        // Same blank-to-empty rule as the province name.
        return CommonUtils.isBlank(now_city_name) ? "" : now_city_name;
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
        // Same blank-to-empty rule as the province and city names.
        return CommonUtils.isBlank(now_area_name) ? "" : now_area_name;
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

    /**
     * Unlike the now_* name getters, the source_* getters return the raw value, so null can come
     * back here.
     */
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

    /**
     * The now_* ids stay raw while the matching name getters replace blank with "", so an id can
     * be null while its name reads as empty.
     */
    private String now_province_id;

    private String now_province_name;

    private String now_city_id;

    private String now_city_name;

    private String now_area_id;

    private String now_area_name;

    private String xianjuzhudi;//现居住地

    private String source_province_id;

    private String source_province_name;

    private String source_city_id;

    private String source_city_name;


    public String getNoticone_message() {
        return noticone_message;
    }

    public void setNoticone_message(String noticone_message) {
        this.noticone_message = noticone_message;
    }

    private String noticone_message;//双向选择我要这个任务

    public int getIs_employer() {
        // Returns 0 when never set, since an int field starts at 0; the field cannot hold null.
        return is_employer;
    }

    public void setIs_employer(int is_employer) {
        this.is_employer = is_employer;
    }

    public int getIs_worker() {
        return is_worker;
    }

    public void setIs_worker(int is_worker) {
        this.is_worker = is_worker;
    }

    private int is_employer;//是不是雇主（即发布过任务）（1-是 0-否）

    private int is_worker;//是不是服务者（接过任务）（1-是 0-否）

    public String getIdAuthentication() {
        return idAuthentication;
    }

    public void setIdAuthentication(String idAuthentication) {
        this.idAuthentication = idAuthentication;
    }

    private String idAuthentication;

    private String working_age;// 工龄 为空时 默认0

    public String getWorking_age() {
        // The default applies only on read; setWorking_age stores blank input as is, so the field
        // keeps the blank value.
        return CommonUtils.isBlank(working_age) ? "0" : working_age;
    }

    public String getId_address() {
        // A blank address reads as the literal 无 instead of null.
        if (CommonUtils.isBlank(this.id_address)) {
            return "无";
        }
        String address = this.id_address;
        // Only addresses of at least five characters are examined; shorter ones come back
        // untouched.
        if (address.length() >= 5) {
            // 前两个字在后面又出现时，去掉重复的开头
            String firstTwo = address.substring(0, 2);
            // The remainder after the first two characters is trimmed of surrounding whitespace
            // before the check and before it may be returned.
            String host = address.substring(2);
            host = host.trim();
            // The test is contains, not startsWith, so the two leading characters may appear
            // anywhere in the rest. For example, "ABABC" has first two "AB" and remainder "ABC",
            // which contains "AB", so "ABC" is returned. "ABXYZ" has remainder "XYZ", which lacks
            // "AB", so the full original is kept.
            if (host.contains(firstTwo)) {
                address = host;
            }
        }
        // Returns either the trimmed remainder or the original string, untrimmed; never null,
        // because blank input returned earlier.
        return address;
    }

    public void setId_address(String id_address) {
        this.id_address = id_address;
    }

    /**
     * Stores blank values as given; the "0" default is applied only in getWorking_age.
     */
    public void setWorking_age(String working_age) {
        this.working_age = working_age;
    }

    private String id_address; //身份证地址

    public String getNoticeMessage() {
        return noticeMessage;
    }

    /**
     * The parameter is named message but sets noticeMessage, a field separate from
     * noticone_message.
     */
    public void setNoticeMessage(String message) {
        this.noticeMessage = message;
    }

    private String noticeMessage;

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

    private String insurance_new_icon;
    private String is_show_state_info;// 取值返回：1是；2否。

    /**
     * List of AllworktypearrBean entries, stored and returned by reference with no copy; null
     * until set.
     */
    private List<AllworktypearrBean> allworktypearr;

    public List<AllworktypearrBean> getAllworktypearr() {
        return allworktypearr;
    }

    public void setAllworktypearr(List<AllworktypearrBean> allworktypearr) {
        this.allworktypearr = allworktypearr;
    }

    /**
     * Holds WorkTypeBean entries, a different element type from allworktypearr; stored by
     * reference as well.
     */
    private List<WorkTypeBean> myworktypearr;

    public List<WorkTypeBean> getMyworktypearr() {
        return myworktypearr;
    }

    public void setMyworktypearr(List<WorkTypeBean> myworktypearr) {
        this.myworktypearr = myworktypearr;
    }

    /**
     * 工种标签
     */
    private List<WorkTypeLabelListBean> work_type_label_list;

    public List<WorkTypeLabelListBean> getWork_type_label_list() {
        return work_type_label_list;
    }

    public void setWork_type_label_list(List<WorkTypeLabelListBean> work_type_label_list) {
        this.work_type_label_list = work_type_label_list;
    }

    public List<String> getLabel_list() {
        return label_list;
    }


    /**
     * Stores the list as given; this label_list holds strings, while
     * WorkTypeLabelListBean.label_list holds LabelListBean objects.
     */
    public void setLabel_list(List<String> label_list) {
        this.label_list = label_list;
    }

    // 用户选中的标签 但是没有分组工种
    private List<String> label_list;

    /**
     * 包含的工种列表
     */
    public class AllworktypearrBean implements Serializable {
        /**
         * Both fields are plain strings returned as stored; the class is non-static, so each
         * instance is tied to an enclosing UserInfoData and is created through one.
         */
        private String id;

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

        private String gzname;
    }

    /**
     * 工种所含有的标签
     */
    public class WorkTypeLabelListBean implements Serializable {
        /**
         * Fields of a non-static inner class: making an instance needs an enclosing UserInfoData,
         * and Java serialization of an instance also writes that enclosing bean.
         */
        private String id;
        private String name;
        /**
         * Holds LabelListBean entries, unlike the outer label_list of strings; the list is stored
         * and returned without copying.
         */
        private List<LabelListBean> label_list;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public void setLabel_list(List<LabelListBean> label_list) {
            this.label_list = label_list;
        }
    }
}
