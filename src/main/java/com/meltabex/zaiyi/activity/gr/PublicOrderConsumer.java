package com.meltabex.zaiyi.activity.gr;

final class PublicOrderConsumer implements hl.g_2 {
    private final ActPublicOrderDetail activity;

    private PublicOrderConsumer(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    public static hl.g_2 create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderConsumer(actPublicOrderDetail);
    }

    @Override
    public void a(Object obj) {
        // Hands each hj.c_2 to showAnimationOnSubscribe; any other value type throws
        // ClassCastException.
        this.activity.showAnimationOnSubscribe((hj.c_2) obj);
    }
}
