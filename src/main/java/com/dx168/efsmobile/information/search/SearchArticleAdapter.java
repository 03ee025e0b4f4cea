/*
 * Adapts the common information list for search results by overriding handleCustomStyle. Each
 * title gets a tag drawable chosen from articleType and has the current search key highlighted in
 * search_blue, both applied through TextTagManager.setTag. The key must be set with setKey before
 * binding; a null or unmatched key leaves the title without a highlight. The related-stock row and
 * best-comment view are hidden for every item.
 */
package com.dx168.efsmobile.information.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.nortevio.data.information.InformationCommonBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.adapter.ItemInformationCommonAdapter;
import com.dx168.efsmobile.information.common.TextTagManager;
import com.dx168.efsmobile.information.viewholder.ItemInformationCommonViewHolder;

public class SearchArticleAdapter extends ItemInformationCommonAdapter {
    /**
     * Keyword to highlight; it stays null until setKey is called.
     */
    private String key;

    public SearchArticleAdapter(Context context) {
        super(context);
    }

    @Override
    protected void handleCustomStyle(ItemInformationCommonViewHolder myHolder, final InformationCommonBean informationCommonBean) {
        TextTagManager.TagBuild tag = null;
        // articleType 1, 2 and 3 select the ic_tag_good, ic_tag_more and ic_tag_bad drawables. Any
        // other value leaves tag null.
        switch (informationCommonBean.articleType) {
            case 1:
                tag = new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_tag_good);
                break;
            case 2:
                tag = new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_tag_more);
                break;
            case 3:
                tag = new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_tag_bad);
                break;
        }
        String url = informationCommonBean.getThumbnailUrl();
        String title = informationCommonBean.title;
        // Items with a thumbnail use tvTitle1, passing 2 when a summary exists and 3 otherwise.
        // Items without a thumbnail use tvTitle2 with 2.
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(informationCommonBean.summary)) {
                // The last argument is null when the key does not occur in the title; otherwise it
                // colours only the first match.
                TextTagManager.setTag(myHolder.tvTitle1, title
                        , 2
                        , null
                        , tag
                        , false
                        , null, ContainViewUtil.getTextTagManagerSpanBuild(informationCommonBean.title, key, ContextCompat.getColor(mContext, R.color.search_blue)));
            } else {
                TextTagManager.setTag(myHolder.tvTitle1, title
                        , 3
                        , null
                        , tag
                        , false
                        , null, ContainViewUtil.getTextTagManagerSpanBuild(informationCommonBean.title, key, ContextCompat.getColor(mContext, R.color.search_blue)));
            }
        } else {
            TextTagManager.setTag(myHolder.tvTitle2, title
                    , 2
                    , null
                    , tag
                    , false
                    , null, ContainViewUtil.getTextTagManagerSpanBuild(informationCommonBean.title, key, ContextCompat.getColor(mContext, R.color.search_blue)));
        }
        myHolder.llRelatedStock.setVisibility(View.GONE);
        myHolder.tvBestComment.setVisibility(View.GONE);
    }

    public void setKey(String key) {
        this.key = key;
    }
}
