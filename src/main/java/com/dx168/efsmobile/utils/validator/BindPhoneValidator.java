/*
 * A validator that passes only when the user is logged in and has a phone bound. doValidate
 * registers an app-wide activity lifecycle callback and then opens the bind phone screen. The
 * callback acts only for BindPhoneActivity: it reports success on pause once a phone is bound, and
 * failure on destroy if none is. doDestroy unregisters the callback and clears the field.
 */
package com.dx168.efsmobile.utils.validator;

import android.app.Activity;

import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.SimpleActivityLifecycleCallback;
import com.nortevio.tools.verify.Validator;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.me.BindPhoneActivity;

public class BindPhoneValidator extends Validator {

  public static BindPhoneValidator create() {
    return new BindPhoneValidator();
  }

  /**
   * Created once in the constructor, and registered with the application only from doValidate
   * until doDestroy.
   */
  private SimpleActivityLifecycleCallback lifecycleCallbacks;

  public BindPhoneValidator() {
    this.initLifecycleCallbacks();
  }

  @Override
  public boolean isValid() {
    return UserHelper.getInstance().isLogin() && UserHelper.getInstance().hasPhone();
  }

  @Override
  protected void doValidate() {
    DxApplication.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    NavigateUtil.jumpToBindPhone(applyContext());
  }

  @Override
  protected void doDestroy() {
    DxApplication.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
    lifecycleCallbacks = null;
  }

  private void initLifecycleCallbacks() {
    lifecycleCallbacks = new SimpleActivityLifecycleCallback() {

      @Override
      public boolean isTargetActivity(Activity activity) {
        return activity instanceof BindPhoneActivity;
      }

      @Override
      public void onPaused(Activity activity) {
        // Checked on pause, so a completed bind is reported as soon as the screen is left; the
        // later destroy check then finds isValid true and does nothing.
        if (BindPhoneValidator.this.isValid()) {
          BindPhoneValidator.this.handleSuccess();
        }
      }

      @Override
      public void onDestroyed(Activity activity) {
        if (!BindPhoneValidator.this.isValid()) {
          BindPhoneValidator.this.handleFailure("");
        }
      }
    };
  }
}
