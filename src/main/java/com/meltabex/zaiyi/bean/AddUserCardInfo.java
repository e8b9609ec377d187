/*
 * Response with a data block holding a bank card name, card number and uuid.
 */
package com.meltabex.zaiyi.bean;

public class AddUserCardInfo extends ResponseResult{

    public DataBean data;

    public static class DataBean {

        public String draw_bandname;
        public String draw_bandcard;
        public String uuid;
    }
}
