/*
 * Used by the yz_my_worktype prompt: forwards each tap to
 * NavigationRouter.startIdentityAuthForResult, so authentication reports REQUEST_IDENTITY back to
 * the top activity; one stateless instance is shared.
 */
package com.meltabex.zaiyi.util;

import com.bigkoo.alertview.OnItemClickListener;

final class ResultIdentityCallback implements OnItemClickListener {
    private static final ResultIdentityCallback INSTANCE = new ResultIdentityCallback();

    private ResultIdentityCallback() {
    }

    public static OnItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(Object tag, int resultCode) {
        NavigationRouter.startIdentityAuthForResult(tag, resultCode);
    }
}
