package com.meltabex.zaiyi.util;

import dialog.DialogClickListener;

/**
 * Stateless singleton that forwards the button index so authentication starts with
 * REQUEST_IDENTITY.
 */
final class ResultIdentityCallback implements DialogClickListener {
    private static final ResultIdentityCallback INSTANCE = new ResultIdentityCallback();

    private ResultIdentityCallback() {
    }

    public static DialogClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(Object tag, int resultCode) {
        NavigationRouter.startIdentityAuthForResult(tag, resultCode);
    }
}
