// Stand-in for Baidu OCR's IDCardResult: the JSON an ID-card recognition returns.
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String jsonRes;

    public IDCardResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
