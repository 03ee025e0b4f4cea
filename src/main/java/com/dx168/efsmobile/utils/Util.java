/*
 * Gathers small app-wide helpers: feature flags and splash settings read from the dynamically
 * loaded global config, channel and referrer ids taken from the Channel singleton, and one-time
 * flags kept in shared preferences. It also holds the fixed privacy notice text and its MD5
 * digest, and a quote-risk dialog that is shown at most once. The Context parameters are passed
 * through to the preference and channel lookups.
 */
package com.dx168.efsmobile.utils;

import android.app.Dialog;
import android.content.Context;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.GlobalSetting;
import com.nortevio.data.IndexParamSetting;
import com.nortevio.tools.SharedPreferenceUtil;
import com.dx168.efsmobile.R;
import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Util {

    /**
     * The config object is cast without a null check, and each getter below reads its field from
     * it directly.
     */
    public static GlobalSetting getGlobalSetting(){
        return (GlobalSetting) DynamicConfigHelper.getInstance().getConfig(DynamicConfig.GLOBAL_SETTING);
    }

    public static String getEmail(Context context) {
        return getGlobalSetting().efs_eMail;
    }

    public static boolean isRiskSweepEnabled(Context context) {
        return getGlobalSetting().efs_riskSweep_enable;
    }


    public static boolean splashAdNeedHidden(Context context) {
        return getGlobalSetting().efs_launchAdJumpMini_adHidden;
    }

    public static int getSplashJumpTextSize(Context context) {
        return getGlobalSetting().efs_splashJump_textSize;
    }

    public static int getSplashJumpTextType(Context context) {
        return getGlobalSetting().efs_splashJump_type;
    }

    /**
     * Any exception thrown while saving is caught and printed, so callers never see a failure and
     * the stored value may simply stay unchanged.
     */
    public static void saveCustomListFirstContains10Items(Context context, boolean customListShownDialog) {
        try {
            SharedPreferenceUtil.saveBoolean(context, "key_custom_list_first_contains_10_items", customListShownDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the same key written above and returns false until something has been saved.
     */
    public static boolean getCustomListFirstContains10Items(Context context) {
        return SharedPreferenceUtil.getSharedPreference(context).getBoolean("key_custom_list_first_contains_10_items", false);
    }


    public static String getUmengChannel(Context context) {
        return Channel.getInstance(context).getChannelId();
    }

    public static int getSid(Context context){
        return Channel.getInstance(context).getSid();
    }

    public static int getReferer(Context context){
        return Channel.getInstance(context).getReffer();
    }

    /**
     * The digest depends only on the fixed text from getPrivacyContent, so it changes only when
     * that text is edited.
     */
    public static String getPrivacyContentMd5() {
        return MD5Util.getMD5Str(getPrivacyContent());
    }

    public static void showQuoteRiskDialog(Context activity) {
        // A null context skips the dialog entirely. Otherwise the stored flag makes it appear at
        // most once per preference store.
        if (activity != null && !SharedPreferenceUtil.getBoolean(activity, "key_first_show_quote_risk", false)) {
            final BaseMessageDialog dialog = new BaseMessageDialog(activity);
            // Outside taps and, through the builder call below, the back key cannot close the
            // dialog, so the single button is the only way to dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setTitle("行情风险提示")
                    .setMessage(activity.getResources().getString(R.string.quote_risk_tip_content))
                    .setShouldPreventDismissOnBackPress(true)
                    .initSingleButton("我知道了", Dialog::dismiss)
                    .show();
            // The flag is set right after show(), not when the button is tapped, so closing the
            // app while the dialog is open still stops it from appearing again.
            SharedPreferenceUtil.saveBoolean(activity, "key_first_show_quote_risk", true);
        }
    }

    public static List<String> getIndexConfig(Context mContext) {
        // A missing config or an empty hidden-index array both return a new, modifiable empty
        // list. Otherwise Arrays.asList returns a fixed-size view backed by the array, so add or
        // remove calls on it throw UnsupportedOperationException.
        IndexParamSetting indexParamSetting = (IndexParamSetting) DynamicConfigHelper.getInstance().getConfig(DynamicConfig.INDEX_SETTING);
        if (indexParamSetting == null)
            return new ArrayList<>();
        String[] index = indexParamSetting.hiddenIndexs;
        if (ArrayUtils.isEmpty(index))
            return new ArrayList<>();
        return Arrays.asList(index);
    }

    public static String getPrivacyContent() {
        // The paragraphs are joined with \n line breaks, and getPrivacyContentMd5 hashes this
        // exact string.
        return "感谢您选择我们!\n" +
                "我们依据最新的监管要求更新了本平台《个人信息保护指引》，请务必审慎阅读并理解《个人信息保护指引》和《许可使用协议和免责声明》内的所有条款。特别是我们对您的个人信息的收集、储存、使用和共享等规则的条款。\n" +
                "为了保障APP稳定运行或为您提供优质的服务，我们将基于您的授权，申请必要的信息和权限。我们可能申请收集的信息和权限详见《个人信息收集清单》。\n" +
                "未经您的授权同意，我们不会主动向任何第三方共享您的个人信息，您可以通过《第三方收集个人信息情况》以了解本平台接入的第三方SDK服务商的具体信息以及其他我们与第三方共享信息的情况。\n" +
                "《个人信息保护指引》、《个人信息收集清单》、《第三方收集个人信息情况》和《许可使用协议和免责声明》完整版请点击红色字体链接予以查看，您还可通过“我的-右上角图标-系统设置”栏目进行查看。\n" +
                "您点击“我已阅读并同意”的行为即表示您已阅读完毕并同意前述协议及以下约定。\n" +
                "1.我们可能会申请收集您的手机号码、头像、昵称、密码、第三方账号、地址，用于为您创建账号、完善网络身份识别信息、提供登录服务；\n" +
                "2.我们可能会收集您发布、关注、分享、收藏的信息，用于向您展示您发布的内容以及您关注账号发布的内容；\n" +
                "3.我们可能会保留您的搜索记录以方便您重复输入或为您展示与您搜索内容相关联的产品或服务；\n" +
                "4.我们可能会收集您与客服的通信记录及相关内容，用于为您提供客服服务；\n" +
                "5.我们可能会收集您的设备信息（MAC地址，国际移动设备识别码IMEI、SIM卡信息、手机机型，系统信息，系统版本）、网络权限（IP地址、网络状态、运营商信息、网关号报错日志）、操作日志信息、设备的存储权限，以综合识别您账户的风险、进行身份验证、检测及防范安全事件，并依法采取必要的记录、审计、分析、处置措施。\n" +
                "6.我们可能会收集您的证件信息、姓名、手机号、年龄、职业、地址、学历、财务状况、投资经验、诚信状况等，用于对您进行实名验证、投资者适当性判断；\n" +
                "7.我们可能会收集您的订单信息、交易信息，用于为您提供产品购买服务；\n" +
                "8.我们可能会收集您的相机权限、相册权限、通知权限、网络权限、存储权限、允许安装未知来源权限。所有权限均不会默认收集或默认开启，只有经过您的明示授权才会在实现特定功能或服务时使用，您也可以撤回授权。";
    }
}
