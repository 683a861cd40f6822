/*
 * Sends three form requests through the shared Api singleton: a complaint, an appraisal and a card
 * selection. Each parsed reply goes to the ILoadPVListener given at construction. Each public
 * method first records its kind in requestType, builds a string map of parameters, and passes the
 * single customHttpHandler to Api.getData. When a reply arrives, onSuccess switches on requestType
 * to pick the model class, and hands the same constant back as a tag so the listener can tell the
 * replies apart. Because requestType is one field, the handler reads whichever kind the latest
 * call stored.
 */
package com.sellavel.dd.presenter.mine;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.PingJiaSuccessModel;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.home.SelectCardModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class TouSuPresenter {
    ILoadPVListener mListener;
    /**
     * These are the tags passed to the listener with each parsed model: DETAIL marks the complaint
     * reply, PINGJIA the appraisal reply and INTERFACESELECARD the card selection reply.
     */
    final int DETAIL=1;
    final int PINGJIA=2;
    final int INTERFACESELECARD=3;

    public TouSuPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    /**
     * onSuccess reads this when a reply arrives, so it must be set before getData is called, which
     * each request method does as its first step.
     */
    int requestType = DETAIL;

    /**
     * 任务投诉
     * @param token 用户token
     * @param receiveId 用户ID
     * @param taskId 任务ID
     * @param tsmsg 投诉信息
     */
    public void interfaceComplaint(String token,String receiveId,String taskId,String tsmsg) {
        requestType = DETAIL;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("receiveId", receiveId);
        params.put("taskId", taskId);
        params.put("tsmsg", tsmsg);
        Api.getInstance(DDApplication.getInstance()).getData("https://app-server.example/Api/Api/Interface_complaint", params, customHttpHandler);
    }


    /**
     * 任务评价
     * @param token 用户token
     * @param start1 评分
     * @param taskId 任务ID
     * @param tsmsg 评价信息
     * @param selece 标签
     */
    public void interfaceAppraise(String token,String start1,String taskId,String tsmsg,String selece) {
        // The parameter names sent differ from the argument names: taskId goes out as orderId,
        // tsmsg as comment and start1 as star1.
        requestType = PINGJIA;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId", taskId);
        params.put("comment", tsmsg);
        params.put("star1", start1);
        params.put("selece", selece);
        Api.getInstance(DDApplication.getInstance()).getData("https://app-server.example/Api/Api/Interface_appraise", params, customHttpHandler);
    }


    /**
     * @param token 用户token
     * @param classification 分类
     * @param type 类型
     */
    public void InterfaceSelecard(String token,String classification,String type) {
        requestType = INTERFACESELECARD;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("classification", classification);
        params.put("type", type);
        Api.getInstance(DDApplication.getInstance()).getData("https://app-server.example/Api/Api/Interface_selecard", params, customHttpHandler);
    }


    /**
     * One handler serves all three requests; onFailure forwards the error model unchanged, while
     * onSuccess chooses how to parse from requestType.
     */
    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            switch (requestType) {
                case DETAIL:
                    try {
                        // A reply can arrive here as an HttpErrorModel instead of a JSON string;
                        // it is forwarded without a tag, through the same single-argument call
                        // that onFailure uses.
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String jsonString = (String) object;
                            HttpSuccessModel info = ParseJsonUtils.getBean(jsonString, HttpSuccessModel.class);
                            mListener.onLoadComplete(info, DETAIL);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case PINGJIA:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String jsonString = (String) object;
                            PingJiaSuccessModel info = ParseJsonUtils.getBean(jsonString, PingJiaSuccessModel.class);
                            mListener.onLoadComplete(info, PINGJIA);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case INTERFACESELECARD:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String jsonString = (String) object;
                            SelectCardModel info = ParseJsonUtils.getBean(jsonString, SelectCardModel.class);
                            mListener.onLoadComplete(info, INTERFACESELECARD);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                // An unrecognised requestType produces no listener callback at all.
                default:
                    break;
            }
        }
    };
}
