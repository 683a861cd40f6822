/*
 * Sends form-encoded POST requests through one shared OkHttp client and delivers every outcome on
 * the main thread. getData builds the body, enqueues the call and sorts the answer in the
 * background callback. A transport error or a non-2xx status goes to onFailure with
 * HttpErrorModel.createError(). Every readable body goes to onSuccess, either as the raw string or
 * as an HttpErrorModel, so onSuccess handlers must check the object's type.
 */
package com.sellavel.dd.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sellavel.dd.model.common.HttpErrorModel;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

/**
 * Posts form requests to the server and hands the answer to a CustomHttpHandler on the main thread:
 * the body when its "re" is "1", an HttpErrorModel with the server's re and info otherwise, and
 * HttpErrorModel.createError() to onFailure when no answer arrives.
 */
public class Api {

    private static Api instance;

    private final OkHttpClient client = new OkHttpClient();

    public interface CustomHttpHandler {
        void onSuccess(Object object);

        void onFailure(HttpErrorModel errorModel);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Api getInstance(Context context) {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }

    public void getData(String url, Map<String, String> params, final CustomHttpHandler customHttpHandler) {
        // A handler on the main looper is created for each call, so both callbacks run on the UI
        // thread whatever thread OkHttp answers on.
        final Handler handler = new Handler(Looper.getMainLooper());
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // params must not be null. Entries with a null value are left out, e.g. {a=1, b=null}
        // posts only a=1.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliverFailure(handler, customHttpHandler);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if (!response.isSuccessful()) {
                    deliverFailure(handler, customHttpHandler);
                    return;
                }
                // The body is read on OkHttp's background thread before the hand-off, so the UI
                // thread does no network I/O.
                final String body = response.body().string();
                Object result = body;
                try {
                    JSONObject json = new JSONObject(body);
                    String re = json.optString("re");
                    // Only a re of "1" lets the raw body through. {"re":"0","info":"x"} becomes
                    // HttpErrorModel("0","x"), and a body with no re also fails the check and
                    // becomes an error model.
                    if (!"1".equals(re)) {
                        result = new HttpErrorModel(re, json.optString("info"));
                    }
                } catch (JSONException e) {
                    // not JSON: the caller's parser decides
                }
                final Object answer = result;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        customHttpHandler.onSuccess(answer);
                    }
                });
            }
        });
    }

    private void deliverFailure(Handler handler, final CustomHttpHandler customHttpHandler) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                customHttpHandler.onFailure(HttpErrorModel.createError());
            }
        });
    }
}
