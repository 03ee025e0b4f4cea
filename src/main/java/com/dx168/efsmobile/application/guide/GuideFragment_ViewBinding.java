/*
 * Butter Knife binder for GuideFragment: the constructor fills its pager and indicator fields from
 * the given root view, and unbind nulls them and may run only once.
 */
package com.dx168.efsmobile.application.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.GapCirclePageIndicator;

public class GuideFragment_ViewBinding implements Unbinder {
  private GuideFragment target;

  public GuideFragment_ViewBinding(final GuideFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type throws here.
    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.indicatorGuide = Utils.findRequiredViewAsType(source, R.id.indicator_guide, "field 'indicatorGuide'", GapCirclePageIndicator.class);
  }

  @Override
  public void unbind() {
    GuideFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.indicatorGuide = null;
  }
}
