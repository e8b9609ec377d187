/*
 * AwardItemListener that forwards each item click to openItem on the held MineContentFragment;
 * create returns a fresh instance bound to the given fragment.
 */
package com.meltabex.zaiyi.fragment;

final class MineContentIntRelayB implements com.meltabex.zaiyi.adapter.AwardItemListener {
    /**
     * Set once at construction; if it is null, the failure only appears when a click arrives.
     */
    private final MineContentFragment mineContent;

    private MineContentIntRelayB(MineContentFragment mineContentFragment) {
        this.mineContent = mineContentFragment;
    }

    public static com.meltabex.zaiyi.adapter.AwardItemListener create(MineContentFragment mineContentFragment) {
        return new MineContentIntRelayB(mineContentFragment);
    }

    @Override
    public void onItemClick(int value) {
        // Same shape as the A relay: the int goes to openItem unchanged.
        this.mineContent.openItem(value);
    }
}
