/*
 * Fixes step at construction; step and pass are read through getters, and neither has a setter.
 */
package com.meltabex.zaiyi.bean;

/**
 * 个人信息填写的步骤，step 为 1 表示已完成
 */
public class StepBean {

    private int step;
    private boolean pass;

    public StepBean(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public boolean isPass() {
        return pass;
    }
}
