/*
 * Exposes the user's custom quotes as LiveData whose source follows a shared cloud flag. The flag
 * is true only when the user is logged in with a non-empty user id.
 */
package com.dx168.efsmobile.quote.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.quote.db.QuoteRepository;

import java.util.List;

public class CustomQuoteViewModel extends AndroidViewModel {

    /**
     * The flag is static, so every instance shares it; its starting value is computed once, when
     * the class is loaded.
     */
    private static final MutableLiveData<Boolean> sCustomQuotesCloudStatusLiveData = new MutableLiveData<Boolean>(UserHelper.getInstance().isLogin() && ! TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId()));

    public CustomQuoteViewModel(Application application) {
        super(application);
    }

    public CustomQuoteViewModel() {
        this(DxApplication.getApplication());
    }

    public LiveData<List<CustomQuoteNew>> getCustomQuotesLiveData() {
        // switchMap queries the repository again each time the flag changes and drops the previous
        // query's LiveData. Each call returns a new LiveData.
        return Transformations.switchMap(sCustomQuotesCloudStatusLiveData, isCloud -> QuoteRepository.getInstance().queryLifecycleCustomQuotes(isCloud));
    }

    public void resetCustomQuotesCloudStatus() {
        // postValue lets this run on any thread. Observers receive the value on the main thread,
        // and several quick calls may collapse into the last one.
        sCustomQuotesCloudStatusLiveData.postValue(UserHelper.getInstance().isLogin() && !TextUtils.isEmpty(UserHelper.getInstance().getUserInfo().getUserId()));
    }
}
