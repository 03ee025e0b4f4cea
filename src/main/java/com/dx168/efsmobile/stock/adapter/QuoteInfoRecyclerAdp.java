/*
 * Shows one of seven kinds of stock-detail rows in a RecyclerView, chosen by the inherited type
 * field: TYPE_NEWS, TYPE_ANNOUNCEMENT, TYPE_RESEARCH_REPORT and four TYPE_F10_* cases. For a given
 * type, getItemLayoutId picks the row layout, getViewHolder wraps the inflated row in the matching
 * holder, and setViewData fills that holder only when the item's class also matches. News,
 * announcement and report rows log an analytics event and then open a detail screen on tap.
 * Executive rows expand in place, tracked by the expandedPosition field that all binds share.
 * getLoadMoreTag derives a tag from the last loaded item.
 */
package com.dx168.efsmobile.stock.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.adapter.AbsRecyclerAdp;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.DateUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.base.widget.FontTextView;
import com.nortevio.data.NewsCustomBean;
import com.nortevio.data.NewsInfoBean;
import com.nortevio.data.gp.QuoteF10;
import com.nortevio.data.gp.QuoteF10Fhsp;
import com.nortevio.data.gp.QuoteF10StockerStock;
import com.nortevio.data.gp.QuoteNews;
import com.nortevio.data.quote.ExecutiveInfo;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.widget.roundedimageview.RoundedImageView;
import com.dx168.efsmobile.information.AnnounceDetailActivity;
import com.dx168.efsmobile.information.ReportDetailActivity;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.joda.time.DateTime;

public class QuoteInfoRecyclerAdp<T> extends AbsRecyclerAdp<T> {

    /**
     * Eight tag colours for business-composition rows; setViewData picks one by binding position
     * modulo the array length, so row 9 gets 9 % 8 = 1, the second colour, and the palette repeats
     * every eight rows.
     */
    public static final int[] MAIN_BUSINESS_COMPOSITION_COLORS = {
            Color.parseColor("#FFD140"), Color.parseColor("#92D13F"),
            Color.parseColor("#FE9551"), Color.parseColor("#0099D6"),
            Color.parseColor("#FF4B44"), Color.parseColor("#56AE53"),
            Color.parseColor("#BD10E0"), Color.parseColor("#50E3C2")
    };

    /**
     * Binding position of the one executive row whose background text is shown, or -1 when none
     * is; only one row can be open at a time because each tap overwrites this single value.
     */
    private int expandedPosition = -1;

    /**
     * The switches below read the inherited type and mContext, which this class never assigns
     * itself.
     */
    public QuoteInfoRecyclerAdp(Context context, MessageType messageType) {
        super(context, messageType);
    }

    /**
     * Maps type to a row layout; a type outside the seven cases falls to default and returns 0, so
     * any new type needs a case here and a matching one in getViewHolder.
     */
    @Override
    protected int getItemLayoutId() {
        int resId = 0;
        switch (type) {
            case TYPE_NEWS:
                resId = R.layout.item_quote_news;
                break;
            case TYPE_ANNOUNCEMENT:
                resId = R.layout.item_quote_announcement;
                break;
            case TYPE_F10_TEN_STOCKER:
                resId =R.layout.item_ten_stocker;
                break;
            case TYPE_F10_DIVIDEND_DISTRIBUTION:
                resId =R.layout.item_dividend_distribution;
                break;
            case TYPE_F10_MAIN_BUSINESS_COMPOSITION:
                resId = R.layout.item_main_business_composition;
                break;
            case TYPE_RESEARCH_REPORT:
                resId = R.layout.item_research_report;
                break;
            case TYPE_F10_COMPANY_EXECUTIVE:
                resId = R.layout.item_company_executive;
                break;
            default:
                // 什么都不做
        }
        return resId;
    }

    /**
     * Builds the holder from type alone; viewType is ignored, so every row of one adapter shares a
     * holder class, and an unmatched type leaves the holder null. The holders cast child views to
     * fixed widget classes, so the layout picked above for a type must hold views of those classes
     * under those ids.
     */
    @Override
    protected RecyclerView.ViewHolder getViewHolder(ViewGroup parentView, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (type) {
            case TYPE_NEWS:
                viewHolder = new QuoteNewsViewHolder(getItemView(parentView));
                break;
            case TYPE_ANNOUNCEMENT:
                viewHolder = new QuoteAnnouncementViewHolder(getItemView(parentView));
                break;
            case TYPE_F10_TEN_STOCKER:
                viewHolder = new F10TenStockViewHolder(getItemView(parentView));
                break;
            case TYPE_F10_DIVIDEND_DISTRIBUTION:
                viewHolder = new F10DividendDistributionViewHolder(getItemView(parentView));
                break;
            case TYPE_F10_MAIN_BUSINESS_COMPOSITION:
                viewHolder = new F10MainBusinessCompositionViewHolder(getItemView(parentView));
                break;
            case TYPE_RESEARCH_REPORT:
                viewHolder = new QuoteResearchReportViewHolder(getItemView(parentView));
                break;
            case TYPE_F10_COMPANY_EXECUTIVE:
                viewHolder = new F10CompanyExecutiveViewHolder(getItemView(parentView));
                break;
        }
        return viewHolder;
    }

    /**
     * Binds one item by testing holder class and data class together; if the pair matches no
     * branch, nothing is written, and a recycled row keeps what it showed before.
     */
    @Override
    protected void setViewData(RecyclerView.ViewHolder viewHolder, T data) {
        if (viewHolder instanceof QuoteNewsViewHolder && data instanceof NewsCustomBean) {
            // The corner background depends on where the row sits: with three items, position 0
            // gets the top shape, 1 the centre shape and 2 the bottom shape. The single-item test
            // must come first, since a lone row is both first and last and would otherwise get
            // only the top shape.
            final int pos = viewHolder.getBindingAdapterPosition();
            if (pos == 0 && pos == getItemCount() - 1) {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_radiu);
            } else if (pos == 0) {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_top_radiu);
            } else if (pos == getItemCount() - 1) {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_bottom_radiu);
            } else {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_center);
            }
            final NewsCustomBean newsCustomBean = (NewsCustomBean) data;
            QuoteNewsViewHolder quoteNewsViewHolder = (QuoteNewsViewHolder) viewHolder;
            DataHelper.setText(quoteNewsViewHolder.tvContent, newsCustomBean.title);
            // News rows show date and time; announcement rows show the date alone and report rows
            // show month and day.
            DataHelper.setDate(quoteNewsViewHolder.tvDatetime, new DateTime(newsCustomBean.publishTime), "yyyy-MM-dd HH:mm");
            // The listener is set again on each bind so a tap uses this item's id, market and
            // stock code; the event is tracked before ArticleWebViewActivity starts.
            ViewUtils.setOnClickListener(viewHolder.itemView, (v) -> {
                SensorsAnalyticsData.track(mContext, "stock_news_title", new JsonObjBuilder().withParam("articleId", newsCustomBean.id).build());
                Intent intent = ArticleWebViewActivity.buildStockNewsIntent(mContext, newsCustomBean.id, newsCustomBean.market, newsCustomBean.stockCode);
                mContext.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (viewHolder instanceof QuoteAnnouncementViewHolder && data instanceof NewsCustomBean) {
            // Same corner rule as news rows: the single-item case is tested before first and last.
            final int pos = viewHolder.getBindingAdapterPosition();
            if (pos == 0 && pos == getItemCount() - 1) {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_radiu);
            } else if (pos == 0) {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_top_radiu);
            } else if (pos == getItemCount() - 1) {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_bottom_radiu);
            } else {
                ViewUtils.setBackgroundDrawableResId(viewHolder.itemView,R.drawable.bg_item_center);
            }
            final NewsCustomBean newsCustomBean = (NewsCustomBean) data;
            QuoteAnnouncementViewHolder quoteAnnouncementViewHolder = (QuoteAnnouncementViewHolder) viewHolder;
            DataHelper.setText(quoteAnnouncementViewHolder.tvContent, newsCustomBean.title);
            DataHelper.setDate(quoteAnnouncementViewHolder.tvDatetime, new DateTime(newsCustomBean.publishTime), "yyyy-MM-dd");
            ViewUtils.setOnClickListener(viewHolder.itemView, (v) -> {
                // Logs the article id under its own event name, then opens AnnounceDetailActivity
                // by id only, without market or stock code.
                SensorsAnalyticsData.track(mContext, "stock_announce_title", new JsonObjBuilder().withParam("articleId", newsCustomBean.id).build());
                AnnounceDetailActivity.start(mContext, newsCustomBean.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (viewHolder instanceof F10TenStockViewHolder && data instanceof QuoteF10StockerStock.Gdgb) {
            QuoteF10StockerStock.Gdgb stocker = (QuoteF10StockerStock.Gdgb) data;
            F10TenStockViewHolder f10TenStockViewHolder = (F10TenStockViewHolder) viewHolder;
            DataHelper.setText(f10TenStockViewHolder.tvName, stocker.ShareName);
            DataHelper.setRate(f10TenStockViewHolder.tvPercent, Double.valueOf(stocker.HoldPct), 0, false);
           // parseDouble throws on null or non-numeric text; the catch then shows the raw
           // VolChange text as it is, with no label.
           try {
               double volChange = Double.parseDouble(stocker.VolChange);
               // The magnitude is formatted first, with no target view, only to test whether it
               // prints as "0.00", so a change that rounds away in formatting is labelled 不变
               // (unchanged) rather than shown as a signed zero.
               String volChangeWan = DataHelper.setWanNum(null, Math.abs(volChange), 0, false);
               if (volChange == 0 || "0.00".equals(volChangeWan)) {
                   DataHelper.setText(f10TenStockViewHolder.tvChange, "不变");
               } else {
                   // The sign picks 增持 for a positive change and 减持 for a negative one; the figure
                   // after it is always the absolute value, so -1500 and 1500 print the same
                   // amount under different labels.
                   DataHelper.setText(f10TenStockViewHolder.tvChange, (volChange > 0 ? "增持" : "减持") + DataHelper.setWanNum(null, Math.abs(volChange), 0, false));
               }
           }catch (Exception e){
               DataHelper.setText(f10TenStockViewHolder.tvChange, stocker.VolChange);
           }
        } else if (viewHolder instanceof F10DividendDistributionViewHolder && data instanceof QuoteF10Fhsp) {
            QuoteF10Fhsp fhsp = (QuoteF10Fhsp) data;
            F10DividendDistributionViewHolder f10DividendDistributionViewHolder = (F10DividendDistributionViewHolder) viewHolder;
            // The same date string feeds two columns: the year column, reparsed from yyyy-MM-dd
            // into yyyy, and the ex-date column, which shows it whole.
            DataHelper.setText(f10DividendDistributionViewHolder.tvYear, DateUtils.timeFormat(fhsp.Date, "yyyy-MM-dd", "yyyy"));
            DataHelper.setText(f10DividendDistributionViewHolder.tvProgram, fhsp.Plan);
            DataHelper.setText(f10DividendDistributionViewHolder.tvExDate, fhsp.Date);
        } else if (viewHolder instanceof F10MainBusinessCompositionViewHolder && data instanceof QuoteF10.Ywgc) {
            QuoteF10.Ywgc ywgc = (QuoteF10.Ywgc) data;
            // pos picks the tag colour; the colour tag is checked for null, so a layout without
            // that view still binds the name and amount.
            final int pos = viewHolder.getBindingAdapterPosition();
            F10MainBusinessCompositionViewHolder f10MainBusinessCompositionViewHolder = (F10MainBusinessCompositionViewHolder) viewHolder;
            if (f10MainBusinessCompositionViewHolder.mColorTag != null) {
                f10MainBusinessCompositionViewHolder.mColorTag.setImageDrawable(new ColorDrawable(MAIN_BUSINESS_COMPOSITION_COLORS[pos % MAIN_BUSINESS_COMPOSITION_COLORS.length]));
            }
            DataHelper.setText(f10MainBusinessCompositionViewHolder.tvBusinessName, ywgc.ProdName);
            DataHelper.setFormatBigNum(f10MainBusinessCompositionViewHolder.tvBusinessAmount, Double.valueOf(ywgc.ProdAmount));
        } else if (viewHolder instanceof QuoteResearchReportViewHolder && data instanceof NewsInfoBean) {
            final NewsInfoBean newsInfoBean = (NewsInfoBean) data;
            QuoteResearchReportViewHolder quoteResearchReportViewHolder = (QuoteResearchReportViewHolder) viewHolder;
            DataHelper.setText(quoteResearchReportViewHolder.tvContent, newsInfoBean.title);
            DataHelper.setText(quoteResearchReportViewHolder.tvBroker, newsInfoBean.orgName);
            DataHelper.setDate(quoteResearchReportViewHolder.tvTime, new DateTime(newsInfoBean.publishDate), "MM-dd");
            DataHelper.setText(quoteResearchReportViewHolder.tvRate, newsInfoBean.getRatingType(), -1);

            //评级标签背景
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.shape_stock_research_rating);
            // ContextCompat.getDrawable can return null; the rating label then keeps its previous
            // colours and background.
            if (drawable != null) {
                // mutate gives this drawable its own state, so tinting one row's label does not
                // recolour the same shape in other rows.
                drawable = DrawableCompat.wrap(drawable).mutate();
                final ColorStateList colorStateList;
                int quoteColorId;
                // ratingId below 3 takes the down colour, exactly 3 the default colour, and 4 or
                // more the up colour; so 2 gives down, 3 default, 5 up. The text and the
                // background share that one tint.
                if (newsInfoBean.ratingId < 3) {
                    quoteColorId = R.color.text_home_quote_down_color;
                } else if (newsInfoBean.ratingId < 4) {
                    quoteColorId = R.color.text_home_quote_default_color;
                } else {
                    quoteColorId = R.color.text_home_quote_up_color;
                }
                colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, quoteColorId));
                DrawableCompat.setTintList(drawable, colorStateList);
                quoteResearchReportViewHolder.tvRate.setTextColor(colorStateList);
                quoteResearchReportViewHolder.tvRate.setBackground(drawable);
            }

            // The null test must come first: tarPrice is compared to null, so it is a boxed value,
            // and comparing a null box to 0 would throw while unboxing. Null or zero clears the
            // text and hides the view, so a recycled row shows no stale price.
            if (newsInfoBean.tarPrice == null || newsInfoBean.tarPrice == 0) {
                quoteResearchReportViewHolder.tvTargetPrice.setText("");
                quoteResearchReportViewHolder.tvTargetPrice.setVisibility(View.GONE);
            } else {
                quoteResearchReportViewHolder.tvTargetPrice.setText(String.format("目标价：%s", newsInfoBean.tarPrice));
                quoteResearchReportViewHolder.tvTargetPrice.setVisibility(View.VISIBLE);
            }

            ViewUtils.setOnClickListener(viewHolder.itemView, (v) -> {
                SensorsAnalyticsData.track(mContext, "stock_report_click", new JsonObjBuilder().withParam("articleId", newsInfoBean.id).build());
                ReportDetailActivity.startReportDetail(mContext, newsInfoBean.id);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (viewHolder instanceof F10CompanyExecutiveViewHolder && data instanceof ExecutiveInfo) {
            F10CompanyExecutiveViewHolder f10CompanyExecutiveViewHolder = (F10CompanyExecutiveViewHolder) viewHolder;
            ExecutiveInfo executiveInfo = (ExecutiveInfo) data;
            DataHelper.setText(f10CompanyExecutiveViewHolder.tvName, executiveInfo.name);
            DataHelper.setText(f10CompanyExecutiveViewHolder.tvTitle,  DataHelper.formatString(executiveInfo.position));
            DataHelper.setValueFormatNum(f10CompanyExecutiveViewHolder.tvShareNumber, executiveInfo.holding, 0);
            DataHelper.setValueFormatNum(f10CompanyExecutiveViewHolder.tvAnnualSalary, executiveInfo.totalYearPay, 2);

            // The background text is filled only when the row is open; the arrow beside the name
            // points up for the open row and down for closed ones.
            if (expandedPosition == f10CompanyExecutiveViewHolder.getBindingAdapterPosition()) {
                ViewUtils.setVisibility(f10CompanyExecutiveViewHolder.tvBackgroundDesc, View.VISIBLE);
                DataHelper.setText(f10CompanyExecutiveViewHolder.tvBackgroundDesc, executiveInfo.backgroundDesc);
                DataHelper.setCompoundDrawablesRight(f10CompanyExecutiveViewHolder.tvName, R.drawable.ic_arrow_up);
            } else {
                ViewUtils.setVisibility(f10CompanyExecutiveViewHolder.tvBackgroundDesc, View.GONE);
                DataHelper.setCompoundDrawablesRight(f10CompanyExecutiveViewHolder.tvName, R.drawable.ic_arrow_down);
            }
            // The position is read at tap time, not bind time, so the toggle still targets the
            // right row after items move.
            ViewUtils.setOnClickListener(f10CompanyExecutiveViewHolder.tvName, v -> {
                // Tapping the open row closes it; tapping another row opens it and closes the old
                // one. With row 2 open and row 5 tapped, lastExpandedPosition is 2 and
                // expandedPosition becomes 5, and both rows are notified so row 2 rebinds closed
                // and row 5 open.
                int lastExpandedPosition = expandedPosition;
                if (expandedPosition == f10CompanyExecutiveViewHolder.getBindingAdapterPosition()) {
                    expandedPosition = -1;
                } else {
                    expandedPosition = f10CompanyExecutiveViewHolder.getBindingAdapterPosition();
                }
                notifyItemChanged(lastExpandedPosition);
                notifyItemChanged(expandedPosition);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * 上拉加载的实现
     * @return tag
     */
    @Override
    public String getLoadMoreTag() {
        // Returns the last item's id as text only when that item is a QuoteNews; a null last item,
        // or one of any other class, leaves the tag as the empty string.
        Object lastData = ArrayUtils.getLastData(mItems);
        String id = "";
        if (lastData instanceof QuoteNews) {
            id = String.valueOf(((QuoteNews) lastData).id);
        }
        return id;
    }

    /**
     * Holder for executive rows; the five views are looked up once here, and the casts need the
     * layout to use FontTextView for every one of these ids.
     */
    static class F10CompanyExecutiveViewHolder extends RecyclerView.ViewHolder {

        private final FontTextView tvName;
        private final FontTextView tvTitle;
        private final FontTextView tvShareNumber;
        private final FontTextView tvAnnualSalary;
        private final FontTextView tvBackgroundDesc;

        public F10CompanyExecutiveViewHolder(View itemView) {
            super(itemView);
            tvName = (FontTextView) itemView.findViewById(R.id.tv_name);
            tvTitle = (FontTextView) itemView.findViewById(R.id.tv_title);
            tvShareNumber = (FontTextView) itemView.findViewById(R.id.tv_share_number);
            tvAnnualSalary = (FontTextView) itemView.findViewById(R.id.tv_annual_salary);
            tvBackgroundDesc = (FontTextView) itemView.findViewById(R.id.tv_background_description);
        }
    }


    /**
     * Holder for report rows; tvRate and tvTargetPrice are restyled and shown or hidden on each
     * bind, so their state is reset in setViewData rather than here.
     */
    static class QuoteResearchReportViewHolder extends RecyclerView.ViewHolder {

        private final TextView tvContent;
        private final TextView tvBroker;
        private final TextView tvRate;
        private final TextView tvTargetPrice;
        private final TextView tvTime;

        QuoteResearchReportViewHolder(View itemView) {
            super(itemView);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvBroker = (TextView) itemView.findViewById(R.id.tv_broker);
            tvRate = (TextView) itemView.findViewById(R.id.tv_rate);
            tvTargetPrice = (TextView) itemView.findViewById(R.id.tv_target_price);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }


    /**
     * Holder for business-composition rows; mColorTag is null if the layout lacks v_color_tag,
     * which setViewData checks before setting the colour.
     */
    static class F10MainBusinessCompositionViewHolder extends RecyclerView.ViewHolder {

        private final RoundedImageView mColorTag;
        private final AppCompatTextView tvBusinessName;
        private final AppCompatTextView tvBusinessAmount;

        F10MainBusinessCompositionViewHolder(View itemView) {
            super(itemView);
            mColorTag = (RoundedImageView) itemView.findViewById(R.id.v_color_tag);
            tvBusinessName = (AppCompatTextView) itemView.findViewById(R.id.tv_business_name);
            tvBusinessAmount = (AppCompatTextView) itemView.findViewById(R.id.tv_business_amount);
        }
    }

    /**
     * Holder for dividend rows, with the year, plan text and ex-date views, each cast to
     * AppCompatTextView.
     */
    static class F10DividendDistributionViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView tvYear;
        private final AppCompatTextView tvProgram;
        private final AppCompatTextView tvExDate;

        F10DividendDistributionViewHolder(View itemView) {
            super(itemView);
            tvYear = (AppCompatTextView) itemView.findViewById(R.id.tv_year);
            tvProgram = (AppCompatTextView) itemView.findViewById(R.id.tv_program);
            tvExDate = (AppCompatTextView) itemView.findViewById(R.id.tv_ex_date);
        }
    }

    /**
     * Holder for TYPE_F10_TEN_STOCKER rows, with name, holding percent and change label views.
     */
    static class F10TenStockViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView tvName;
        private final AppCompatTextView tvPercent;
        private final AppCompatTextView tvChange;

        F10TenStockViewHolder(View itemView) {
            super(itemView);
            tvName = (AppCompatTextView) itemView.findViewById(R.id.tv_name);
            tvPercent = (AppCompatTextView) itemView.findViewById(R.id.tv_percent);
            tvChange = (AppCompatTextView) itemView.findViewById(R.id.tv_change);
        }
    }

    /**
     * Holder for announcement rows; it uses the same two ids as news rows but is a separate class,
     * so setViewData can tell the two apart by instanceof.
     */
    static class QuoteAnnouncementViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView tvContent;
        private final AppCompatTextView tvDatetime;

        QuoteAnnouncementViewHolder(View itemView) {
            super(itemView);
            tvContent = (AppCompatTextView) itemView.findViewById(R.id.tv_content);
            tvDatetime = (AppCompatTextView) itemView.findViewById(R.id.tv_datetime);
        }
    }

    /**
     * Holder for news rows; its tap opens ArticleWebViewActivity rather than the announcement
     * screen.
     */
    static class QuoteNewsViewHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView tvContent;
        private final AppCompatTextView tvDatetime;

        QuoteNewsViewHolder(View itemView) {
            super(itemView);
            tvContent = (AppCompatTextView) itemView.findViewById(R.id.tv_content);
            tvDatetime = (AppCompatTextView) itemView.findViewById(R.id.tv_datetime);
        }
    }
}
