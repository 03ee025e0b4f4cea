/*
 * Shows the logged-in user's profile (avatar, nickname, phone, WeChat binding, address, password
 * reset and account cancellation) from the shared UserHelper user info, and routes each row's
 * click to a screen, dialog or verification flow. An avatar change runs as a chain: popup choice,
 * then camera or gallery, then the system crop screen, then a multipart upload whose returned path
 * is submitted as the new head image and saved with an updated review flag. The avatarFile field
 * carries state between these steps and is reassigned at several of them. Rx subscriptions are
 * collected and cancelled in onDestroy, and the event bus registration spans onCreate to
 * onDestroy.
 */
package com.dx168.efsmobile.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.image.file.selector.CommonUtils;
import com.nortevio.image.file.selector.Compatibility;
import com.nortevio.image.file.selector.ImageUtils;
import com.nortevio.tools.AppFileProvider;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.me.widget.MeItemLayout;
import com.dx168.efsmobile.utils.GlobalRequest;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.WechatLoginValidator;
import com.dx168.efsmobile.utils.validator.componet.LoginBaseValidator;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.dx168.efsmobile.widgets.AvatarSelectWindow;
import com.dx168.efsmobile.widgets.UnsubscribeDialog;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.squareup.otto.Subscribe;
import com.obnoria.applypermission.PermissionChecker;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.pageConfig.PageDomainType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditActivity extends BaseActivity {
    /**
     * Request code whose result refreshes the WeChat name row in onActivityResult, provided the
     * user is still logged in and has WeChat bound.
     */
    public static final int REQUEST_CODE = 281;
    /**
     * Result code for ChangeNicknameActivity; an OK result marks the nickname as updating.
     */
    public static final int REQUEST_CODE_SETNICKNAME = 277;
    /**
     * The three photo codes chain in order: take or choose, then crop (REQUEST_CROP_PHOTO), then
     * upload from onActivityResult.
     */
    public static final int REQUEST_TAKE_PHOTO = 512;
    public static final int REQUEST_CHOOSE_PHOTO = 513;
    public static final int REQUEST_CROP_PHOTO = 514;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rl_avatar)
    MeItemLayout rlAvatar;
    @BindView(R.id.rl_nickname)
    MeItemLayout rlNickName;
    @BindView(R.id.rl_phone)
    MeItemLayout rlPhone;
    @BindView(R.id.rl_wx)
    MeItemLayout rlWx;
    @BindView(R.id.rl_address)
    MeItemLayout rlAddress;
    @BindView(R.id.iv_avatar_update)
    ImageView ivAvatarUpdate;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.tv_wechat_unbind)
    TextView tvWechatUnbind;

    /**
     * Released in onDestroy; views bound through it must not be touched after that.
     */
    private Unbinder bind;
    /**
     * Created once in initView. Its choice callback starts the camera for type 1 and the gallery
     * for any other type.
     */
    private AvatarSelectWindow avatarSelectWindow;
    /**
     * Target file shared across the photo flow. takePhoto and choosePhoto point it at a fresh
     * cache file, and cropImage replaces it with the crop output. The crop result reads it first.
     */
    private File avatarFile;
    /**
     * Holds the upload and head-image requests so onDestroy can cancel them together.
     */
    private CompositeSubscription subscriptions;
    /**
     * Created lazily on the first cancel-account click and reused afterwards, so repeated clicks
     * never stack dialogs.
     */
    private UnsubscribeDialog unsubscribeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tracing start must come before super.onCreate so the trace covers the whole
        // creation; activityCreateEndIns closes it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Binding must happen before initView, which reads the bound rows and image views.
        bind = ButterKnife.bind(this);
        // Paired with unregister in onDestroy; while registered, a logged-out LoginEvent finishes
        // this screen.
        BusProvider.getInstance().register(this);
        setStatusBarColor(getResources().getColor(R.color.white), false);
        SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_page");
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Wires the avatar popup, then fills the avatar, nickname and WeChat rows from the current
     * user info. The phone row is filled in onResume instead.
     */
    private void initView() {
        avatarSelectWindow = new AvatarSelectWindow(this);
        // Restores full window opacity when the popup closes, undoing the 0.5 dim set when it
        // opens.
        avatarSelectWindow.setOnDismissListener(() -> backgroundAlpha(1.f));
        avatarSelectWindow.setOnSelectCameraOrPhotoListener(type -> {
            if (type == 1) {
                takePhoto();
            } else {
                choosePhoto();
            }
        });
        subscriptions = new CompositeSubscription();
        updateAvatarAndNickName();
        updateBindStatus();
    }

    /**
     * Reads the message check flag as two markers: values 2 and 3 show the avatar-pending badge,
     * and values 1 and 3 append the updating suffix to the nickname. For example, flag 3 shows
     * both, and flag 0 shows neither.
     */
    private void updateAvatarAndNickName() {
        String headImage = UserHelper.getInstance().getUserInfo().getHeadImage();
        if (!TextUtils.isEmpty(headImage)) {
            // On a load failure, Glide falls back to the default avatar drawable, the same one
            // used when no head image URL is stored.
            GlideApp.with(this).load(headImage).error(getResources().getDrawable(R.drawable.mine_default_avatar)).into(ivAvatar);
        } else {
            ivAvatar.setImageDrawable(getResources().getDrawable(R.drawable.mine_default_avatar));
        }
        if (UserHelper.getInstance().getUserInfo().getMessageCheckFlag() == 2 || UserHelper.getInstance().getUserInfo().getMessageCheckFlag() == 3) {
            ivAvatarUpdate.setVisibility(View.VISIBLE);
        } else {
            rlNickName.setRightText(UserHelper.getInstance().getUserInfo().getNickname());
            ivAvatarUpdate.setVisibility(View.GONE);
        }
        // This block runs last, so it decides the final nickname text whatever the badge branch
        // wrote above.
        if (UserHelper.getInstance().getUserInfo().getMessageCheckFlag() == 1 || UserHelper.getInstance().getUserInfo().getMessageCheckFlag() == 3) {
            rlNickName.setRightText(UserHelper.getInstance().getUserInfo().getNickname() + "(更新中)");
        } else {
            rlNickName.setRightText(UserHelper.getInstance().getUserInfo().getNickname());
        }
    }

    /**
     * Switches the WeChat row between the bound state (nickname and unbind link shown, right text
     * empty) and the unbound state (prompt to bind, name cleared and hidden).
     */
    private void updateBindStatus() {
        if (UserHelper.getInstance().hasWeiXin()) {
            rlWx.setRightText("");
            tvWechatName.setVisibility(View.VISIBLE);
            tvWechatName.setText(UserHelper.getInstance().getUserInfo().getWechatNickname());
            tvWechatUnbind.setVisibility(View.VISIBLE);
        } else {
            rlWx.setRightText("点击绑定");
            tvWechatName.setVisibility(View.GONE);
            tvWechatName.setText("");
            tvWechatUnbind.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Refreshing on every resume lets a phone number bound on another screen appear when the
        // user comes back.
        if (rlPhone != null) {
            String decryptPhone = UserHelper.getInstance().getUserInfo().getDecryptPhone();
            // Values shorter than 5 characters show nothing. Otherwise the first 3 and last 3
            // characters frame five asterisks, e.g. 13812345678 becomes 138*****678.
            if (TextUtils.isEmpty(decryptPhone) || decryptPhone.length() < 5) {
                rlPhone.setRightText("");
            } else {
                String prefix = decryptPhone.substring(0, 3);
                String suffix = decryptPhone.substring(decryptPhone.length() - 3, decryptPhone.length());
                rlPhone.setRightText(prefix + "*****" + suffix);
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
        BusProvider.getInstance().unregister(this);
        // Cancelling pending requests stops their callbacks from touching views after unbind.
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    /**
     * Handles a click on any profile row by its view id.
     */
    @OnClick({R.id.rl_address, R.id.rl_nickname, R.id.rl_phone, R.id.rl_avatar, R.id.rl_unsubscribe, R.id.rl_wx, R.id.rl_reset_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_unsubscribe:
                if (unsubscribeDialog == null) {
                    unsubscribeDialog = new UnsubscribeDialog(this);
                }
                if (!unsubscribeDialog.isShowing()) {
                    unsubscribeDialog.show();
                }
                break;
            case R.id.rl_reset_pwd:
                SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_xgmm");
                Intent resetPwdIntent = WebViewActivity.buildIntentWithSidReffer(this, PageDomainType.RESET_PASSWORD, "修改密码", null);
                startActivity(resetPwdIntent);
                break;
            case R.id.rl_address:
                Intent address = new Intent(this, MyAddressActivity.class);
                startActivity(address);
                break;
            case R.id.rl_nickname:
                SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_my_nickname");
                // Changing the nickname requires a bound phone. Without one, a dialog offers to
                // jump to the phone binding screen.
                if (UserHelper.getInstance().hasPhone()) {
                    Intent saveName = new Intent(this, ChangeNicknameActivity.class);
                    startActivityForResult(saveName, REQUEST_CODE_SETNICKNAME);
                } else {
                    new FuturesBaseDialog.Builder(this)
                            .setTitle("提示")
                            .setContent("您尚未绑定手机，无法修改昵称，是否立即跳转绑定页面?")
                            .setRightButton("确定", ((dialog, v) -> {
                                NavigateUtil.jumpToBindPhone(this);
                                dialog.dismiss();
                            }))
                            .setLeftButton("取消", ((dialog, v) -> {
                                dialog.dismiss();
                            }))
                            .create()
                            .show(getSupportFragmentManager(), "NickNameTipDialog");
                }
                break;
            case R.id.rl_phone:
                // With a phone bound, only an informational dialog appears. Without one, the
                // verification chain runs the phone binding validator.
                if (UserHelper.getInstance().hasPhone()) {
                    new FuturesBaseDialog.Builder(this)
                            .setTitle("更换手机号")
                            .setContent("如果您需要更换手机号，请联系专属客服")
                            .setSingleButton("我知道了", ((dialog, v) -> {
                                dialog.dismiss();
                                SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_ghsjh_know");
                            }))
                            .create()
                            .show(getSupportFragmentManager(), "");
                } else {
                    VerifyInterceptor.create()
                            .addValidator(BindPhoneValidator.create())
                            .start();
                }
                break;
            case R.id.rl_avatar:
                SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_my_pic");
                // Changing the avatar also requires a bound phone. The popup only opens after the
                // avatar permission group is granted, and the window is dimmed while it shows.
                if (UserHelper.getInstance().hasPhone()) {
                    PermissionChecker.create(this, PermissionChecker.GROUP_CHANGE_AVATAR)
                            .check(() -> {
                                // The popup is anchored to the phone row view.
                                avatarSelectWindow.showAtLocation(rlPhone);
                                backgroundAlpha(0.5f);
                            });
                } else {
                    new FuturesBaseDialog.Builder(this)
                            .setTitle("提示")
                            .setContent("您尚未绑定手机，无法修改头像，是否立即跳转绑定页面?")
                            .setRightButton("确定", ((dialog, v) -> {
                                NavigateUtil.jumpToBindPhone(this);
                                dialog.dismiss();
                            }))
                            .setLeftButton("取消", ((dialog, v) -> {
                                dialog.dismiss();
                            }))
                            .create()
                            .show(getSupportFragmentManager(), "AvatarTipDialog");
                }
                break;
            case R.id.rl_wx:
                // Binding needs the WeChat app installed. The check returns early with a toast
                // before any analytics event or verification starts.
                if (!UserHelper.getInstance().hasWeiXin()) {
                    if (!WechatHelper.getInstance().isWechatInstalled()) {
                        ToastUtil.getInstance().showToast("请先安装微信");
                        return;
                    }
                    SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_bdwx");
                    VerifyInterceptor.create()
                            .addValidator(new WechatLoginValidator(LoginBaseValidator.HandleType.BIND))
                            .start(() -> {
                                updateBindStatus();
                                updateAvatarAndNickName();
                            });
                } else {
                    SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_bdwx_jcbd");
                    String wechatNickname = UserHelper.getInstance().getUserInfo().getWechatNickname();
                    String content = String.format("确定解绑微信号%s吗？", wechatNickname);

                    SpannableString spannableString = new SpannableString(content);
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FFEB2D2D"));
                    // The span starts just after the first 号 in the formatted text, which directly
                    // precedes the nickname. Its length is the nickname's length, so only the
                    // nickname is coloured. For a nickname abc, the span covers characters 7 to
                    // 10.
                    int startIndex = content.indexOf("号") + 1;
                    spannableString.setSpan(redSpan, startIndex, startIndex + wechatNickname.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                    new FuturesBaseDialog.Builder(this)
                            .setTitle("解除绑定微信号")
                            .setContent(spannableString)
                            .setRightButton("再想一想", ((dialog, v) -> {
                                SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_jbwx_zxyx");
                                dialog.dismiss();
                            }))
                            .setLeftButton("解除绑定", ((dialog, v) -> {
                                dialog.dismiss();
                                SensorsAnalyticsData.sensorsCommonClick(this, "jbxx_jbwx_jcbd");
                                GlobalRequest.phoneUnbindWx(this, userInfoUserResult -> {
                                    if (userInfoUserResult.isSuccess()) {
                                        updateBindStatus();
                                        updateAvatarAndNickName();
                                    } else {
                                        ToastUtil.getInstance().showToast(userInfoUserResult.msg);
                                    }
                                }, throwable -> {
                                    ToastUtil.getInstance().showToast("解除绑定失败");
                                });
                            }))
                            .create()
                            .show(getSupportFragmentManager(), "");
                }
                break;
        }
    }

    @Subscribe
    public void onLoginResultEvent(MeEvent.LoginEvent event) {
        // Only a logout event closes the screen; login events are ignored.
        if (!event.isLogin) {
            finish();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_SETNICKNAME:
                if (resultCode == RESULT_OK) {
                    // Reads the nickname from the shared user info and marks it as updating,
                    // matching the suffix rule in updateAvatarAndNickName.
                    String nickname = UserHelper.getInstance().getUserInfo().getNickname();
                    rlNickName.setRightText(nickname + "(更新中)");
                }
                break;
            case REQUEST_CHOOSE_PHOTO:
                if (resultCode == RESULT_OK) {
                    // A null intent or an unresolvable path throws inside this try and ends in the
                    // retry toast, so the crop screen is never opened.
                    try {
                        String path = Compatibility.getPath(this, data.getData());
                        File file = new File(path);
                        cropImage(file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.getInstance().showToast("获取图片失败，请重试！");
                    }
                }
                break;
            case REQUEST_TAKE_PHOTO:
                // A cancelled or failed capture deletes the empty target file that takePhoto
                // created.
                if (avatarFile != null && resultCode == RESULT_OK) {
                    cropImage(avatarFile);
                } else if (avatarFile != null && avatarFile.exists()) {
                    avatarFile.delete();
                }
                break;
            case REQUEST_CROP_PHOTO:
                if (resultCode == RESULT_OK) {
                    // Picks the crop output from three sources in order: the output file set by
                    // cropImage, a URI in the returned intent, or a bitmap in the data extra
                    // written to a new cache file as JPEG at quality 80.
                    File file = null;
                    if (avatarFile != null && avatarFile.exists()) {
                        file = avatarFile;
                    } else if (data != null && data.getData() != null) {
                        String path = Compatibility.getPath(this, data.getData());
                        if (!TextUtils.isEmpty(path)) {
                            file = new File(path);
                        }
                    } else if (data != null) {
                        File cacheFile = CommonUtils.generateExternalImageCacheFile(this, ".jpg");
                        Bitmap bitmap = data.getParcelableExtra("data");
                        if (bitmap != null) {
                            ImageUtils.saveBitmap(bitmap, cacheFile.getPath(), Bitmap.CompressFormat.JPEG, 80);
                            file = cacheFile;
                        }
                    }
                    // Only an existing file is uploaded. Otherwise the user sees a file-missing
                    // toast and no request is made.
                    if (file != null && file.exists()) {
                        updateAliyun(file.getPath());
                    } else {
                        ToastUtil.getInstance().showToast("文件不存在！");
                    }
                }
                break;
            case REQUEST_CODE:
                if (UserHelper.getInstance().isLogin() && UserHelper.getInstance().hasWeiXin()) {
                    bindWechat(UserHelper.getInstance().getUserInfo().getWechatNickname());
                }
                break;
        }
    }

    /**
     * Shows the WeChat name and unbind link without changing the row's right text.
     */
    private void bindWechat(String wechatName) {
        tvWechatName.setVisibility(View.VISIBLE);
        tvWechatUnbind.setVisibility(View.VISIBLE);
        tvWechatName.setText(wechatName);
    }

    /**
     * Uploads the image as a multipart field named attachment, with the server id as a separate
     * form part. The progress bar is shown and the avatar disabled for the whole upload and
     * head-image sequence. Only failures here restore them; on success updateAvatar takes over
     * that job.
     */
    public void updateAliyun(String avatarPath) {
        File file = new File(avatarPath);
        // The existence check repeats the caller's because this method is public and takes any
        // path.
        if (!file.exists()) { // 文件不存在
            ToastUtil.getInstance().showToast("文件不存在");
            pbLoading.setVisibility(View.GONE);
            return;
        }
        RequestBody serverId = RequestBody.create(MultipartBody.FORM, "" + Server.VARIANT.serverId);

        final RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("attachment", file.getName(), fileBody);
        pbLoading.setVisibility(View.VISIBLE);
        ivAvatar.setEnabled(false);
        Subscription subscribe = ApiFactory.getUploadALiYunApi()
                .uploadFileFolder(part, serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stringCommonResult -> {
                    if (stringCommonResult.isSuccess()) {
                        // The returned data is treated as the stored image path and passed on to
                        // set the profile head image.
                        String imagePath = stringCommonResult.data;
                        updateAvatar(imagePath);
                    } else {
                        pbLoading.setVisibility(View.GONE);
                        ivAvatar.setEnabled(true);
                        ToastUtil.getInstance().showToast("上传失败，请重试！");
                    }
                }, throwable -> {
                    pbLoading.setVisibility(View.GONE);
                    ivAvatar.setEnabled(true);
                    ToastUtil.getInstance().showToast("上传失败，请检查网络！");
                });
        subscriptions.add(subscribe);
    }

    /**
     * Submits the uploaded image path as the new head image. Every path through this method hides
     * the progress bar and re-enables the avatar.
     */
    private void updateAvatar(String url) {
        // An empty path from the upload stops here with an error toast, before any request is
        // built.
        if (TextUtils.isEmpty(url)) {
            pbLoading.setVisibility(View.GONE);
            ivAvatar.setEnabled(true);
            ToastUtil.getInstance().showToast("图片地址错误！");
            return;
        }
        RequestBody body = new JsonReqBuilder()
                .withParam("headImg", url)
                .withParam("serverId", Server.VARIANT.serverId)
                .build();

        Subscription subscribe = ApiFactory.getSaasApi().changeHeadImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfoUserResult -> {
                    pbLoading.setVisibility(View.GONE);
                    ivAvatar.setEnabled(true);
                    if (userInfoUserResult.isSuccess() && userInfoUserResult.data != null) {
                        // The local user info is updated only when the result succeeds and carries
                        // data. The shown avatar is then taken from the server's answer, not from
                        // the uploaded path.
                        UserHelper.getInstance().getUserInfo().setHeadImage(userInfoUserResult.data.getHeadImage());
                        GlideApp.with(this).load(userInfoUserResult.data.getHeadImage()).into(ivAvatar);
                        ivAvatarUpdate.setVisibility(View.VISIBLE);

                        UserInfo userInfo = UserHelper.getInstance().getUserInfo();
                        // Marks the avatar as pending while keeping any pending nickname: 0
                        // becomes 2 and 1 becomes 3. 2 and 3 stay as they are. The result is
                        // persisted so the badge logic in updateAvatarAndNickName agrees.
                        if (userInfo.getMessageCheckFlag() == 0) {
                            userInfo.setMessageCheckFlag(2);
                        } else if (userInfo.getMessageCheckFlag() == 1) {
                            userInfo.setMessageCheckFlag(3);
                        }
                        UserHelper.getInstance().saveUserInfo(userInfo);
                    }
                    ToastUtil.getInstance().showToast("头像审核中！");
                }, throwable -> {
                    pbLoading.setVisibility(View.GONE);
                    ivAvatar.setEnabled(true);
                    ToastUtil.getInstance().showToast("头像设置失败，请重试");
                });
        subscriptions.add(subscribe);
    }

    /**
     * Sets the opacity of the whole activity window. Callers use 0.5 while the avatar popup is
     * open and 1 when it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Creates a fresh cache file and hands it to the camera as the output URI, then crops it when
     * the result is OK.
     */
    private void takePhoto() {
        avatarFile = CommonUtils.generateExternalImageCacheFile(this, ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppFileProvider.fromFile(this, avatarFile));
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * Also prepares a cache file as output, but the gallery result is read from the returned URI
     * in onActivityResult, not from this file.
     */
    private void choosePhoto() {
        avatarFile = CommonUtils.generateExternalImageCacheFile(this, ".jpg");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, AppFileProvider.fromFile(this, avatarFile));
        startActivityForResult(intent, REQUEST_CHOOSE_PHOTO);
    }

    /**
     * Starts the system crop screen on the given file. The output location is stored in avatarFile
     * so the crop result can find it.
     */
    public void cropImage(File originFile) {
        Uri sourceUri = AppFileProvider.fromFile(this, originFile);
        // A URI containing % holds percent-encoded characters from the file name. The image is
        // first copied to a new cache file that keeps only the original extension, e.g. .jpg from
        // photo 1.jpg.
        if (sourceUri.toString().contains("%")) {
            String file_name = originFile.getName();
            String suffix = file_name.substring(file_name.lastIndexOf("."));
            File newFile = CommonUtils.generateExternalImageCacheFile(this, suffix);
            CommonUtils.copy(originFile, newFile);
            sourceUri = AppFileProvider.fromFile(this, newFile);
        }

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(sourceUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            intent.putExtra("aspectX", 9998);
            intent.putExtra("aspectY", 9999);
        } else {
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
        }
        intent.putExtra("scaleUpIfNeeded", true);
        if (Compatibility.scaleUpIfNeeded4Black()) {
            intent.putExtra("scaleUpIfNeeded", true);
        }

        // From Android R upward, the crop output is a timestamped PNG in the public Pictures
        // directory. Below that, it is a JPEG cache file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            avatarFile = new File(path, "" + System.currentTimeMillis() + ".png");
        } else {
            avatarFile = CommonUtils.generateExternalImageCacheFile(this, ".jpg");
        }
        // The output is passed as a file scheme URI built from the absolute path, not through
        // AppFileProvider like the source.
        intent.putExtra("output", Uri.parse("file://" + avatarFile.getAbsolutePath()));
        AppFileProvider.addPermission(intent, true, false);
        // 不开启直接返回的话则使用传递过来的output
        if (Compatibility.shouldReturnCropData()) {
            // When crop data is returned in the result, the crop may come back as a bitmap extra,
            // which onActivityResult saves through its last fallback branch.
            intent.putExtra("return-data", true);
        }
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The instrumentation records the key press and then defers entirely to the default
        // handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The restart, start and stop overrides only bracket the super calls with tracing
        // instrumentation; lifecycle behaviour is unchanged.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
