package com.meltabex.zaiyi.fragment;

final class MineContentIntRelayA implements com.meltabex.zaiyi.adapter.AwardItemListener {
    private final MineContentFragment mineContent;

    private MineContentIntRelayA(MineContentFragment mineContentFragment) {
        this.mineContent = mineContentFragment;
    }

    public static com.meltabex.zaiyi.adapter.AwardItemListener create(MineContentFragment mineContentFragment) {
        return new MineContentIntRelayA(mineContentFragment);
    }

    @Override
    public void onItemClick(int value) {
        // Passes the int through unchanged, zero and negatives included; no range check is made
        // before openItem.
        this.mineContent.openItem(value);
    }
}
