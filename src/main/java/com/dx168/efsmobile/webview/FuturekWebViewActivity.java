package com.dx168.efsmobile.webview;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;
import com.dx168.efsmobile.R;

/**
 * The futures K-line page: a web page whose title bar can carry a question mark
 * (show_futurek_question_flag) that opens the explanation of the futures K-line.
 */
public class FuturekWebViewActivity extends WebViewActivity {

    @Override
    protected void initTitle() {
        super.initTitle();
        if (!getIntent().getBooleanExtra(SHOW_FUTUREK_QUESTION_FLAG, false) || questionImg != null) {
            return;
        }
        ViewGroup bar = (ViewGroup) rightImg.getParent();
        questionImg = new ImageView(this);
        questionImg.setImageResource(R.drawable.ic_mini_help);
        questionImg.setPadding(rightImg.getPaddingLeft(), rightImg.getPaddingTop(), rightImg.getPaddingRight(), rightImg.getPaddingBottom());
        // beside the right icon, as big as it, in the title bar's RelativeLayout
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rightImg.getLayoutParams().width, rightImg.getLayoutParams().height);
        params.addRule(RelativeLayout.START_OF, rightImg.getId());
        bar.addView(questionImg, bar.indexOfChild(rightImg), params);
        questionImg.setOnClickListener(v -> startActivity(
                WebViewActivity.buildIntent(this, PageDomain.get(PageDomainType.FUTURE_KLINE_DES))));
    }
}
