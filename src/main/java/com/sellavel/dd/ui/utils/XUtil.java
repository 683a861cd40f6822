/*
 * Builds xUtils RequestParams from a map, sends them with x.http().post and returns the request's
 * Cancelable.
 */
package com.sellavel.dd.ui.utils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.Map;

/**
 * POST through xUtils: plain values as form fields, File values as multipart parts.
 */
public class XUtil {

    public static <T> Callback.Cancelable Post(String url, Map<String, Object> params, MyCallBack<T> callback) {
        RequestParams requestParams = new RequestParams(url);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof File) {
                // A single File value makes the whole request multipart.
                requestParams.setMultipart(true);
                requestParams.addBodyParameter(entry.getKey(), entry.getValue());
            } else {
                // Other values are sent as text; null becomes "null".
                requestParams.addBodyParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return x.http().post(requestParams, callback);
    }
}
