/*
 * One viewer entry with a name, a picture, an age as text and a home province name; it does not
 * extend ResponseResult and has getters only.
 */
package com.meltabex.zaiyi.bean;

/**
 * 谁看了我，create_time 为秒
 */
public class LookedMeBean {

    private String name;
    private String headpic;
    private String age;
    private String source_province_name;
    /**
     * Multiply by 1000 for millisecond-based Java time APIs.
     */
    private long create_time;

    public String getName() {
        return name;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getAge() {
        return age;
    }

    public String getSource_province_name() {
        return source_province_name;
    }

    public long getCreate_time() {
        return create_time;
    }
}
