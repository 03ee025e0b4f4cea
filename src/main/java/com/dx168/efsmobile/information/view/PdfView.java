/*
 * Displays a PDF from a URL and caches the file under the app's cache directory, named by the
 * URL's last path segment. A cached file is used only if its length equals the byte count stored
 * in shared preferences after the last successful download. Otherwise the file is reset and
 * downloaded on an IO thread, then loaded on the main thread. Detaching cancels a running download
 * and remembers its URL, and onAttachedToWindow starts that load again.
 */
package com.dx168.efsmobile.information.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;

import com.nortevio.tools.FileUtils;
import com.nortevio.tools.SharedPreferenceUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.belromex.library.provider.DownloadApi;
import com.belromex.library.provider.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class PdfView extends PDFView {

    private static final String SP_NAME = "PdfView";
    /**
     * Centered spinner added as a child view; it is hidden when loading finishes, whether it
     * succeeds, fails or completes without data.
     */
    private final ProgressBar progressBar;
    private Disposable downloadDisposable;
    private String downloadUrl;
    /**
     * Set only when detaching cancels a download; the next attach reads it and clears it.
     */
    private String pendingUrl;

    public PdfView(Context context, AttributeSet set) {
        super(context, set);

        progressBar = new ProgressBar(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(progressBar, layoutParams);
    }

    public void loadUrl(String pdfUrl) {
        if (TextUtils.isEmpty(pdfUrl)) {
            return;
        }
        if (!pdfUrl.contains("/")) {
            return;
        }
        // The file name is the text after the last slash, so "a/b/report.pdf" gives "report.pdf";
        // URLs that end in the same segment share one cache file.
        String pdfName = pdfUrl.substring(pdfUrl.lastIndexOf("/")+1);
        Context context = getContext();
        File pdfFile = new File(context.getCacheDir().getPath() + "/pdf/" + pdfName);
        // A value of -1 means no completed download has been recorded for this name.
        long totalBytes = SharedPreferenceUtil.getLong(context, SP_NAME, pdfName, -1);
        if (pdfFile.exists() && pdfFile.length() == totalBytes) {
            progressBar.setVisibility(GONE);
            fromFile(pdfFile).load();
        } else {
            // The stale or partial file is emptied first, and the URL is kept so a detach can
            // restart the download.
            deleteFile(pdfFile);
            downloadUrl = pdfUrl;
            downloadDisposable = RetrofitFactory.getDownloadRetrofit("https://download.pdfhost.example/").create(DownloadApi.class)
                    .download(pdfUrl)
                    .subscribeOn(Schedulers.io())
                    .flatMap(responseBody -> {
                        // contentLength is the size reported by the server, and later cache checks
                        // compare the file length against it.
                        boolean writeFileSuccess = FileUtils.writeFile(pdfFile, responseBody.byteStream());
                        long contentLength = responseBody.contentLength();
                        return Observable.just(new Pair<>(writeFileSuccess, contentLength));
                    })
                    .filter(pair -> pair.first)
                    .map(pair -> pair.second)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bytes -> {
                        progressBar.setVisibility(GONE);
                        // The size is saved before loading, so the next loadUrl call for this name
                        // can use the cached file.
                        SharedPreferenceUtil.saveLong(context, SP_NAME, pdfName, bytes);
                        fromFile(pdfFile).load();
                    }, throwable -> {
                        throwable.printStackTrace();
                        progressBar.setVisibility(GONE);
                    }, () -> progressBar.setVisibility(GONE));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pendingUrl != null) {
            String url = pendingUrl;
            pendingUrl = null;
            loadUrl(url);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only an unfinished download is cancelled and remembered; a finished one leaves
        // pendingUrl unchanged.
        if (downloadDisposable != null && !downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
            pendingUrl = downloadUrl;
        }
        super.onDetachedFromWindow();
    }

    private void deleteFile(File pdfFile) {
        // A non-empty file is replaced with an empty one so the path still exists; an empty or
        // missing file is left as it is.
        if (pdfFile.exists() && pdfFile.length() > 0L) {
            pdfFile.delete();
            try {
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
