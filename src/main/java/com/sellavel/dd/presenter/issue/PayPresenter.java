/*
 * Starts payments for an order and reports the server reply to an ILoadPVListener. pay routes by
 * its type argument: wallet (YUEPAY) and credit-deposit (XinYuJin) requests go to the wallet
 * endpoint, while WeiChat and AliPay requests go to Pay_toPay. xinYj is a direct credit-deposit
 * request and payAli a direct Pay_toPay request. Every call stores its type in requestType, and
 * customHttpHandler uses that field to pick a branch. Each branch parses a successful reply into
 * HttpSuccessModel and reports it with the YUEPAY tag.
 */
package com.sellavel.dd.presenter.issue;

import com.sellavel.dd.DDApplication;
import com.sellavel.dd.common.Api;
import com.sellavel.dd.model.common.HttpErrorModel;
import com.sellavel.dd.model.common.HttpSuccessModel;
import com.sellavel.dd.presenter.common.ILoadPVListener;

import java.util.HashMap;
import java.util.Map;

import ml.gsy.com.library.utils.ParseJsonUtils;

public class PayPresenter {
    ILoadPVListener mListener;
    final int YUEPAY = 1;
    final int WeiChat = 0;
    final int AliPay = 2;
    final int XinYuJin = 4;
    final int BankCard = 5;
    /**
     * Has no initializer, so it starts at 0 (WeiChat) until a request method sets it; the handler
     * reads it when the reply is delivered.
     */
    int requestType;

    public PayPresenter(ILoadPVListener listener) {
        this.mListener = listener;
    }

    public PayPresenter() {
    }

    public void xinYj(String token, String orderId, int type) {
        // The caller's type only selects the onSuccess branch, because the wire type is fixed
        // below: passing XinYuJin (4) parses the reply in the XinYuJin branch while the request
        // still carries type 2.
        this.requestType = type;

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("orderId", orderId);
        params.put("type", String.valueOf(2));//type 1钱包支付 2信誉金支付
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_wallet_pay", params, customHttpHandler);
    }
    public void pay(String order_no, String password, int type,String token) {

        this.requestType = type;
        Map<String, String> params = new HashMap<>();
        params.put("orderId", order_no);
        params.put("token", token);
        // Each case sends the same number as the wire type, so XinYuJin sends "4". A type with no
        // case, such as BankCard (5), sends no request and only changes requestType.
        switch (type) {
            case YUEPAY:
                params.put("type", String.valueOf(type));

                Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_wallet_pay", params, customHttpHandler);
                break;
            case WeiChat:
                params.put("type", String.valueOf(type));
                Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Pay_toPay", params, customHttpHandler);
                break;
            case AliPay:
                // Only the AliPay route adds order_no alongside orderId, and both hold the same
                // value.
                params.put("order_no", order_no);
                params.put("type", "" + type);
                Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Pay_toPay", params, customHttpHandler);
                break;
            case XinYuJin:
                params.put("type", String.valueOf(type));
                Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Interface_wallet_pay", params, customHttpHandler);
                break;
        }
    }

    /**
     * Sends order_no without orderId to Pay_toPay, with type as given; for AliPay (2), the reply
     * is parsed by the AliPay branch of the handler.
     */
    public void payAli(String order_no, int type,String token) {
        requestType = type;
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("order_no", order_no);
        params.put("type", "" + type);
        Api.getInstance(DDApplication.getInstance()).getData("https://api.example/Api/Api/Pay_toPay", params, customHttpHandler);
    }


    Api.CustomHttpHandler customHttpHandler = new Api.CustomHttpHandler() {

        @Override
        public void onFailure(HttpErrorModel errorModel) {
            mListener.onLoadComplete(errorModel);
        }

        @Override
        public void onSuccess(Object object) {
            // Only YUEPAY, AliPay and XinYuJin have branches; for any other stored type, such as
            // WeiChat, a successful reply produces no listener call.
            switch (requestType) {
                case YUEPAY:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String info = (String) object;
                            HttpSuccessModel result = ParseJsonUtils.getBean(info, HttpSuccessModel.class);
                            mListener.onLoadComplete(result, YUEPAY);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;

                case AliPay:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String info = (String) object;
                            HttpSuccessModel result = ParseJsonUtils.getBean(info, HttpSuccessModel.class);
                            // Reported with the YUEPAY tag like the other branches, so the tag is
                            // the same for every payment route.
                            mListener.onLoadComplete(result, YUEPAY);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
                case XinYuJin:
                    try {
                        if (object instanceof HttpErrorModel) {
                            mListener.onLoadComplete(object);
                        } else {
                            String info = (String) object;
                            HttpSuccessModel result = ParseJsonUtils.getBean(info, HttpSuccessModel.class);
                            mListener.onLoadComplete(result, YUEPAY);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Casting or parsing failures in any branch end with the listener
                        // receiving HttpErrorModel.createError().
                        mListener.onLoadComplete(HttpErrorModel.createError());
                    }
                    break;
            }
        }
    };
}
