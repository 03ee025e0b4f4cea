/*
 * Adapts a list of information articles to a RecyclerView, in two row layouts: a common article
 * row and a video row, picked per item by isVideo. onBindViewHolder fills each row with its title,
 * summary, thumbnail, time and count line, up to two related stocks and a best comment, and sets
 * click listeners that open the article web view or the quote detail fragment. The sensorFromKey
 * field, set through setSensorFromKey, decides which analytics event a click sends, if any.
 * Subclasses can change common rows through hideBestComment and handleCustomStyle. setItems,
 * addItems, addItem and clear change the list, and each calls notifyDataSetChanged only when asked
 * to.
 */
package com.dx168.efsmobile.information.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.information.StockBean;
import com.nortevio.data.quote.StockQuote;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.common.TextTagManager;
import com.dx168.efsmobile.information.viewholder.ItemInformationCommonViewHolder;
import com.dx168.efsmobile.information.viewholder.ItemInformationVideoViewHolder;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.DateUtil;
import com.dx168.efsmobile.utils.DefaultDrawableCreator;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ItemInformationCommonAdapter extends RecyclerView.Adapter{

    /**
     * Source keys for setSensorFromKey. The click handlers compare sensorFromKey with them to
     * choose an event, and CNXH is the only key that also tracks stock and comment clicks.
     */
    public static final String CNXH = "cnxh";
    public static final String ZX_TODAY_LIST = "zx_today_list";//资讯-今日必看
    public static final String ZX_BREAK_PAGE_ARTICLE = "zx_break_page_article";//资讯-突发要闻
    public static final String SEARCH_MULITPEL_ARTICLE = "search_mulitpel_article";//综合搜索
    public static final String SEARCH_ARTICLE = "search_article";//单项搜索
    public static final String ZX_COLUNM_ARTICLE = "ZX_COLUNM_ARTICLE";//专栏

    /**
     * View types returned by getItemViewType. onCreateViewHolder treats any value other than
     * TYPE_COMMON as a video row.
     */
    protected static final int TYPE_COMMON = 0;
    protected static final int TYPE_VIDEO = 1;

    protected Context mContext;
    /**
     * Items are copied into this list by reference through add and addAll, so the caller's list
     * object is not kept, though the beans in it are shared.
     */
    protected List<InformationCommonBean> mItems = new ArrayList<>();
    /**
     * Read when a click happens, not when a row is bound, so changing it later also changes
     * tracking for rows already on screen. When it is null or empty, no source-specific events are
     * sent.
     */
    protected String sensorFromKey;

    public ItemInformationCommonAdapter(Context context){
        mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // A null bean from ArrayUtils.getItem falls through to TYPE_COMMON.
        InformationCommonBean commonBean = ArrayUtils.getItem(mItems, position);
        if(commonBean !=null && commonBean.isVideo()){
            return TYPE_VIDEO;
        }
        return TYPE_COMMON;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==TYPE_COMMON){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_common, parent, false);
            return new ItemInformationCommonViewHolder(view);
        }else{
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_information_video, parent, false);
            return new ItemInformationVideoViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Chooses the branch by holder class, not by view type, so a holder of any other class is
        // left unbound.
        if(holder instanceof ItemInformationCommonViewHolder){
            ItemInformationCommonViewHolder itemInformationCommonViewHolder = (ItemInformationCommonViewHolder) holder;
            InformationCommonBean bean = mItems.get(position);
            TextTagManager.TagBuild imageTag = null;
            // articleType values 1, 2 and 3 each pick a tag drawable that is passed to
            // TextTagManager with the title. Any other value leaves imageTag null.
            switch (bean.articleType){
                case 1:
                    imageTag = new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_tag_good);
                    break;
                case 2:
                    imageTag = new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_tag_more);
                    break;
                case 3:
                    imageTag = new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_tag_bad);
                    break;
                default:break;
            }
            // A showTime of 0 counts as unset. For example, showTime 0 with createTime 500 formats
            // 500, and showTime 800 formats 800.
            long publishTime = bean.showTime==0?bean.createTime:bean.showTime;
            String publishStr = DateUtil.formatHomeNewsPublishTime(publishTime);
            // With clickNumber 120 this gives publishStr followed by " · 阅读120".
            String datetimeReadNumStr = publishStr + " · 阅读" + bean.clickNumber;

            String pictureUrl = bean.getThumbnailUrl();
            String title = bean.title;
            // A row holds two alternative blocks: block 1 with a picture and block 2 with text
            // only. Each branch sets the visibility of both blocks, because a recycled holder may
            // still show the block from its last item.
            if(TextUtils.isEmpty(pictureUrl)){
                ViewUtils.setVisibility(itemInformationCommonViewHolder.llTitleImage1, View.GONE);
                ViewUtils.setVisibility(itemInformationCommonViewHolder.llTitleContent2, View.VISIBLE);

                // The listener is replaced on every bind so that it captures the bean now bound,
                // not one from an earlier use of the holder.
                ViewUtils.setOnClickListener(itemInformationCommonViewHolder.llTitleContent2, v->{
                    sensorClick(bean);
                    mContext.startActivity(ArticleWebViewActivity.buildIntent(mContext, bean.id));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                ViewUtils.setVisibility(itemInformationCommonViewHolder.tvTitle2, TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
                TextTagManager.setTag(itemInformationCommonViewHolder.tvTitle2, title,
                        2, null, imageTag,
                        false, null);
                DataHelper.setText(itemInformationCommonViewHolder.tvContent2, bean.summary, -1);

            }else{
                ViewUtils.setVisibility(itemInformationCommonViewHolder.llTitleImage1, View.VISIBLE);

                ViewUtils.setOnClickListener(itemInformationCommonViewHolder.llTitleImage1, v->{
                    sensorClick(bean);
                    mContext.startActivity(ArticleWebViewActivity.buildIntent(mContext, bean.id));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                ViewUtils.setVisibility(itemInformationCommonViewHolder.llTitleContent2, View.GONE);
                ViewUtils.setVisibility(itemInformationCommonViewHolder.tvTitle1, TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
                TextTagManager.setTag(itemInformationCommonViewHolder.tvTitle1, title,
                        2, null, imageTag,
                        false, null);
                DataHelper.setText(itemInformationCommonViewHolder.tvContent1, bean.summary, -1);

                // The drawable from the callback is both Glide's placeholder and its error image,
                // so a failed load of pictureUrl still shows it.
                DefaultDrawableCreator.getInstance().get(itemInformationCommonViewHolder.ivPicture1, (drawable)->{
                    GlideApp.with(mContext).load(pictureUrl).placeholder(drawable).error(drawable).into(itemInformationCommonViewHolder.ivPicture1);
                });
            }
            // Both time lines are filled whatever block is visible, so switching blocks on a later
            // bind never shows stale text.
            DataHelper.setText(itemInformationCommonViewHolder.tvDatetimeReadnum1, datetimeReadNumStr);
            DataHelper.setText(itemInformationCommonViewHolder.tvDatetimeReadnum2, datetimeReadNumStr);

            // Only the first two related stocks are shown, and further entries are ignored.
            List<StockBean> stocks = bean.stockVoList;
            if(ArrayUtils.isEmpty(stocks)){
                ViewUtils.setVisibility(itemInformationCommonViewHolder.llRelatedStock, View.GONE);
            }else{
                ViewUtils.setVisibility(itemInformationCommonViewHolder.llRelatedStock, View.VISIBLE);
                {
                    StockBean stockBean = stocks.get(0);
                    String stock1 = stockBean.stockCode;
                    // The market is always MARKET_CN and is not taken from the stock bean.
                    String marketType1 = Market.MARKET_CN.marketType;
                    String stockName = stockBean.stockName;
                    ViewUtils.setVisibility(itemInformationCommonViewHolder.simpleQuoteView1, View.VISIBLE);
                    ViewUtils.setOnClickListener(itemInformationCommonViewHolder.simpleQuoteView1, v -> {
                        // Only the CNXH key sends an event here, with the article id.
                        // ZX_TODAY_LIST and other keys send nothing before navigating.
                        if(!TextUtils.isEmpty(sensorFromKey)){
                            switch (sensorFromKey){
                                case CNXH:
                                    SensorsAnalyticsData.track(mContext,
                                            "zx_stock_click",
                                            new JsonObjBuilder().withParam("article_id", bean.id).build());
                                    break;
                                case ZX_TODAY_LIST:
                                    break;
                                default:break;
                            }
                        }

                        // The quote detail fragment receives the market, code and name as key and
                        // value pairs.
                        NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(), NavHelper.obtainArg("",
                                "CONTRACT_MARKET", marketType1, "CONTRACT_CODE", stock1, "CONTRACT_NAME", stockName));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    // Uses an anonymous StockQuote subclass with an instance initializer to set
                    // the three fields the quote view needs.
                    itemInformationCommonViewHolder.simpleQuoteView1.feedData(new StockQuote() {{
                        quoteId = stock1;
                        quoteName = stockName;
                        marketType = marketType1;
                    }});
                }

                {
                    // With fewer than two stocks, the second quote view must be hidden explicitly,
                    // because a recycled holder may have shown one before.
                    if(ArrayUtils.getSize(stocks)<2){
                        ViewUtils.setVisibility(itemInformationCommonViewHolder.simpleQuoteView2, View.GONE);
                    }else{
                        StockBean stockBean = stocks.get(1);
                        String stock2 = stockBean.stockCode;
                        String marketType2 = Market.MARKET_CN.marketType;
                        String stockName = stockBean.stockName;
                        ViewUtils.setVisibility(itemInformationCommonViewHolder.simpleQuoteView2, View.VISIBLE);
                        ViewUtils.setOnClickListener(itemInformationCommonViewHolder.simpleQuoteView2, v -> {
                            if(!TextUtils.isEmpty(sensorFromKey)){
                                switch (sensorFromKey){
                                    case CNXH:
                                        SensorsAnalyticsData.track(mContext,
                                                "zx_stock_click",
                                                new JsonObjBuilder().withParam("article_id", bean.id).build());
                                        break;
                                    case ZX_TODAY_LIST:
                                        break;
                                    default:break;
                                }
                            }

                            NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(), NavHelper.obtainArg("",
                                    "CONTRACT_MARKET", marketType2, "CONTRACT_CODE", stock2, "CONTRACT_NAME", stockName));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        itemInformationCommonViewHolder.simpleQuoteView2.feedData(new StockQuote() {{
                            quoteId = stock2;
                            quoteName = stockName;
                            marketType = marketType2;
                        }});
                    }
                }
            }

            String content = bean.discussContent;
            // The comment line is hidden when discussContent is empty or when a subclass returns
            // true from hideBestComment.
            if(TextUtils.isEmpty(content) || hideBestComment()){
                ViewUtils.setVisibility(itemInformationCommonViewHolder.tvBestComment, View.GONE);
            }else{
                ViewUtils.setVisibility(itemInformationCommonViewHolder.tvBestComment, View.VISIBLE);
                // The comment text is preceded by the best-comment icon and then the nickname as "
                // name：", and followed by the "查看全部评论>" tag.
                List<TextTagManager.TagBuild> tagBuildList = new ArrayList<>();
                tagBuildList.add(new TextTagManager.TagBuild().setBgDrawable(R.drawable.ic_best_comment));
                TextTagManager.TagBuild tagBuild = new TextTagManager.TagBuild()
                        .setTag(" "+bean.discussNickname + "：")
                        .setTextColor(mContext.getResources().getColor(R.color.color_author_name));
                tagBuildList.add(tagBuild);
                TextTagManager.TagBuild allComment = new TextTagManager.TagBuild()
                        .setTag("查看全部评论>")
                        .setTextColor(mContext.getResources().getColor(R.color.color_all_comment));
                TextTagManager.setTag(itemInformationCommonViewHolder.tvBestComment, content, 2, tagBuildList, allComment,true, null);

                ViewUtils.setOnClickListener(itemInformationCommonViewHolder.tvBestComment, v -> {
                    // Only CNXH tracks comment clicks, with an event that has no article id.
                    if(!TextUtils.isEmpty(sensorFromKey)){
                        switch (sensorFromKey){
                            case CNXH:
                                SensorsAnalyticsData.track(mContext,
                                        "zx_cnxh_article_comment");
                                break;
                            case ZX_TODAY_LIST:
                                break;
                            default:break;
                        }
                    }
                    // Unlike the title clicks, this passes the extra argument 1 to buildIntent.
                    mContext.startActivity(ArticleWebViewActivity.buildIntent(mContext, bean.id, 1));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }


            // Runs after all default binding, so whatever a subclass sets here overrides the
            // defaults for this row.
            handleCustomStyle(itemInformationCommonViewHolder, bean);

        }else if(holder instanceof ItemInformationVideoViewHolder){
            ItemInformationVideoViewHolder videoViewHolder = (ItemInformationVideoViewHolder) holder;
            InformationCommonBean bean = mItems.get(position);
            // One listener serves both the title and the cover, so either opens the article and
            // sends the same event.
            View.OnClickListener listener = v -> {
                sensorClick(bean);
                mContext.startActivity(ArticleWebViewActivity.buildIntent(mContext, bean.id));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
            ViewUtils.setOnClickListener(videoViewHolder.tvTitle, listener);
            ViewUtils.setOnClickListener(videoViewHolder.rivVideoCover, listener);
            DataHelper.setText(videoViewHolder.tvTitle, bean.title, -1);

            String pictureUrl = bean.getThumbnailUrl();
            // Without a thumbnail the cover is hidden, and the title and time line still bind.
            if(TextUtils.isEmpty(pictureUrl)){
                ViewUtils.setVisibility(videoViewHolder.rivVideoCover, View.GONE);
            }else{
                ViewUtils.setVisibility(videoViewHolder.rivVideoCover, View.VISIBLE);
                if (videoViewHolder.rivVideoCover != null){
                    // 16/34 gives a ratio of about 0.47. The null check guards only this call.
                    videoViewHolder.rivVideoCover.setRatio(1f * 16f / 34f);
                }
                DefaultDrawableCreator.getInstance().get(videoViewHolder.rivVideoCover, 0.5f, (drawable)->{
                    GlideApp.with(mContext).load(pictureUrl).placeholder(drawable).error(drawable).into(videoViewHolder.rivVideoCover);
                });
            }
            long publishTime = bean.showTime==0?bean.createTime:bean.showTime;
            String publishStr = DateUtil.formatHomeNewsPublishTime(publishTime);
            // Same time rule as common rows, but the count is labelled as plays, for example
            // publishStr followed by " · 播放120".
            String datetimePlaynumStr = publishStr + " · 播放" + bean.clickNumber;
            DataHelper.setText(videoViewHolder.tvDatetimePlaynum, datetimePlaynumStr);
        }

    }

    /**
     * Hook for subclasses. Returning true hides the best comment in every common row, even when
     * discussContent is present.
     */
    protected boolean hideBestComment(){
        return false;
    }

    /**
     * Hook for subclasses, called at the end of each common-row bind. The default does nothing.
     */
    protected void handleCustomStyle(ItemInformationCommonViewHolder viewHolder, InformationCommonBean informationCommonBean){

    }

    /**
     * Sends the event for opening an article or video. Each key maps to its own event, both search
     * keys send two events, and an unmatched or empty key sends none.
     */
    private void sensorClick(InformationCommonBean informationCommonBean) {
        if(!TextUtils.isEmpty(sensorFromKey)){
            switch (sensorFromKey){
                case CNXH:
                    SensorsAnalyticsData.track(mContext,
                            "zx_cnxh_article",
                            new JsonObjBuilder().withParam("articleId", informationCommonBean.id).build());
                    break;
                case ZX_TODAY_LIST:
                    SensorsAnalyticsData.track(mContext,
                            "zx_today_articlelist",
                            new JsonObjBuilder().withParam("articleId", informationCommonBean.id).build());
                    break;
                case ZX_BREAK_PAGE_ARTICLE:
                    SensorsAnalyticsData.track(mContext,
                            "zx_break_page_article");
                    break;
                case ZX_COLUNM_ARTICLE:
                    SensorsAnalyticsData.track(mContext,
                            "zx_colunm_article");
                    break;
                case SEARCH_ARTICLE:
                case SEARCH_MULITPEL_ARTICLE:
                    SensorsAnalyticsData.track(mContext,
                            "home_search_articledj");
                    SensorsAnalyticsData.sensorsCommonClick(mContext,"search_click");
                    break;
                default:break;
            }
        }
    }

    /**
     * Clears the list first, so a null or empty argument leaves the adapter empty. For a non-empty
     * list, addItems appends and notifies once, so notifyDataSetChanged is not called twice.
     */
    public void setItems(List<InformationCommonBean> items, boolean notify){
        mItems.clear();
        if(!ArrayUtils.isEmpty(items)){
            addItems(items,true, notify);
        }else{
            if(notify){
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Empties the list. Without notify the RecyclerView keeps its old count until something calls
     * notify.
     */
    public void clear(boolean notify){
        mItems.clear();
        if(notify){
            notifyDataSetChanged();
        }
    }

    /**
     * A null item is ignored and never triggers a notify. When isEnd is false the item goes to
     * position 0.
     */
    public void addItem(InformationCommonBean item, boolean isEnd, boolean notify){
        if(item == null){
            return;
        }
        if(isEnd){
            mItems.add(item);
        }else{
            mItems.add(0,item);
        }
        if(notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Appends when isEnd is true and otherwise inserts the whole list at the front, keeping its
     * order: adding [c, d] to [a, b] gives [c, d, a, b]. A null or empty list returns at once
     * without notifying.
     */
    public void addItems(List<InformationCommonBean> items, boolean isEnd, boolean notify){
        if(ArrayUtils.isEmpty(items)){
            return;
        }
        if(isEnd){
            mItems.addAll(items);
        }else{
            mItems.addAll(0, items);
        }
        if(notify){
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // The null check guards against an unset list; the field is initialised where it is
        // declared.
        return mItems==null?0: mItems.size();
    }

    public void setSensorFromKey(String sensorFromKey) {
        this.sensorFromKey = sensorFromKey;
    }
}
