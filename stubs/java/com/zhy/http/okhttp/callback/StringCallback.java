// Replacement for zhy okhttputils' StringCallback (does the real work): receives a request's
// answer body as text, or its failure, on the main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public abstract class StringCallback {
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(String response);
}
