package com.meltabex.zaiyi.protocol;

public class GzOrderGrListStatus {
    /**
     * Codes 6 to 9 are unused, so the set is not contiguous. Give any new status a value not
     * already listed here.
     */
    public static final int SQQX= 1; //申请取消（只有30%担保）
    public static final int QSXY= 2; //请求协议
    public static final int CT= 3; //创天 未实现 接单
    public static final int CKXY= 4; //查看协议 已实现
    public static final int FIVE= 5; //待定 未实现 拒绝
    public static final int TYQX= 10; //同意取消（只有30%担保）
    public static final int BTYQX= 11; //不同意取消（只有30%担保）
    public static final int GRJS= 12; //结算 10101
    public static final int YJPJ= 13; //500101 评价
    public static final int JSPZ= 14; //500102 结算凭证
    public static final int BYPJ= 15; //已获取凭证 评价
    public static final int YSQ= 16; //已申请 完成结算---》 已接单 工人 查看详情
    public static final int APPLY_COMPLETE= 17; //申请完成 ---》 订单详情 查看订单
    public static final int DELETE_ORDER= 18; //已取消 --》订单详情 无操作

}
