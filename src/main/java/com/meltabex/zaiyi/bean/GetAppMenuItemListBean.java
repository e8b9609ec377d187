/*
 * Maps a menu response onto public fields with no accessors or logic: data holds share info and a
 * list of modules, and each module is a titled list of sub-items with display and target strings.
 * All nested classes are inner classes, so creating any of them needs an enclosing
 * GetAppMenuItemListBean instance.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class GetAppMenuItemListBean extends ResponseResult {

    public DataBean data;

    public class DataBean {

        public ShareInfoBean share_info;
        public List<MineModuleListBean> mine_module_list;

    }

    public class ShareInfoBean {

        public String page_url;
        public String title;
        public String content;
        public String logo_url;

    }

    public class MineModuleListBean {

        public String module_title;
        public List<SubItemsBean> subItems;

    }

    public class SubItemsBean {

        public String mine_item_id;
        public String item_title;
        public String badge_type;
        public String item_icon;
        public String to_type;
        public String to_address;
        public String to_app_type;
        public String is_need_login;
    }

}
