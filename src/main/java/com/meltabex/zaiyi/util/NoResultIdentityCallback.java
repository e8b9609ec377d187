package com.meltabex.zaiyi.util;

import dialog.DialogClickListener;

/**
 * Stateless singleton that ignores the tag and forwards the button index to the plain
 * authentication launch.
 */
final class NoResultIdentityCallback implements DialogClickListener {
    private static final NoResultIdentityCallback INSTANCE = new NoResultIdentityCallback();

    private NoResultIdentityCallback() {
    }

    public static DialogClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(Object tag, int resultCode) {
        NavigationRouter.startIdentityAuth(tag, resultCode);
    }
}
