/*
 * Used by the yz_my_account prompt: forwards each tap to NavigationRouter.startIdentityAuth, which
 * opens identity authentication without expecting a result; one stateless instance is shared.
 */
package com.meltabex.zaiyi.util;

import com.bigkoo.alertview.OnItemClickListener;

final class NoResultIdentityCallback implements OnItemClickListener {
    private static final NoResultIdentityCallback INSTANCE = new NoResultIdentityCallback();

    private NoResultIdentityCallback() {
    }

    public static OnItemClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onItemClick(Object tag, int resultCode) {
        NavigationRouter.startIdentityAuth(tag, resultCode);
    }
}
