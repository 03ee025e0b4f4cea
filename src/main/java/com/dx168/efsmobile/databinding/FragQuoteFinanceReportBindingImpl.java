/*
 * Binds a finance-report layout of text rows to four variables: a FinanceV2Bean, a release-time
 * string, a report-time string and a click handler. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and rewrites only the views whose masks they hit. The full-refresh bit 0x10, set
 * by invalidateAll, is the only bit that attaches the five click listeners. A click goes from an
 * OnClickListener callback object into _internalCallbackOnClick, which maps the callback's source
 * id to a handler.onClick index, reading mHandler at click time.
 */
package com.dx168.efsmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dx168.efsmobile.R;

public class FragQuoteFinanceReportBindingImpl extends FragQuoteFinanceReportBinding implements com.dx168.efsmobile.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three views that carry ids but no binding expressions to slots 39 to 41, after
     * slots 0 to 38 of the bound views; the private constructor reads those slots back by the same
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.index_type_tab, 39);
        sViewsWithIds.put(R.id.financial_index_board, 40);
        sViewsWithIds.put(R.id.financial_index_empty, 41);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView10;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView11;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView12;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView13;
    @NonNull
    private final android.widget.LinearLayout boundView14;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView15;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView16;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView17;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView18;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView19;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView2;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView20;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView21;
    @NonNull
    private final android.widget.LinearLayout boundView22;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView23;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView24;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView25;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView26;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView27;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView28;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView29;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView3;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView30;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView31;
    @NonNull
    private final android.widget.LinearLayout boundView32;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView33;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView34;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView35;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView36;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView37;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView38;
    @NonNull
    private final android.widget.LinearLayout boundView4;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView5;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView6;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView7;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView8;
    @NonNull
    private final com.nortevio.base.widget.FontTextView boundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback8 is
     * 1, mCallback9 is 2, mCallback10 is 3, mCallback11 is 4 and mCallback12 is 5. They are final
     * and built once in the constructor, so every full refresh reattaches the same objects.
     */
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag bits: 0x1 lastAssert, 0x2 releaseTime, 0x4 handler, 0x8 reportTime, 0x10 all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 42 slots, one per bound or id-carrying
     * view, which the private constructor unpacks. The size must stay one above the highest slot
     * used, 41.
     */
    public FragQuoteFinanceReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragQuoteFinanceReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle. Slots 40, 41 and 39 are the views registered in sViewsWithIds, cast
        // to the types the superclass takes, so a view of another type in those slots fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (com.google.android.material.tabs.TabLayout) bindings[39]
            );
        // Each bound view is cast from its slot and its tag cleared once it has been located; a
        // slot holding a view of a different type throws ClassCastException during construction.
        this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView10 = (com.nortevio.base.widget.FontTextView) bindings[10];
        this.boundView10.setTag(null);
        this.boundView11 = (com.nortevio.base.widget.FontTextView) bindings[11];
        this.boundView11.setTag(null);
        this.boundView12 = (com.nortevio.base.widget.FontTextView) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (com.nortevio.base.widget.FontTextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (android.widget.LinearLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (com.nortevio.base.widget.FontTextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView16 = (com.nortevio.base.widget.FontTextView) bindings[16];
        this.boundView16.setTag(null);
        this.boundView17 = (com.nortevio.base.widget.FontTextView) bindings[17];
        this.boundView17.setTag(null);
        this.boundView18 = (com.nortevio.base.widget.FontTextView) bindings[18];
        this.boundView18.setTag(null);
        this.boundView19 = (com.nortevio.base.widget.FontTextView) bindings[19];
        this.boundView19.setTag(null);
        this.boundView2 = (com.nortevio.base.widget.FontTextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView20 = (com.nortevio.base.widget.FontTextView) bindings[20];
        this.boundView20.setTag(null);
        this.boundView21 = (com.nortevio.base.widget.FontTextView) bindings[21];
        this.boundView21.setTag(null);
        this.boundView22 = (android.widget.LinearLayout) bindings[22];
        this.boundView22.setTag(null);
        this.boundView23 = (com.nortevio.base.widget.FontTextView) bindings[23];
        this.boundView23.setTag(null);
        this.boundView24 = (com.nortevio.base.widget.FontTextView) bindings[24];
        this.boundView24.setTag(null);
        this.boundView25 = (com.nortevio.base.widget.FontTextView) bindings[25];
        this.boundView25.setTag(null);
        this.boundView26 = (com.nortevio.base.widget.FontTextView) bindings[26];
        this.boundView26.setTag(null);
        this.boundView27 = (com.nortevio.base.widget.FontTextView) bindings[27];
        this.boundView27.setTag(null);
        this.boundView28 = (com.nortevio.base.widget.FontTextView) bindings[28];
        this.boundView28.setTag(null);
        this.boundView29 = (com.nortevio.base.widget.FontTextView) bindings[29];
        this.boundView29.setTag(null);
        this.boundView3 = (com.nortevio.base.widget.FontTextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView30 = (com.nortevio.base.widget.FontTextView) bindings[30];
        this.boundView30.setTag(null);
        this.boundView31 = (com.nortevio.base.widget.FontTextView) bindings[31];
        this.boundView31.setTag(null);
        this.boundView32 = (android.widget.LinearLayout) bindings[32];
        this.boundView32.setTag(null);
        this.boundView33 = (com.nortevio.base.widget.FontTextView) bindings[33];
        this.boundView33.setTag(null);
        this.boundView34 = (com.nortevio.base.widget.FontTextView) bindings[34];
        this.boundView34.setTag(null);
        this.boundView35 = (com.nortevio.base.widget.FontTextView) bindings[35];
        this.boundView35.setTag(null);
        this.boundView36 = (com.nortevio.base.widget.FontTextView) bindings[36];
        this.boundView36.setTag(null);
        this.boundView37 = (com.nortevio.base.widget.FontTextView) bindings[37];
        this.boundView37.setTag(null);
        this.boundView38 = (com.nortevio.base.widget.FontTextView) bindings[38];
        this.boundView38.setTag(null);
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (com.nortevio.base.widget.FontTextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (com.nortevio.base.widget.FontTextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (com.nortevio.base.widget.FontTextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (com.nortevio.base.widget.FontTextView) bindings[8];
        this.boundView8.setTag(null);
        this.boundView9 = (com.nortevio.base.widget.FontTextView) bindings[9];
        this.boundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.dx168.efsmobile.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view and listener field is assigned, because the rebind it
        // schedules reads all of them; the first executeBindings then finds 0x10 and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x10 instead of OR-ing it in, which also overrides the
                // all-ones starting value; nothing is lost because every mask tested in
                // executeBindings (0x10, 0x11, 0x12, 0x18) contains 0x10, so all views are
                // rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is from a setter or invalidateAll until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 6 lastAssert, 13 releaseTime, 5 handler, 14
     * reportTime, the same ids later passed to notifyPropertyChanged. An unknown id returns false
     * and changes nothing; a non-null value of the wrong type for a known id throws
     * ClassCastException at the cast, while null is accepted and clears the variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setLastAssert((com.nortevio.data.quote.finance.FinanceV2Bean) variable);
        }
        else if (13 == variableId) {
            setReleaseTime((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setHandler((com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler) variable);
        }
        else if (14 == variableId) {
            setReportTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLastAssert(@Nullable com.nortevio.data.quote.finance.FinanceV2Bean LastAssert) {
        // The field is assigned before the flag is set, so the bind that requestRebind schedules
        // sees the new bean; bit 0x1 is part of mask 0x11 and refreshes every finance row in one
        // pass.
        this.mLastAssert = LastAssert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setReleaseTime(@Nullable java.lang.String ReleaseTime) {
        // Bit 0x2 belongs only to mask 0x12, so a new release time rewrites just boundView2.
        this.mReleaseTime = ReleaseTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler Handler) {
        // Bit 0x4 is in no mask tested by executeBindings, so no view changes; the new handler
        // still takes effect because each click reads mHandler when it happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setReportTime(@Nullable java.lang.String ReportTime) {
        // Bit 0x8 feeds mask 0x18. Example: with only reportTime changed the flags are 0x8; 0x8 &
        // 0x11, 0x8 & 0x10 and 0x8 & 0x12 are all 0, so only the four report-time views are
        // rewritten.
        this.mReportTime = ReportTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change can trigger a rebind; updates arrive only through
        // the setters and invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // sets fresh bits and schedules another pass instead of having its change lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived string starts as null and is overwritten only when its whole chain of
        // objects is non-null, so a missing bean or section sends null to that section's views
        // rather than leaving old text in place.
        java.lang.String nCInCashPsMLastAssertIndiPsNCInCashPs = null;
        java.lang.String rePsMLastAssertIndiPsRePs = null;
        java.lang.String nCfFrInvestAMLastAssertCashFlowNCfFrInvestA = null;
        java.lang.String basicEpsMLastAssertIndiPsBasicEps = null;
        java.lang.String nCfFrFinanAMLastAssertCashFlowNCfFrFinanA = null;
        java.lang.String operateProfitMLastAssertProfitOperateProfit = null;
        java.lang.String nIncomeMLastAssertProfitNIncome = null;
        java.lang.String dilutedEpsMLastAssertIndiPsDilutedEps = null;
        com.nortevio.data.quote.finance.IndiPs mLastAssertIndiPs = null;
        // The variables are copied into locals once so every view in this pass gets the same
        // values even if a setter runs meanwhile.
        java.lang.String mReleaseTime = this.mReleaseTime;
        java.lang.String tClMLastAssertLiabilitieTCl = null;
        java.lang.String nChangeInCashMLastAssertCashFlowNChangeInCash = null;
        java.lang.String nAssetPsMLastAssertIndiPsNAssetPs = null;
        com.nortevio.data.quote.finance.Profit mLastAssertProfit = null;
        java.lang.String grossMarginMLastAssertIndiRtnGrossMargin = null;
        java.lang.String reserPsMLastAssertIndiPsReserPs = null;
        java.lang.String tCaMLastAssertLiabilitieTCa = null;
        java.lang.String intanAssetsMLastAssertLiabilitieIntanAssets = null;
        com.nortevio.data.quote.finance.Liabilitie mLastAssertLiabilitie = null;
        java.lang.String tAssetsMLastAssertLiabilitieTAssets = null;
        com.nortevio.data.quote.finance.IndiRtn mLastAssertIndiRtn = null;
        java.lang.String cashCEquivMLastAssertLiabilitieCashCEquiv = null;
        java.lang.String nIncomeAttrPMLastAssertProfitNIncomeAttrP = null;
        java.lang.String tLiabMLastAssertLiabilitieTLiab = null;
        java.lang.String roaMLastAssertIndiRtnRoa = null;
        java.lang.String goodwillMLastAssertLiabilitieGoodwill = null;
        java.lang.String nCeEndBalMLastAssertCashFlowNCeEndBal = null;
        com.nortevio.data.quote.finance.CashFlow mLastAssertCashFlow = null;
        java.lang.String revenueMLastAssertProfitRevenue = null;
        java.lang.String tShEquityMLastAssertLiabilitieTShEquity = null;
        java.lang.String nCfOperateAMLastAssertCashFlowNCfOperateA = null;
        java.lang.String roeMLastAssertIndiRtnRoe = null;
        com.nortevio.data.quote.finance.FinanceV2Bean mLastAssert = this.mLastAssert;
        java.lang.String mReportTime = this.mReportTime;

        // Values are pulled from the bean only when lastAssert changed or a full refresh is
        // pending; the same 0x11 mask guards the matching setText calls below, so these locals are
        // never written to views unread.
        if ((dirtyFlags & 0x11L) != 0) {



                // The five sections are read from the bean first, then each is null-checked on its
                // own, so a bean with only some sections fills those rows and leaves the others
                // null.
                if (mLastAssert != null) {
                    // read lastAssert.liabilitie
                    mLastAssertLiabilitie = mLastAssert.liabilitie;
                    // read lastAssert.cashFlow
                    mLastAssertCashFlow = mLastAssert.cashFlow;
                    // read lastAssert.profit
                    mLastAssertProfit = mLastAssert.profit;
                    // read lastAssert.indiPs
                    mLastAssertIndiPs = mLastAssert.indiPs;
                    // read lastAssert.indiRtn
                    mLastAssertIndiRtn = mLastAssert.indiRtn;
                }


                // Eight balance values feed boundView24 through boundView31.
                if (mLastAssertLiabilitie != null) {
                    // read lastAssert.liabilitie.tAssets
                    tAssetsMLastAssertLiabilitieTAssets = mLastAssertLiabilitie.tAssets;
                    // read lastAssert.liabilitie.tLiab
                    tLiabMLastAssertLiabilitieTLiab = mLastAssertLiabilitie.tLiab;
                    // read lastAssert.liabilitie.tShEquity
                    tShEquityMLastAssertLiabilitieTShEquity = mLastAssertLiabilitie.tShEquity;
                    // read lastAssert.liabilitie.tCa
                    tCaMLastAssertLiabilitieTCa = mLastAssertLiabilitie.tCa;
                    // read lastAssert.liabilitie.goodwill
                    goodwillMLastAssertLiabilitieGoodwill = mLastAssertLiabilitie.goodwill;
                    // read lastAssert.liabilitie.intanAssets
                    intanAssetsMLastAssertLiabilitieIntanAssets = mLastAssertLiabilitie.intanAssets;
                    // read lastAssert.liabilitie.tCl
                    tClMLastAssertLiabilitieTCl = mLastAssertLiabilitie.tCl;
                    // read lastAssert.liabilitie.cashCEquiv
                    cashCEquivMLastAssertLiabilitieCashCEquiv = mLastAssertLiabilitie.cashCEquiv;
                }


                // Five cash-flow values feed boundView34 through boundView38.
                if (mLastAssertCashFlow != null) {
                    // read lastAssert.cashFlow.nChangeInCash
                    nChangeInCashMLastAssertCashFlowNChangeInCash = mLastAssertCashFlow.nChangeInCash;
                    // read lastAssert.cashFlow.nCfFrFinanA
                    nCfFrFinanAMLastAssertCashFlowNCfFrFinanA = mLastAssertCashFlow.nCfFrFinanA;
                    // read lastAssert.cashFlow.nCfFrInvestA
                    nCfFrInvestAMLastAssertCashFlowNCfFrInvestA = mLastAssertCashFlow.nCfFrInvestA;
                    // read lastAssert.cashFlow.nCfOperateA
                    nCfOperateAMLastAssertCashFlowNCfOperateA = mLastAssertCashFlow.nCfOperateA;
                    // read lastAssert.cashFlow.nCeEndBal
                    nCeEndBalMLastAssertCashFlowNCeEndBal = mLastAssertCashFlow.nCeEndBal;
                }


                // Four profit values feed boundView16 through boundView19.
                if (mLastAssertProfit != null) {
                    // read lastAssert.profit.revenue
                    revenueMLastAssertProfitRevenue = mLastAssertProfit.revenue;
                    // read lastAssert.profit.nIncomeAttrP
                    nIncomeAttrPMLastAssertProfitNIncomeAttrP = mLastAssertProfit.nIncomeAttrP;
                    // read lastAssert.profit.nIncome
                    nIncomeMLastAssertProfitNIncome = mLastAssertProfit.nIncome;
                    // read lastAssert.profit.operateProfit
                    operateProfitMLastAssertProfitOperateProfit = mLastAssertProfit.operateProfit;
                }


                // Six per-share values feed boundView8, 9, 11, 12, 13 and 21; basicEps is written
                // twice, to boundView11 and boundView20.
                if (mLastAssertIndiPs != null) {
                    // read lastAssert.indiPs.nCInCashPs
                    nCInCashPsMLastAssertIndiPsNCInCashPs = mLastAssertIndiPs.nCInCashPs;
                    // read lastAssert.indiPs.rePs
                    rePsMLastAssertIndiPsRePs = mLastAssertIndiPs.rePs;
                    // read lastAssert.indiPs.dilutedEps
                    dilutedEpsMLastAssertIndiPsDilutedEps = mLastAssertIndiPs.dilutedEps;
                    // read lastAssert.indiPs.basicEps
                    basicEpsMLastAssertIndiPsBasicEps = mLastAssertIndiPs.basicEps;
                    // read lastAssert.indiPs.nAssetPs
                    nAssetPsMLastAssertIndiPsNAssetPs = mLastAssertIndiPs.nAssetPs;
                    // read lastAssert.indiPs.reserPs
                    reserPsMLastAssertIndiPsReserPs = mLastAssertIndiPs.reserPs;
                }


                // Three values feed boundView6, boundView7 and boundView10.
                if (mLastAssertIndiRtn != null) {
                    // read lastAssert.indiRtn.roe
                    roeMLastAssertIndiRtnRoe = mLastAssertIndiRtn.roe;
                    // read lastAssert.indiRtn.grossMargin
                    grossMarginMLastAssertIndiRtnGrossMargin = mLastAssertIndiRtn.grossMargin;
                    // read lastAssert.indiRtn.roa
                    roaMLastAssertIndiRtnRoa = mLastAssertIndiRtn.roa;
                }
        }

        // Listeners are attached only on a full refresh, since the listener objects never change.
        // Source ids by view: boundView3 is 1, boundView4 is 2, boundView14 is 3, boundView22 is
        // 4, boundView32 is 5.
        if ((dirtyFlags & 0x10L) != 0) {
            this.boundView14.setOnClickListener(mCallback10);
            this.boundView22.setOnClickListener(mCallback11);
            this.boundView3.setOnClickListener(mCallback8);
            this.boundView32.setOnClickListener(mCallback12);
            this.boundView4.setOnClickListener(mCallback9);
        }
        // The single report-time string is shown in four views, boundView5, 15, 23 and 33, and is
        // rewritten when reportTime changes or on a full refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView15, mReportTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView23, mReportTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView33, mReportTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView5, mReportTime);
        }
        // Sections that were null above reach these calls as null text.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView10, grossMarginMLastAssertIndiRtnGrossMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView11, basicEpsMLastAssertIndiPsBasicEps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView12, reserPsMLastAssertIndiPsReserPs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView13, rePsMLastAssertIndiPsRePs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView16, revenueMLastAssertProfitRevenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView17, nIncomeMLastAssertProfitNIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView18, nIncomeAttrPMLastAssertProfitNIncomeAttrP);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView19, operateProfitMLastAssertProfitOperateProfit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView20, basicEpsMLastAssertIndiPsBasicEps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView21, dilutedEpsMLastAssertIndiPsDilutedEps);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView24, tAssetsMLastAssertLiabilitieTAssets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView25, tLiabMLastAssertLiabilitieTLiab);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView26, tShEquityMLastAssertLiabilitieTShEquity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView27, tCaMLastAssertLiabilitieTCa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView28, tClMLastAssertLiabilitieTCl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView29, intanAssetsMLastAssertLiabilitieIntanAssets);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView30, cashCEquivMLastAssertLiabilitieCashCEquiv);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView31, goodwillMLastAssertLiabilitieGoodwill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView34, nCfOperateAMLastAssertCashFlowNCfOperateA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView35, nCfFrInvestAMLastAssertCashFlowNCfFrInvestA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView36, nCfFrFinanAMLastAssertCashFlowNCfFrFinanA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView37, nChangeInCashMLastAssertCashFlowNChangeInCash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView38, nCeEndBalMLastAssertCashFlowNCeEndBal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView6, roeMLastAssertIndiRtnRoe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, roaMLastAssertIndiRtnRoa);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView8, nAssetPsMLastAssertIndiPsNAssetPs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView9, nCInCashPsMLastAssertIndiPsNCInCashPs);
        }
        // Only boundView2 shows the release time, rewritten when releaseTime changes or on a full
        // refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boundView2, mReleaseTime);
        }
    }

    /**
     * Source id 1, from boundView3, becomes handler.onClick index 4. mHandler is copied to a local
     * once, so a setHandler(null) between the check and the call cannot cause a
     * NullPointerException; with no handler the click is dropped.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick(callbackArg_0, 4);
        }
    }
    /**
     * Source id 2, from boundView4, becomes index 0, with the same local copy and null check.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick(callbackArg_0, 0);
        }
    }
    /**
     * Source id 3, from boundView14, becomes index 1.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick(callbackArg_0, 1);
        }
    }
    /**
     * Source id 4, from boundView22, becomes index 2.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick(callbackArg_0, 2);
        }
    }
    /**
     * Source id 5, from boundView32, becomes index 3.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.dx168.efsmobile.stock.fragment.QuoteFinanceReportFrag.MHandler handler = mHandler;



        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.onClick(callbackArg_0, 3);
        }
    }
    /**
     * Called by the OnClickListener callback objects with the id each was built with; ids outside
     * 1 to 5 match no case and the click is ignored. Example: a tap on boundView4 arrives as id 2,
     * goes to _internalCallbackOnClick1 and calls handler.onClick(view, 0).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                this._internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                this._internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                this._internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            case 4: {
                this._internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                this._internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
