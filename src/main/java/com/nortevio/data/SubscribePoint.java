package com.nortevio.data;

/**
 * isSub is a String, so compare it with "1" or "2" as text. paymentType and columnType are Integer
 * and stay null when unset.
 */
public class SubscribePoint extends CommonSetting {

    //栏目编号
    public String columnCode;
    //栏目名称
    public String columnName;
    //支付方式：1-付费  2-点赞  3-分享
    public Integer paymentType;
    //栏目类型：0-视频 1-文章 2-所有
    public Integer columnType;
    //上架状态  1上架  2下架
    public String isSub;
    public String strategyCode;
    public String iconUrl;
    public String merchantCode;
    public String isRecommend;
    public String coverUrl;
    public String backgroundUrl;
    public String columnDescription;
}
