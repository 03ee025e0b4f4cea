/*
 * Holds the views of the view_teacher_list layout: a LinearLayout root and five children reached
 * through final fields. inflate builds the tree and passes it to bind, which resolves each child
 * by id in order and throws naming the first one missing. bind also works on a tree inflated
 * elsewhere.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ViewTeacherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlAddTeacher;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvFinish;

  private ViewTeacherListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull RelativeLayout rlAddTeacher, @NonNull RelativeLayout rlEdit,
      @NonNull RecyclerView rvTeacher, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.rlAddTeacher = rlAddTeacher;
    this.rlEdit = rlEdit;
    this.rvTeacher = rvTeacher;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_teacher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTeacherListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Lookups run iv_add, rl_add_teacher, rl_edit, rv_teacher, tv_finish. The first null breaks to
    // the throw, so only one id is ever reported.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rl_add_teacher;
      RelativeLayout rlAddTeacher = (RelativeLayout) rootView.findViewById(id);
      if (rlAddTeacher == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = (RelativeLayout) rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rv_teacher;
      RecyclerView rvTeacher = (RecyclerView) rootView.findViewById(id);
      if (rvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // LinearLayout and otherwise throws ClassCastException.
      return new ViewTeacherListBinding((LinearLayout) rootView, ivAdd, rlAddTeacher, rlEdit,
          rvTeacher, tvFinish);
    }
    // For example, a tree lacking rv_teacher leaves id at R.id.rv_teacher, and the message ends
    // with a name such as package:id/rv_teacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
