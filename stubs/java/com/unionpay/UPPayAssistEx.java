// Stand-in for the UnionPay SDK's payment entry: no UnionPay plug-in is installed here, so nothing is paid.
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {
    /** Answers -1, as the SDK does when its payment plug-in is missing; the order stays unpaid. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.w("UPPayAssistEx", "no UnionPay plug-in: order " + orderInfo + " not paid");
        return -1;
    }
}
