/*
 * Sends the order detail, take-order, complaint and cancel requests of one screen and turns each
 * answer into a model for the listener given to the constructor. Each public request method first
 * stores its kind in requestType, then sends its parameters through the shared Api with the single
 * customHttpHandler field. The handler picks the parse type from requestType at the moment the
 * answer arrives, so requests must not overlap: if getOrderDetails is followed by receiveOrder
 * before the first answer comes, that first answer is parsed as an HttpSuccessModel and tagged
 * ORDERRECEIVE. Successful parses pass the request code as the listener's what argument; errors
 * pass none.
 */
package com.sellavel.dd.presenter.home;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.model.home.MyOrderDetailsModer;
import com.sellavel.dd.model.home.OrderDetailsModer;
import com.sellavel.dd.presenter.common.ILoadPVListener;
import com.sellavel.dd.ui.views.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class OrderDetailsPresenter {
    /**
     * Request codes; each is passed to the listener as what[0] with a parsed answer, so the values
     * must stay distinct. MyORDERDETAILS is 0, so a listener cannot read 0 as meaning no code:
     * error calls pass an empty what array instead.
     */
    final int MyORDERDETAILS=0;
    final int ORDERDETAILS=1;
    final int ORDERRECEIVE=2;
    //申诉
    final int ORDERCOMPLAINT=3;
    //同意申诉
    final int AGGREEORDERCOMPLAINT=4;
    //同意后取消订单
    final int CANCEL_ORDER=5;

    final int TOUSHU_ORDER=6;

    final int CANCELORDER=7;
    int requestType = ORDERDETAILS;
    ILoadPVListener mListener;

    public OrderDetailsPresenter(ILoadPVListener mListener) {
        this.mListener = mListener;
    }

    /**
     * starJ and starW are sent exactly as given, and the parsed OrderDetailsModer reaches the
     * listener with code ORDERDETAILS.
     */
    public void getOrderDetails(String token, String taskId, String starJ, String starW){
        requestType = ORDERDETAILS;
        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("taskId",taskId);
        params.put("starJ",starJ);
        params.put("starW",starW);

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Goods_receiveDetail", params, customHttpHandler);
    }

    /**
     * Takes the same parameters as getOrderDetails, but this endpoint gets the task id under the
     * key taskID, and its answer is parsed as MyOrderDetailsModer and tagged with code 0.
     */
    public void getMyOrderDetails(String token, String taskId, String starJ, String starW){
        requestType = MyORDERDETAILS;
        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("taskID",taskId);
        params.put("starJ",starJ);
        params.put("starW",starW);

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_taskDetailtwo", params, customHttpHandler);
    }

    /**
     * The answer is parsed as a plain HttpSuccessModel and reaches the listener with code
     * ORDERRECEIVE.
     */
    public void receiveOrder(String token, String orderId){
        requestType = ORDERRECEIVE;
        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("orderId",orderId);

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_receiveOrder", params, customHttpHandler);
    }

    /**
     * complaint and aggreeComplaint send the same three keys to different endpoints; only
     * requestType and the code given back differ.
     */
    public void complaint(String token,String receiveId,String taskId){
        requestType=ORDERCOMPLAINT;
        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("receiveId",receiveId);
        params.put("taskId",taskId);

        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_apply_complate_task", params, customHttpHandler);
    }

    public void aggreeComplaint(String token,String receiveId,String taskId){
        requestType=AGGREEORDERCOMPLAINT;
        Map<String, String> params = new HashMap<>();
        params.put("token",token);
        params.put("receiveId",receiveId);
        params.put("taskId",taskId);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_aggree_complate_task", params, customHttpHandler);
    }


    public void cancelOrder(){

    }
    /*取消订单*/
    public void cancelOrder(String token, String receiveId, String taskId,String content){
        // Unlike appleCancelTask, this names the order by receiveId and taskId and sends the text
        // under the key content.
        requestType = CANCEL_ORDER;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("receiveId", receiveId);
        params.put("taskId", taskId);
        params.put("content", content);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_cancel_order_after_agree", params, customHttpHandler);
    }
    /*申请取消订单*/
    public void appleCancelTask(String token, String orderId,String content){
        // Here the text goes under the key cancel_msg and the order is named by orderId; the
        // answer is tagged CANCELORDER, which is 7, not CANCEL_ORDER, which is 5.
        requestType=CANCELORDER;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        params.put("cancel_msg",content);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_cancel_order_before_agree", params, customHttpHandler);
    }


    
    /**
     * One handler object serves every request of this presenter; onFailure forwards the error
     * model with no code, so the listener cannot tell from what which request failed.
     */
    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {
        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            // Every case follows the same steps: an HttpErrorModel delivered as a success is
            // forwarded unchanged, anything else is cast to String and parsed, and any exception,
            // including one thrown by the listener, becomes a generic error from
            // HttpErrorModel.createError().
            switch (requestType) {
                case MyORDERDETAILS:
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            MyOrderDetailsModer info = ParseJsonUtils.getBean((String) object, MyOrderDetailsModer.class);
                            mListener.onLoadComplete(info, MyORDERDETAILS);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    // Each case ends with break; without it a success would fall into the next
                    // case and parse the same answer again as another type.
                    break;
                case ORDERDETAILS:
                    try {
                        if(object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            OrderDetailsModer info = ParseJsonUtils.getBean((String) object, OrderDetailsModer.class);
                            mListener.onLoadComplete(info, ORDERDETAILS);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                //接单请求成功
                case ORDERRECEIVE:
                    try {
                        if (object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            HttpSuccessModel info=ParseJsonUtils.getBean((String)object,HttpSuccessModel.class);
                            mListener.onLoadComplete(info,ORDERRECEIVE);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                case ORDERCOMPLAINT:
                    try {
                        if (object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            HttpSuccessModel info=ParseJsonUtils.getBean((String)object,HttpSuccessModel.class);
                            mListener.onLoadComplete(info,ORDERCOMPLAINT);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                case AGGREEORDERCOMPLAINT:
                    try {
                        if (object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            HttpSuccessModel info=ParseJsonUtils.getBean((String)object,HttpSuccessModel.class);
                            mListener.onLoadComplete(info,AGGREEORDERCOMPLAINT);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                case CANCEL_ORDER:
                    try {
                        if (object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            HttpSuccessModel info=ParseJsonUtils.getBean((String)object,HttpSuccessModel.class);
                            mListener.onLoadComplete(info,CANCEL_ORDER);
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case TOUSHU_ORDER:
                    try {
                        if (object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            HttpSuccessModel info=ParseJsonUtils.getBean((String)object,HttpSuccessModel.class);
                            mListener.onLoadComplete(info,TOUSHU_ORDER);
                            ToastUtil.showToast(DDApplication.getContext(),"订单取消成功");

                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case CANCELORDER:
                    try {
                        if (object instanceof HttpErrorModel){
                            mListener.onLoadComplete(object);
                        }else {
                            HttpSuccessModel info=ParseJsonUtils.getBean((String)object,HttpSuccessModel.class);
                            mListener.onLoadComplete(info,CANCELORDER);
                            // The success toast comes after the listener call; if the listener
                            // throws, this toast is skipped and the catch sends an error and shows
                            // the failure toast instead.
                            ToastUtil.showToast(DDApplication.getContext(),"订单取消成功");
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                        // Only this case shows a toast on failure, and only for exceptions; an
                        // HttpErrorModel answer or an onFailure call shows none.
                        ToastUtil.showToast(DDApplication.getContext(),"订单取消失败");
                    }
                    break;
                default:
                    break;
            }
        }

    };
}
