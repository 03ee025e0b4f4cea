package com.dx168.efsmobile.me.feedback;

import android.text.TextUtils;

import com.belromex.library.provider.ApiFactory;
import com.dx168.efsmobile.utils.Server;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Sends the user's feedback (contact, text and an optional picture) to the feedback server.
 */
public class FeedbackPresenter {
    private static final MediaType TEXT = MediaType.parse("text/plain");
    private static final MediaType IMAGE = MediaType.parse("image/*");

    private FeedbackView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void feedback(String contact, String content) {
        feedback(contact, content, null);
    }

    public void feedback(String contact, String content, String imgPath) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.getInstance().showToast("请填写反馈内容");
            return;
        }
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("contact", RequestBody.create(TEXT, contact == null ? "" : contact));
        fields.put("content", RequestBody.create(TEXT, content));
        fields.put("serverId", RequestBody.create(TEXT, String.valueOf(Server.VARIANT.serverId)));
        String userId = UserHelper.getInstance().getUserInfo().getUserId();
        fields.put("userId", RequestBody.create(TEXT, userId == null ? "" : userId));
        MultipartBody.Part image = null;
        if (!TextUtils.isEmpty(imgPath)) {
            File file = new File(imgPath);
            image = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(IMAGE, file));
        }
        view.showProgress(true);
        disposables.add(ApiFactory.getFeedbackApi().feedback(fields, image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (view == null) {
                        return;
                    }
                    view.showProgress(false);
                    if (result.isSuccess()) {
                        ToastUtil.getInstance().showToast("提交成功，感谢您的反馈");
                        view.sensor();
                        view.onSuccess();
                    } else {
                        ToastUtil.getInstance().showToast(TextUtils.isEmpty(result.msg) ? "提交失败，请稍后再试" : result.msg);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showProgress(false);
                        ToastUtil.getInstance().showToast("提交失败，请稍后再试");
                    }
                }));
    }

    public void onDestroy() {
        view = null;
        disposables.clear();
    }
}
