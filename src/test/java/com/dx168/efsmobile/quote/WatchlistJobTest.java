package com.dx168.efsmobile.quote;

import static com.dx168.efsmobile.stock.StockDetailJobTest.await;
import static com.dx168.efsmobile.stock.StockDetailJobTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.InitializeHelper;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.fragment.CustomQuoteNavigatorFragment;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.base.base.AtyEmptyPort;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.customequote.CustomQuoteNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** A stock added from its detail page stands in the Room table and in the watchlist. */
@RunWith(RobolectricTestRunner.class)
public class WatchlistJobTest {

    private static Intent host(String frag, android.os.Bundle arg) {
        return new Intent(RuntimeEnvironment.getApplication(), AtyEmptyPort.class)
                .putExtra("KEY_FRAG_NAME", frag).putExtra("KEY_FRAG_ARG", arg);
    }

    @Test
    public void stockAddedFromDetailStandsInTableAndWatchlist() throws Exception {
        PrivacyHelper.getInstance().onPrivacyGrantedByDialog();
        InitializeHelper.getInstance().initOnPrivacyGranted();
        try (ActivityController<AtyEmptyPort> detail = Robolectric.buildActivity(AtyEmptyPort.class,
                host(QuoteDetailFrag.class.getName(), NavHelper.obtainArg("", "CONTRACT_MARKET", "sh", "CONTRACT_CODE", "600000"))).setup()) {
            View root = detail.get().getWindow().getDecorView();
            assertTrue(await(() -> findText(root, "浦发银行") != null));
            root.findViewById(R.id.ll_bottom_optional).performClick();
        }
        List<CustomQuoteNew> rows = QuoteRepository.getInstance().queryCustomShares();
        assertEquals(1, rows.size());
        assertEquals("sh600000", rows.get(0).stockId);
        assertEquals("SH", rows.get(0).marketId);

        try (ActivityController<AtyEmptyPort> list = Robolectric.buildActivity(AtyEmptyPort.class,
                host(CustomQuoteNavigatorFragment.class.getName(), null)).setup()) {
            View root = list.get().getWindow().getDecorView();
            assertTrue(await(() -> findText(root, "浦发银行") != null));
        }
    }
}
