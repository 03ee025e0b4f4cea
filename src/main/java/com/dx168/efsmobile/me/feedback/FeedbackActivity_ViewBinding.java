/*
 * Connects FeedbackActivity to its layout. The constructor looks up each required view by id,
 * casts it and stores it in the activity's fields, then installs click listeners that forward to
 * addImg, commit, onTypeClick and back. Each listener is a debouncing listener whose forwarded
 * call is wrapped in NBS enter and exit calls. Views that get a listener are also held here so
 * unbind can detach them. unbind may run only once; it clears the activity's view fields and every
 * listener.
 */
package com.dx168.efsmobile.me.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private FeedbackActivity target;

  /**
   * References to the views that got click listeners, kept only so unbind can remove those
   * listeners.
   */
  private View view2131362520;

  private View view2131361950;

  private View view2131362677;

  private View view2131362749;

  private View view2131362707;

  private View view2131362700;

  private View view2131362562;

  /**
   * Uses the window's decor view as the root for every lookup, so the content view must already be
   * set.
   */
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail rather than return null when an id is missing or the view has another
    // type; the message string names the field for that error.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootLayout'", LinearLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvTextLength = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvTextLength'", TextView.class);
    // iv_pic is both a bound field and a click target, so it is found once, cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivAddImg' and method 'addImg'");
    target.ivAddImg = Utils.castView(view, R.id.iv_pic, "field 'ivAddImg'", ImageView.class);
    view2131362520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Enter and exit calls bracket the forwarded click for the NBS agent.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.addImg();
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'tvCommit' and method 'commit'");
    target.tvCommit = Utils.castView(view, R.id.btn_confirm, "field 'tvCommit'", Button.class);
    view2131361950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.commit(v);
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ProgressBar.class);
    // The four type rows share onTypeClick, which tells them apart by the id of the view passed
    // in.
    view = Utils.findRequiredView(source, R.id.ll_bug, "method 'onTypeClick'");
    view2131362677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTypeClick(v);
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sug, "method 'onTypeClick'");
    view2131362749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTypeClick(v);
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_func, "method 'onTypeClick'");
    view2131362707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTypeClick(v);
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diss, "method 'onTypeClick'");
    view2131362700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onTypeClick(v);
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    // The title's left image only closes the screen, through back.
    view = Utils.findRequiredView(source, R.id.iv_title_left_image, "method 'back'");
    view2131362562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.back();
        NBSActionInstrumentation.onClickEventExit();
        
      }
    });
    // The list order bug, sug, func, diss must match the indices 0 to 3 that onTypeClick uses; tvs
    // follows the same order.
    target.ivs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_bug, "field 'ivs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_sug, "field 'ivs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_func, "field 'ivs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_diss, "field 'ivs'", ImageView.class));
    target.tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_bug, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_sug, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_func, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_diss, "field 'tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.etContent = null;
    target.tvTextLength = null;
    target.ivAddImg = null;
    target.etPhone = null;
    target.tvCommit = null;
    target.progressBar = null;
    target.ivs = null;
    target.tvs = null;

    // Listeners are removed so the views no longer forward clicks to the activity.
    view2131362520.setOnClickListener(null);
    view2131362520 = null;
    view2131361950.setOnClickListener(null);
    view2131361950 = null;
    view2131362677.setOnClickListener(null);
    view2131362677 = null;
    view2131362749.setOnClickListener(null);
    view2131362749 = null;
    view2131362707.setOnClickListener(null);
    view2131362707 = null;
    view2131362700.setOnClickListener(null);
    view2131362700 = null;
    view2131362562.setOnClickListener(null);
    view2131362562 = null;
  }
}
