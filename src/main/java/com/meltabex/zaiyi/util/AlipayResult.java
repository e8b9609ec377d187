/*
 * Extracts resultStatus from an Alipay result string by splitting it on semicolons and taking the
 * text inside the resultStatus braces.
 */
package com.meltabex.zaiyi.util;

/**
 * 解析支付宝返回的 resultStatus={..};memo={..};result={..}
 */
public class AlipayResult {
    private final String rawResult;
    /**
     * Stays null until parse runs, and also stays null if no segment matches.
     */
    public String resultStatus;

    public AlipayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parse() {
        for (String part : rawResult.split(";")) {
            // Example: "resultStatus={abc};memo={}" yields "abc"; a segment missing the closing
            // brace is skipped.
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }
}
