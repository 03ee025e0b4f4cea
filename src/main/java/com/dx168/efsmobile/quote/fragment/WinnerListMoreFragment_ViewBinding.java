/*
 * Binds the fragment's `@BindView` fields to views in the inflated layout, and sends clicks on
 * `ll_time` to `onViewClicked`. The constructor fills the five fields and installs the click
 * listener. `unbind` clears the fields, drops the listener, and may be called only once.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WinnerListMoreFragment_ViewBinding implements Unbinder {
    private WinnerListMoreFragment target;
    private View llTimeView;

    public WinnerListMoreFragment_ViewBinding(final WinnerListMoreFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the layout has no view with that id or the view has the
        // wrong type; the quoted text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvTitle'", TextView.class);
        target.excelLayout = Utils.findRequiredViewAsType(source, R.id.exl_custom, "field 'excelLayout'", ExcelLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_time, "method 'onViewClicked'");
        llTimeView = view;
        // The debouncing listener ignores rapid repeated taps. The NBS enter and exit calls
        // bracket the handler so the click is traced.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        WinnerListMoreFragment target = this.target;
        // `target` is null after the first unbind, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.excelLayout = null;
        target.tvTime = null;
        target.smartRefreshLayout = null;
        target.progressWidget = null;

        // Removing the listener releases the anonymous listener, which holds a reference to the
        // fragment.
        llTimeView.setOnClickListener(null);
        llTimeView = null;
    }
}
