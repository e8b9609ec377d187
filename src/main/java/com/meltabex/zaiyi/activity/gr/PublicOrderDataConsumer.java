package com.meltabex.zaiyi.activity.gr;

final class PublicOrderDataConsumer implements hl.g_2 {
    private final ActPublicOrderDetail activity;

    private PublicOrderDataConsumer(ActPublicOrderDetail actPublicOrderDetail) {
        this.activity = actPublicOrderDetail;
    }

    public static hl.g_2 create(ActPublicOrderDetail actPublicOrderDetail) {
        return new PublicOrderDataConsumer(actPublicOrderDetail);
    }

    @Override
    public void a(Object obj) {
        // Forwards each value through access$2500; values that are not hj.c_2 throw
        // ClassCastException.
        ActPublicOrderDetail.access$2500(this.activity, (hj.c_2) obj);
    }
}
