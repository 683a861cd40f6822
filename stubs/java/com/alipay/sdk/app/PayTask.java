// Plain stand-in for the Alipay SDK's PayTask (billing, not rebuilt): every payment answers
// unpaid ("6001"); only a test's own call to setPaidForTest makes it answer paid ("9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPaidForTest;

    public PayTask(Activity activity) {
    }

    /** For tests only: true makes every later payment succeed, false restores the unpaid answer. */
    public static void setPaidForTest(boolean paid) {
        sPaidForTest = paid;
    }

    /**
     * Answers in the SDK's form: resultStatus, result and memo. A paid answer's result is the
     * order string that was paid.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        // No payment screen opens, isShowPayLoading is ignored and the call returns at once,
        // unlike the SDK, which blocks until the payment ends.
        Map<String, String> answer = new HashMap<>();
        if (sPaidForTest) {
            answer.put("resultStatus", "9000");
            answer.put("result", orderInfo);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "支付未完成");
        }
        return answer;
    }
}
