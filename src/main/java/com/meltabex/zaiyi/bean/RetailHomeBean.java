/*
 * Response model for the retailer home screen. Its data carries profile, earnings and agent
 * statistics, all as strings, plus a list of banners that each have an image, a title, a link and
 * a link type. getAlreadyMoney derives the withdrawn amount from two of those strings, so both
 * must hold numbers that can be parsed.
 */
package com.meltabex.zaiyi.bean;

import com.meltabex.zaiyi.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

// 零售商首页数据对象
public class RetailHomeBean extends ResponseResult {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * This is a non-static inner class, so every DataBean instance holds a reference to an
     * enclosing RetailHomeBean.
     */
    public class DataBean implements Serializable {

        public String headpic;

        public String headpic_small;
        // 用户
        public String name;
        // 代理收益
        public String user_total_price;
        // 可提现金额
        public String user_surplus_price;
        // 用户ID
        public String user_number;
        // 分享次数
        public String share_total_number;

        // 分享获得
        public String user_agent_share_number;
        // 注册获得
        public String user_agent_register_price;
        //成交获得
        public String user_agent_deal_price;
        // 分享链接
        public String user_share_url;
        // 接单数量
        public String user_agent_order_number;
        // 信誉积分
        public String user_agent_score_number;
        // 最高佣金
        public String user_agent_relation_number;

        // 已提现金额
        public String getAlreadyMoney() {
            // Double.parseDouble throws NullPointerException for a null field and
            // NumberFormatException for non-numeric text. Neither exception is caught here, so a
            // missing or malformed price makes the whole call fail.
            final double total = Double.parseDouble(user_total_price);
            final double surplus= Double.parseDouble(user_surplus_price);
            // Withdrawn amount is total minus what is still withdrawable, for example 150.5 - 50.5
            // = 100.0, before CommonUtils.formatMoney formats it.
            final double already = total - surplus;
            return CommonUtils.formatMoney(already);
        }

        public List<BannerBean> banner_list;

    }

    /**
     * Also a non-static inner class. Each banner keeps a link to its enclosing RetailHomeBean
     * instance.
     */
    public class BannerBean implements Serializable{

        public String id;
        // 图片
        public String image;
        // 标题
        public String title;
        // 跳转的链接
        public String to_html_url;

        // 跳转类别
        public String to_type;
    }
}
