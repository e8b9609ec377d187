/*
 * Maps a global configuration response onto public fields with no accessors or logic: data carries
 * plain strings plus an advertisement group of four lists and a menu group of four items. Only
 * DataBean is a static nested class; every other nested class is an inner class, so creating one
 * needs an enclosing GetGlobalConfigInfoBean instance. Flag-like values such as is_need_login are
 * Strings, so one that is absent reads as null.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class GetGlobalConfigInfoBean extends ResponseResult {

    public DataBean data;

    /**
     * Static, unlike its siblings, so it can be built without an outer instance, while the
     * AdvertisementBean and MyMenuBean it points to still need one.
     */
    public static class DataBean {

        public String current_time;
        public AdvertisementBean advertisement;
        public MyMenuBean my_menu;
        public String app_skin_them;
        public String rate_alipay_notice;
        public String rate_weixin_notice;

    }

    public class AdvertisementBean {
        public List<FloatingBean> floating;
        public List<PopupBean> popup;
        public List<TextBean> text;
        public List<BannerBean> banner;
    }

    /**
     * FloatingBean, PopupBean and BannerBean have identical fields and TextBean lacks only
     * img_url, yet they share no common type, so code handling one kind cannot take another.
     */
    public class FloatingBean {

        public String id;
        public String img_url;
        public String title;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class PopupBean {

        public String id;
        public String img_url;
        public String title;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class TextBean {

        public String id;
        public String title;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class BannerBean {

        public String id;
        public String img_url;
        public String title;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class MyMenuBean {

        public GuideBean guide;
        public InfomationBean infomation;
        public ActivityInviterBean activity_inviter;
        public InsuranceBean insurance;

    }

    /**
     * GuideBean, InfomationBean, ActivityInviterBean and InsuranceBean declare the same seven
     * fields as separate types; a field added to one is not added to the others.
     */
    public class GuideBean {

        public String id;
        public String item_title;
        public String is_show_item;
        public String is_show_new_icon;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class InfomationBean {

        public String id;
        public String item_title;
        public String is_show_item;
        public String is_show_new_icon;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class ActivityInviterBean {

        public String id;
        public String item_title;
        public String is_show_item;
        public String is_show_new_icon;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

    public class InsuranceBean {

        public String id;
        public String item_title;
        public String is_show_item;
        public String is_show_new_icon;
        public String to_type;
        public String to_address;
        public String is_need_login;

    }

}
