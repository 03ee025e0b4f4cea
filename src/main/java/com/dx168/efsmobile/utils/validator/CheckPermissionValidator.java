/*
 * A validator that counts as valid only once user permissions have been loaded for this instance;
 * doValidate starts the load, and the load's callback reports success.
 */
package com.dx168.efsmobile.utils.validator;

import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.tools.verify.Validator;

public class CheckPermissionValidator extends Validator {
  private boolean isFetched = false;

  public static Validator create() {
    return new CheckPermissionValidator();
  }

  private CheckPermissionValidator() {

  }

  @Override
  public boolean isValid() {
    return isFetched;
  }

  @Override
  protected void doValidate() {
    UserPermissionHelper.loadUserPermission(applyContext(), isSuccess -> {
      // Every completed load sets the flag and reports success, whatever value isSuccess has.
      isFetched = true;
      handleSuccess();
    });
  }

  @Override
  protected void doDestroy() {

  }
}
