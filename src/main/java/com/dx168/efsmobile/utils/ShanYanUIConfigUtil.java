/*
 * Builds the layout settings that the ShanYan one-key login SDK uses to draw its authorization
 * page, one ShanYanUIConfig per public method: two bottom-dialog variants, a full-screen login
 * page with alternative login entries, and a phone-binding page. Each method reads the screen
 * width in pixels from the WindowManager and converts it with SysUtils.px2dp before giving it to
 * the builder. It then inflates or creates its custom views and chains builder setters. The
 * private helpers only create those custom views, and no state is shared between calls, so every
 * call makes fresh views that belong to the config it returns. The back or close handlers end the
 * flow through OneKeyLoginManager.finishAuthActivity.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.H5LoginSource;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.webview.UrlUtil;
import com.altavex.app.DynamicURLConfigHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

/**
 * Description: 闪验一键登录UI配置
 */
public class ShanYanUIConfigUtil {

    /**
     * Creates a red 15sp label in code, centred horizontally and pinned to the bottom with a 30dp
     * bottom margin; the RelativeLayout rules only take effect if the view ends up inside a
     * RelativeLayout.
     */
    private static View getOtherLoginView(Context context) {
        TextView shouJiYanZhengMa = new TextView(context);
        shouJiYanZhengMa.setText("其他登录方式");
        shouJiYanZhengMa.setTextColor(0xFFEB2D2D);
        shouJiYanZhengMa.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, DeviceUtils.dip2px(context, 30));
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        shouJiYanZhengMa.setLayoutParams(params);
        return shouJiYanZhengMa;
    }

    /**
     * Creates the brand-coloured link placed 340dp from the top. getBindConfig puts its login
     * button at offset 280 with height 46, ending at 326, so 340 sits just below the button when
     * both are measured from the same top.
     */
    private static View getOtherPhoneBindView(Context context) {
        TextView shouJiYanZhengMa = new TextView(context);
        shouJiYanZhengMa.setText("绑定其他手机号");
        shouJiYanZhengMa.setTextColor(ContextCompat.getColor(context,R.color.common_brand_theme));
        shouJiYanZhengMa.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DeviceUtils.dip2px(context, 340), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        shouJiYanZhengMa.setLayoutParams(params);
        return shouJiYanZhengMa;
    }


    /**
     * Dialog variant whose button title can come from loginSource. It also passes an extra layout
     * to addCustomPrivacyAlertView, which a delayed task makes visible 200 ms after the config is
     * built.
     */
    public static ShanYanUIConfig getDialogConfigLaunchPay(Context context, H5LoginSource loginSource, ShanYanCustomInterface shanYanCustomInterface) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Pixel width of the default display, later converted to dp for both the dialog width and
        // the button width; for example, 1080 px at density 3 gives 360 dp, and the button gets
        // 360 - 32 = 328.
        int logBtnWidth = windowManager.getDefaultDisplay().getWidth();

//      授权页导航栏
        RelativeLayout navigationView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.toolbar_authlogin, null);
        // Both views are inflated with a null root, so the root's own layout_ attributes are
        // dropped, which is why explicit MATCH_PARENT/WRAP_CONTENT params are set on them just
        // below.
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_authlogin_dialog_jumpother, null);
        RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // RelativeLayout constants work here because MATCH_PARENT and WRAP_CONTENT are inherited
        // from ViewGroup.LayoutParams and have the same values in every params class.
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        navigationView.setLayoutParams(rll);
        dialogView.setLayoutParams(ll);
        ImageView iv_back = navigationView.findViewById(R.id.iv_back);
        String btnTitle;
        // A null loginSource or an empty loginBtnTitle falls back to the default button text, so
        // the button is never left without a label.
        if (loginSource != null && !TextUtils.isEmpty(loginSource.loginBtnTitle)) {
            btnTitle = loginSource.loginBtnTitle;
        } else {
            btnTitle = "立即登录";
        }

//      点击左上角图标关闭授权页
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the SDK's authorization page; the custom toolbar replaces the SDK's
                // return image, which is hidden through setNavReturnImgHidden(true).
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        // Inflated without a parent; it is handed to the SDK as the custom privacy alert view, and
        // its visibility is changed later by the posted runnable.
        RelativeLayout centreCustomLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_launchpay,
                null);

        // Height of the virtual navigation bar in pixels, added to the dialog height so the dialog
        // grows by that amount; for example, a 126 px bar at density 3 gives 42 + 337 = 379 dp.
        int bottomMargin = DensityUtil.getVirtualBarHeight(context);
        // Top offset of 142dp in pixels, assigned as the alert layout's top margin.
        int height = (int) SysUtils.dp2px(context, 142);
//      授权页弹框下方自定义布局
        RelativeLayout.LayoutParams layoutParamsBottom = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, (int) SysUtils.dp2px(context, 22));
        // The view keeps this same params object, so the top and left margins assigned after this
        // call still apply when it is laid out.
        centreCustomLayout.setLayoutParams(layoutParamsBottom);
        layoutParamsBottom.topMargin = height;
        int margin = (int) (SysUtils.getWidth(context) - SysUtils.dp2px(context, 94));
        // The left margin is the SysUtils.getWidth value minus 94dp in pixels, so the 22dp-high
        // strip starts 94dp from the right edge; if getWidth returns 1080 at density 3, the margin
        // is 1080 - 282 = 798. The builder below then adds the alert layout through
        // addCustomPrivacyAlertView, the one setting the other dialog variant does not make.
        layoutParamsBottom.leftMargin = margin;
        //授权页dialog导航栏自定义
        ShanYanUIConfig shanYanUIConfig = new ShanYanUIConfig.Builder()
                .setDialogTheme(true, (int) SysUtils.px2dp(context, logBtnWidth), (int) SysUtils.px2dp(context, bottomMargin) + 337, 0, 0, true)
                .setAuthBGImgPath(context.getResources().getDrawable(R.drawable.bg_authlogin))
                .setNavText("")
                .addCustomView(navigationView, false, true, null)
                .addCustomPrivacyAlertView(centreCustomLayout)
                .setRelativeCustomView(dialogView, true, 0, 0, 0, 25, shanYanCustomInterface)
                .setNavReturnImgHidden(true)
                .setNumberColor(Color.parseColor("#1C2D3E"))
                .setNumFieldOffsetY(46)
                .setNumberSize(25)
                .setLogBtnText(btnTitle)
                .setLogBtnTextSize(20)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.bg_btn_get_gold_bs))
                .setLogBtnOffsetY(102)
                .setLogBtnWidth((int) SysUtils.px2dp(context, logBtnWidth) - 32)
                .setLogBtnHeight(46)
                .setAppPrivacyColor(Color.parseColor("#546074"), ContextCompat.getColor(context, R.color.privacy_hyper))
                .setAppPrivacyOne("个人信息保护指引", UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY)))
                .setAppPrivacyTwo("用户协议", UrlUtil.appendServerId(PageDomain.get(PageDomainType.USER_SERVICE_AGREEMENT)))
                .setAppPrivacyThree("免责声明", UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER)))
                .setPrivacyOffsetX(16)
                .setPrivacyOffsetBottomY(30)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyText("登录即代表您已阅读并同意", "", "", "", "")
                .setCheckBoxMargin(0, 0, 4, 16)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_checked))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_uncheck))
                .setPrivacyState(false)
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(false)
                .setSloganHidden(true)
                .setShanYanSloganHidden(true)
                .build();
        // 延迟显示隐私提示弹框的自定义布局
        centreCustomLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the view's handler 200 ms after posting; until then, whatever visibility
                // the shanyan_launchpay layout declares stays in effect.
                centreCustomLayout.setVisibility(View.VISIBLE);
            }
        }, 200L);
        // The returned config holds references to the views inflated above, so each auth page
        // should get its own call.
        return shanYanUIConfig;
    }

    /**
     * Same dialog layout as the launch-pay variant, but with a fixed button title, no privacy
     * alert view and no delayed task. Its three agreement URLs also pass through
     * DynamicURLConfigHelper.changeIfNeed after the server id is appended.
     */
    public static ShanYanUIConfig getDialogConfig(Context context, ShanYanCustomInterface shanYanCustomInterface) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Pixel width, converted to dp twice in the builder: once for the dialog width, and once
        // minus 32 for the button width.
        int logBtnWidth = windowManager.getDefaultDisplay().getWidth();

//      授权页导航栏
        RelativeLayout navigationView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.toolbar_authlogin, null);
        // Null root, so the explicit params set below take the place of any root layout attributes
        // in the XML.
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_authlogin_dialog_jumpother, null);
        RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        navigationView.setLayoutParams(rll);
        dialogView.setLayoutParams(ll);
        ImageView iv_back = navigationView.findViewById(R.id.iv_back);

//      点击左上角图标关闭授权页
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });

        // Virtual bar height in pixels; after px2dp it is added to the 337 dp base height of the
        // dialog.
        int bottomMargin = DensityUtil.getVirtualBarHeight(context);

        //授权页dialog导航栏自定义
        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, (int) SysUtils.px2dp(context, logBtnWidth), (int) SysUtils.px2dp(context, bottomMargin) + 337, 0, 0, true)
                .setAuthBGImgPath(context.getResources().getDrawable(R.drawable.bg_authlogin))
                .setNavText("")
                .addCustomView(navigationView, false, true, null)
                .setRelativeCustomView(dialogView, true, 0, 0, 0, 25, shanYanCustomInterface)
                .setNavReturnImgHidden(true)
                .setNumberColor(Color.parseColor("#1C2D3E"))
                .setNumFieldOffsetY(46)
                .setNumberSize(25)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextSize(20)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.bg_btn_get_gold_bs))
                .setLogBtnOffsetY(102)
                .setLogBtnWidth((int) SysUtils.px2dp(context, logBtnWidth) - 32)
                .setLogBtnHeight(46)
                .setAppPrivacyColor(Color.parseColor("#546074"), ContextCompat.getColor(context, R.color.privacy_hyper))
                .setAppPrivacyOne("个人信息保护指引", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY))))
                .setAppPrivacyTwo("用户协议", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.USER_SERVICE_AGREEMENT))))
                .setAppPrivacyThree("免责声明", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER))))
                .setPrivacyOffsetX(16)
                .setPrivacyOffsetBottomY(30)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyText("登录即代表您已阅读并同意", "", "", "", "")
                .setCheckBoxMargin(0, 0, 4, 16)
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_checked))
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_uncheck))
                .setPrivacyState(false)
                .setPrivacyTextSize(12)
                .setOperatorPrivacyAtLast(false)
                .setSloganHidden(true)
                .setShanYanSloganHidden(true)
                .build();
    }

    /**
     * Full-screen variant with a white background, logo, one-key button and a row of alternative
     * login entries. The one clickListener is attached to all three entries, so it has to tell
     * them apart by view id (cons_zm, cons_yzm, cons_wx).
     */
    public static ShanYanUIConfig getConfig(Context context, View.OnClickListener clickListener) {
        View viewLogin = getMutiLoginView(context);
        // A throwaway LinearLayout is passed as parent with attachToRoot false, so the divider's
        // root layout_ attributes become LinearLayout params without the view being attached
        // anywhere.
        View viewBottomLine = LayoutInflater.from(context).inflate(R.layout.lay_divider_line, new LinearLayout(context), false);

        viewLogin.findViewById(R.id.cons_zm).setOnClickListener(clickListener);
        viewLogin.findViewById(R.id.cons_yzm).setOnClickListener(clickListener);
        viewLogin.findViewById(R.id.cons_wx).setOnClickListener(clickListener);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Computed directly in dp: screen width in dp minus 32, matching the 16dp left offset
        // given to the button; for example, 360 dp gives a 328 dp button with 16 dp on each side.
        int logBtnWidth = (int) SysUtils.px2dp(context, windowManager.getDefaultDisplay().getWidth()) - 32;

//      授权页导航栏
        ConstraintLayout.LayoutParams rll = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Inflated without a parent, so the MATCH_PARENT/WRAP_CONTENT params are set right after
        // inflation.
        ConstraintLayout navigationView = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.toolbar_authlogin_center, null);
        navigationView.setLayoutParams(rll);
        // The analytics click event is sent before the page closes, so the back tap is recorded
        // even though finishAuthActivity tears the page down.
        navigationView.findViewById(R.id.iv_back).setOnClickListener(v -> {
            SensorsAnalyticsData.sensorsCommonClick(context, "tj_bt_login_back");
            OneKeyLoginManager.getInstance().finishAuthActivity();
        });

        //授权页导航栏自定义Builder
        return new ShanYanUIConfig.Builder()
                .setAuthBGImgPath(new ColorDrawable(Color.WHITE))
                .setNavText("")
                .addCustomView(navigationView, false, true, null)
                .setNavReturnImgHidden(true)
                .setLogoImgPath(ContextCompat.getDrawable(context, R.drawable.ic_login_logo))
                .setLogoWidth(74)
                .setLogoHeight(74)
                .setLogoOffsetY(53)
                .setLogoHidden(false)
                //号码栏参数
                .setNumberColor(Color.parseColor("#1C2D3E"))
                .setNumFieldOffsetY(202)
                .setNumberSize(24)
                //登录按钮参数
                .setLogBtnText("")
                .setLogBtnTextSize(18)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnImgPath(ContextCompat.getDrawable(context, R.drawable.shape_login))
                .setLogBtnOffsetX(16)
                .setLogBtnOffsetY(259)
                .setLogBtnWidth(logBtnWidth)
                .setLogBtnHeight(46)
                //条款
                .setAppPrivacyColor(Color.parseColor("#FF546074"), Color.parseColor("#FFF62D4F"))
                .setAppPrivacyOne("个人信息保护指引", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY))))
                .setAppPrivacyTwo("许可使用协议和免责声明", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER))))
                .setPrivacyOffsetX(12)
                .setPrivacyOffsetBottomY(20)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyText("我已阅读并同意", "", "", "", "并授权APP获取本机号码")
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_checked))
                .setCheckBoxMargin(14, 10, 5, 20)
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_uncheck))
                .setcheckBoxOffsetXY(14, 9)
                .setPrivacyState(false)
                .setPrivacyTextSize(14)
                .setSloganHidden(true)
                .setPrivacyCustomToastText("请阅读并勾选同意相关协议")
                .addCustomView(viewLogin, true, false, null)
                .addCustomView(viewBottomLine, true, false, null)
                .build();
    }

    /**
     * Inflates the alternative-login row against a temporary LinearLayout and then replaces its
     * params. The 402dp top margin places it below the button, which getConfig puts at offset 259
     * with height 46 (ending at 305), and the 130dp bottom margin keeps room above the bottom of
     * the page.
     */
    private static View getMutiLoginView(Context context) {
        LinearLayout mutiLoginView = new LinearLayout(context);
        View viewLogin = LayoutInflater.from(context).inflate(R.layout.layout_other_login_opts, mutiLoginView, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // convertDpToPx is given the inflated view, from which it works out the dp-to-pixel
        // conversion for both margins.
        params.setMargins(0, DensityUtil.convertDpToPx(viewLogin, 402), 0, DensityUtil.convertDpToPx(viewLogin, 130));
        viewLogin.setLayoutParams(params);
        return viewLogin;
    }

    /**
     * Phone-binding page that keeps the SDK's own navigation bar, with a title and close icon,
     * instead of a custom toolbar. It shows the slogan and names the app in the privacy text. The
     * only custom view is the bind-other-number link, which is wired to shanYanCustomInterface.
     */
    public static ShanYanUIConfig getBindConfig(Context context, ShanYanCustomInterface shanYanCustomInterface) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Button width in dp, the screen width less 16dp on each side; for example, 360 dp gives
        // 328.
        int logBtnWidth = (int) SysUtils.px2dp(context, windowManager.getDefaultDisplay().getWidth()) - 32;

//      绑定其他手机号入口
        View viewBindOtherPhone = getOtherPhoneBindView(context);
        ShanYanUIConfig shanYanUIConfig = new ShanYanUIConfig.Builder()
                .setNavColor(ContextCompat.getColor(context, R.color.common_forground_color))
                .setNavText("绑定手机号")
                .setNavTextSize(17)
                .setNavTextBold(true)
                .setNavTextColor(ContextCompat.getColor(context, R.color.common_text_dark))
                .setNavReturnBtnHeight(22)
                .setNavReturnBtnWidth(22)
                .setNavReturnBtnOffsetX(16)
                .setNavReturnImgPath(ContextCompat.getDrawable(context, R.drawable.ic_web_close))
                .setLogoImgPath(ContextCompat.getDrawable(context, R.drawable.ic_login_logo))
                .setLogoWidth(85)
                .setLogoHeight(85)
                .setLogoOffsetY(60)
                .setLogoHidden(false)
                .setNumberColor(ContextCompat.getColor(context, R.color.common_text_dark))
                .setNumFieldOffsetY(170)
                .setNumberSize(24)
                .setLogBtnText("绑定手机号")
                .setLogBtnTextSize(20)
                .setLogBtnTextColor(Color.parseColor("#ffffff"))
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.bg_btn_get_gold_bs_t1))
                .setLogBtnOffsetY(280)
                .setLogBtnWidth(logBtnWidth)
                .setLogBtnHeight(46)
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.common_text_normal), ContextCompat.getColor(context, R.color.common_quote_red))
                .setAppPrivacyOne("个人信息保护指引", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY))))
                .setAppPrivacyTwo("用户协议", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.USER_SERVICE_AGREEMENT))))
                .setAppPrivacyThree("免责声明", DynamicURLConfigHelper.getInstance().changeIfNeed(UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER))))
                .setPrivacyOffsetX(12)
                .setPrivacyOffsetGravityLeft(true)
                .setPrivacyText("我已阅读并同意", "", "", "", "并授权" + AppUtil.getAppName(context) + "获取本机号码")
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_checked))
                .setCheckBoxMargin(14, 10, 5, 20)
                .setcheckBoxOffsetXY(14, 9)
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_uncheck))
                .setPrivacyState(false)
                .setPrivacyTextSize(14)
                .setSloganOffsetY(203)
                .setSloganTextSize(14)
                .setSloganTextColor(ContextCompat.getColor(context, R.color.common_text_light))
                .addCustomView(viewBindOtherPhone, true, false, shanYanCustomInterface)
                .build();
        // The page-view event "bdsjh_page" fires when the config is built, not when the SDK
        // actually shows the page, so building a config without opening the page still records a
        // view.
        if (shanYanUIConfig != null) {
            SensorsAnalyticsData.sensorsCommonClick(context, "bdsjh_page");
        }
        // Returns the config, which holds the freshly created link view and its callback
        // interface.
        return shanYanUIConfig;
    }
}
