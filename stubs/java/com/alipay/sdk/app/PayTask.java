// Stand-in for the Alipay SDK's PayTask: no Alipay client or cashier is reachable here, so every payment comes back unpaid (resultStatus 4000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Answers in the SDK's "resultStatus={..};memo={..};result={..}" form. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={4000};memo={Alipay is not available here; nothing was paid};result={}";
    }
}
