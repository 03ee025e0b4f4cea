/*
 * Static helpers that pack arguments into a Bundle and open a fragment by name inside a host
 * activity chosen by orientation. obtainArg turns alternating name and value pairs into a Bundle.
 * launchFrag drops repeated launches of a name, finds a Context from an activity or an AbsFrag
 * caller, and starts AtyEmptyPort or AtyEmptyLand with the fragment name and arguments as extras,
 * for a result when a request code is given.
 */
package com.nortevio.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.nortevio.base.utils.AvoidTooFastUtil;

import java.io.Serializable;

public class NavHelper {

  /**
   * 创建 Arg 记忆上下文
   */
  public static Bundle obtainArg(String vcName, Object... nameObjPairs) {
    Bundle arg = new Bundle();
    if (!TextUtils.isEmpty(vcName)) arg.putString("VC_NAME", vcName);
    if(nameObjPairs != null) {
      // Steps two at a time and expects an even count: ("id", 5, "title", "x") gives putInt("id",
      // 5) and putString("title", "x"); a Long or null value is skipped.
      for (int i = 0, len = nameObjPairs.length; i < len; i += 2) {
        String name = nameObjPairs[i].toString();
        Object obj = nameObjPairs[i + 1];
        if (obj instanceof CharSequence) arg.putString(name, obj.toString());
        else if (obj instanceof Boolean) arg.putBoolean(name, (Boolean) obj);
        else if (obj instanceof Integer) arg.putInt(name, (Integer) obj);
        else if (obj instanceof Parcelable) arg.putParcelable(name, (Parcelable) obj);
        else if (obj instanceof Serializable) arg.putSerializable(name, (Serializable) obj);
      }
    }
    return arg;
  }

  public static void launchFrag(Object fragOrAty, String fragName, Bundle arg) {
    launchFrag(fragOrAty, fragName, arg, 0);
  }

  /**
   * 启动 FragAty
   *
   * @param arg     用于 Fragment 之间结对之间的参数
   */
  public static void launchFrag(Object fragOrAty, String fragName, Bundle arg, int requestCode) {
    // Returns early when AvoidTooFastUtil.isTooFast flags this fragment name within a 3000 ms
    // window.
    if (AvoidTooFastUtil.isTooFast(fragName, 3000L)) return;
    Context context = null;
    if (fragOrAty instanceof Context) context = (Context) fragOrAty;
    else if (fragOrAty instanceof AbsFrag) context = ((AbsFrag) fragOrAty).getActivity();
    // Any other caller type, or an AbsFrag with no activity, launches nothing.
    if (context == null) return;
    boolean isPort = true;
    if (arg != null) {
      // A missing key or null arg means 1, portrait; any other value, such as 0, opens
      // AtyEmptyLand.
      int orientation = arg.getInt("VC_SCREEN_ORIENTATION", 1);
      isPort = orientation == 1;
    }
    Intent intent = new Intent(context, isPort ? AtyEmptyPort.class : AtyEmptyLand.class);
    intent.putExtra(AtyEmpty.KEY_FRAG_ARG, arg);
    intent.putExtra(AtyEmpty.KEY_FRAG_NAME, fragName);
    if (fragOrAty instanceof AbsFrag) {
      // Only a request code above zero asks for a result; plain Context callers never do.
      if (requestCode > 0) ((AbsFrag) fragOrAty).startActivityForResult(intent, requestCode);
      else ((AbsFrag) fragOrAty).startActivity(intent);
    } else if (fragOrAty instanceof AtyEmpty) {
      if (requestCode > 0) ((AtyEmpty) fragOrAty).startActivityForResult(intent, requestCode);
      else ((AtyEmpty) fragOrAty).startActivity(intent);
    } else {
      context.startActivity(intent);
    }
  }

}
