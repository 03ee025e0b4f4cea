/*
 * Wires SplashActiveActivity's ButterKnife fields to views found in the layout and routes tv_jump
 * clicks to jump(). unbind later clears those fields and the listener.
 */
package com.dx168.efsmobile.application;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.playerview.EmptyControlVideoPlayer;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SplashActiveActivity_ViewBinding implements Unbinder {
  private SplashActiveActivity target;

  private View tvJumpView;

  public SplashActiveActivity_ViewBinding(SplashActiveActivity target) {
    // With no explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActiveActivity_ViewBinding(final SplashActiveActivity target, View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or of another type.
    target.ivPage = Utils.findRequiredViewAsType(source, R.id.iv_page, "field 'ivPage'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'tvJump' and method 'jump'");
    target.tvJump = Utils.castView(view, R.id.tv_jump, "field 'tvJump'", TextView.class);
    tvJumpView = view;
    // The debouncing listener drops rapid repeat clicks, so jump() is not run twice from one burst
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.jump();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.vpPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'vpPlayer'", EmptyControlVideoPlayer.class);
    target.ivVolumn = Utils.findRequiredViewAsType(source, R.id.iv_volumn, "field 'ivVolumn'", ImageView.class);
    target.ivJumpInto = Utils.findRequiredViewAsType(source, R.id.iv_jump_into, "field 'ivJumpInto'", ImageView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActiveActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPage = null;
    target.tvJump = null;
    target.vpPlayer = null;
    target.ivVolumn = null;
    target.ivJumpInto = null;
    target.rlRoot = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    tvJumpView.setOnClickListener(null);
    tvJumpView = null;
  }
}
