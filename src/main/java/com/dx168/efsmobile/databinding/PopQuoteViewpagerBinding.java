/*
 * Binds the pop_quote_viewpager layout: a LinearLayout root with an XTabLayout, a plain View and
 * an androidx ViewPager. The inflate overloads inflate the layout and delegate to bind. bind finds
 * the three children by ID and constructs the binding only if all are present; if one is absent,
 * it throws NullPointerException with that view's resource name.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.dx168.efsmobile.R;

public final class PopQuoteViewpagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XTabLayout tabs;

    @NonNull
    public final View viewFillBackground;

    /**
     * Typed as the androidx ViewPager, so the layout's vp_quotes_custome view must be that class
     * or a subclass.
     */
    @NonNull
    public final ViewPager vpQuotesCustome;

    private PopQuoteViewpagerBinding(@NonNull LinearLayout rootView, @NonNull XTabLayout tabs,
                                     @NonNull View viewFillBackground, @NonNull ViewPager vpQuotesCustome) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.viewFillBackground = viewFillBackground;
        this.vpQuotesCustome = vpQuotesCustome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopQuoteViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopQuoteViewpagerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always detached; attachToParent true triggers addView on parent, which then
        // must not be null.
        View root = inflater.inflate(R.layout.pop_quote_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopQuoteViewpagerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        missingId: {
            id = R.id.tabs;
            // The three lookups run in the order tabs, view_fill_background, vp_quotes_custome, so
            // with both tabs and vp_quotes_custome absent, the error reports tabs.
            XTabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_fill_background;
            View viewFillBackground = rootView.findViewById(id);
            if (viewFillBackground == null) {
                break missingId;
            }

            id = R.id.vp_quotes_custome;
            ViewPager vpQuotesCustome = rootView.findViewById(id);
            if (vpQuotesCustome == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a root of a different class throws
            // ClassCastException after the children were found.
            return new PopQuoteViewpagerBinding((LinearLayout) rootView, tabs, viewFillBackground,
                    vpQuotesCustome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
