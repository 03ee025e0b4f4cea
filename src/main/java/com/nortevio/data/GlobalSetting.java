/*
 * Holds app-wide settings as public fields. Each field starts at a built-in default that stays in
 * effect until something assigns it. The remote config list has no default and stays null until
 * set.
 */
package com.nortevio.data;

import java.util.List;

/**
 * 全局设置
 */
public class GlobalSetting {
    public int efs_splashJump_type = 2;  //启动页跳转，0：都不显示、1：显示普通启动页、2：显示广告活动页
    public int efs_splashJump_textSize = 18; //启动页跳过字体大小
    public String efs_eMail = "service@mail.example"; //客服邮箱地址
    public String efs_service_phone = "4000000000"; //客服电话
    public List<RemoteConfigUrl> efs_remoteConfigURL_list; //远端配置地址列表
    public boolean efs_riskSweep_enable = true; //风险扫描开关
    public boolean efs_launchAdJumpMini_adHidden = true;//启动页广告小程序开关，默认true打开开关，false关闭开关
    public String efs_permission_dialog = "本功能为增值服务，如有疑问请咨询专属客服电话4000000000。服务时间：工作日8:30-17:30。"; //开通权限弹出框
    public String efs_logout_dialog = "尊敬的用户，我们善意的提醒您，注销账户后不可恢复，也无法找回您账户中相关的任何内容和消息。当您电话申请注销时，我们会有专人为您检查是否满足注销账户的条件。如果您需要注销账户请拨打电话：4000000000 服务时间：工作日8:30-17:30"; //注销账号提示
    /**
     * One entry of the remote config list. Every field starts as an empty string rather than null.
     */
    public static class RemoteConfigUrl {
        public String originalUrl = "";//原地址
        public String newUrl = "";   //新地址
        public String minSupportVersion = "";  //最小支持版本号
        public String maxSupportVersion = "";  //最大支持版本号
    }
}
