/*
 * Static helpers wrap a JSON object, a JSON array or a raw string in an OkHttp RequestBody, marked
 * either as JSON or as form-urlencoded, both with UTF-8. The private constructor leaves the class
 * as a holder for these factories.
 */
package com.meltabex.zaiyi.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

public class BaseBody extends RequestBody {
    private BaseBody() {
    }

    public static RequestBody getBody(JSONObject jsonObject) {
        // JSONObject.toString() gives the compact JSON text. The JSONArray overload works the same
        // way for arrays.
        return RequestBody.create(contentTypeJSON(), jsonObject.toString());
    }

    public static RequestBody getBody(JSONArray jsonArray) {
        return RequestBody.create(contentTypeJSON(), jsonArray.toString());
    }

    public static RequestBody getBody(String jsonString) {
        return RequestBody.create(contentTypeJSON(), jsonString);
    }

    public static RequestBody getFormBody(String jsonString) {
        // The string is sent as-is under the form media type, so the caller must already have put
        // it in the form the server expects.
        return RequestBody.create(contentFormJSON(), jsonString);
    }


    private static MediaType contentTypeJSON() {
        return MediaType.parse("application/json;charset=UTF-8");
    }

    private static MediaType contentFormJSON() {
        return MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
    }


    @Override
    public MediaType contentType() {
        return contentTypeJSON();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {

    }
}
