/*
 * Holds a single copies value as text, with a plain getter and setter.
 */
package com.meltabex.zaiyi.bean;

public class NumberCopiesBean {

    private String copies;

    public String getCopies() {
        return copies;
    }

    public void setCopies(String copies) {
        this.copies = copies;
    }
}
