/*
 * Gson model whose result is parsed as this same class, so one type holds both the outer
 * error_code and the inner score.
 */
package com.meltabex.zaiyi.bean;

/**
 * 百度人脸对比结果，result 中为 score
 */
public class BaiduMatchInfo extends BaiduBaseBean {

    private int error_code;
    private BaiduMatchInfo result;
    private double score;

    public int getError_code() {
        return error_code;
    }

    public BaiduMatchInfo getResult() {
        return result;
    }

    public double getScore() {
        return score;
    }
}
