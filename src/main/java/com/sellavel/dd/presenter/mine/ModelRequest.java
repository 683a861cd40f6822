/*
 * Wraps Api.getData in a handler that turns every outcome into an onLoadComplete call. Parsed
 * answers use the two-argument form with the caller's code, and every error uses the one-argument
 * form. The class is package-private, so only presenters in this package can call it.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

/**
 * One request through Api for the presenters that each make a single call: the answer, parsed as
 * the given model, goes to the listener with the given code; errors go to it as HttpErrorModel.
 */
class ModelRequest {

    static void post(String url, Map<String, String> params, final Class<?> model, final int code, final ILoadPVListener mListener) {
        Api.getInstance(DDApplication.getInstance()).getData(url, params, new Api.CustomHttpHandler() {
            @Override
            public void onFailure(HttpErrorModel errorModel) {
                // Transport failures use the one-argument onLoadComplete, which carries no code.
                mListener.onLoadComplete(errorModel);
            }

            @Override
            public void onSuccess(Object object) {
                try {
                    // A successful transport can still deliver an HttpErrorModel, so that case is
                    // checked before the String cast.
                    if (object instanceof HttpErrorModel) {
                        mListener.onLoadComplete(object);
                    } else {
                        // The object is cast to String and parsed into model. A non-String object
                        // or unparsable text throws and lands in the catch.
                        mListener.onLoadComplete(ParseJsonUtils.getBean((String) object, model), code);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the try block leads to a generic error from
                    // HttpErrorModel.createError(). That includes one thrown by the listener
                    // during the two-argument call.
                    mListener.onLoadComplete(HttpErrorModel.createError());
                }
            }
        });
    }
}
