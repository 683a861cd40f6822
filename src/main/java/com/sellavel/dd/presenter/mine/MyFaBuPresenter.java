/*
 * Requests the published tasks and delivers a MyFaBuLisModel to the listener through
 * ModelRequest.post with code TASKSLIST.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.model.mine.MyFaBuLisModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

public class MyFaBuPresenter {
    ILoadPVListener mListener;
    final int TASKSLIST = 1;

    public MyFaBuPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    public void getFaBuList(String token, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The type argument is sent under the key state, not type. Renaming either key changes
        // what the server receives.
        params.put("state", type);
        ModelRequest.post("https://app-server.example/Api/Api/Interface_tasksList", params, MyFaBuLisModel.class, TASKSLIST, mListener);
    }
}
