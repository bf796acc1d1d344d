/*
 * Shows the page from the intent's "url" extra in the ProgressWebView of the view_webview layout.
 * initView takes the web view from the binding, installs a WebViewClient, then loads the URL, or
 * shows the error view when there is none. The client keeps http, https and file-to-file
 * navigation inside the web view and hands every other scheme to another app. Main-frame load
 * errors hide the web view and set mIsLoadingError. Page start and finish are forwarded to the
 * empty hooks handlePageStarted and handlePageFinished for subclasses.
 */
package com.common.app.base;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.app.R;
import com.common.app.databinding.ViewWebviewBinding;
import com.common.framework.util.AspLog;
import com.common.framework.util.StringUtil;
import com.common.framework.view.customview.ProgressWebView;

public abstract class BaseAbstractWebViewActivity<VDB extends ViewDataBinding> extends BaseDataBindingActivity<ViewWebviewBinding> {

    private static final String TAG = "BaseAbstractWebViewActivity";

    protected String mTitle;

    protected String mUrl;

    protected ProgressWebView mWvContent;

    protected boolean mIsLoadingError = false;

    @Override
    protected int getContentViewId() {
        return R.layout.view_webview;
    }

    @Override
    protected void initParams(Bundle savedInstanceState) {
        mActivity = this;
        Intent intent = getIntent();
        // Both extras are null when the intent does not carry them. A null or empty mUrl leads
        // setViewInfo to the error view.
        mTitle = intent.getStringExtra("title");
        mUrl = intent.getStringExtra("url");
    }

    @Override
    protected  void initView() {
        // mWvContent must be set before initWebView and setViewInfo, since both use it.
        mWvContent = getContentViewBinding().wvContent;
        initWebView();
        setViewInfo();
    }

    protected void initWebView() {
        mWvContent.getSettings().setJavaScriptEnabled(true);
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true on every path means the web view never navigates on its own; each
                // allowed URL is loaded explicitly here.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.loadUrl(url);
                } else if (url != null && url.startsWith("file://")) {
                    String currentUrl = view.getUrl();
                    if (currentUrl != null && currentUrl.startsWith("file://")) {
                        view.loadUrl(url);
                    }
                } else {
                    // Other schemes are offered to an app that can handle them. The web view stays
                    // on its current page.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // No installed app opens this scheme: stay on the page.
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                AspLog.v(TAG, "onReceivedError... + errorCode:" + errorCode + ", description:" + description + ", failingUrl:" + failingUrl + " ");
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Any main-frame error replaces the page with the error view. Neither this class
                // nor the client ever clears the flag or shows the web view again.
                mWvContent.setVisibility(View.GONE);
                showErrorView();
                mIsLoadingError = true;
            }

            // The platform calls this newer overload only on API 23 and later. It forwards
            // main-frame errors to the older overload, so both API levels share one error path,
            // and not calling super keeps the older handler from running twice.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed page hides it; a failed image or script leaves the page shown.
                if (request.isForMainFrame()) {
                    onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                AspLog.v(TAG, "onPageStarted:" + url);
                super.onPageStarted(view, url, favicon);
                handlePageStarted(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                AspLog.v(TAG, "onPageFinished...");
                super.onPageFinished(view, url);
                handlePageFinished();
            }

        });
    }

    protected void setViewInfo() {
        if (!TextUtils.isEmpty(mUrl)) {
            // The formatted value overwrites mUrl, so subclasses read the URL that was actually
            // loaded.
            mUrl = StringUtil.formatUrl(mUrl);
            mWvContent.loadUrl(mUrl);
        } else {
            showErrorView();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's own history and leaves the activity only when
        // there is none.
        if (mWvContent.canGoBack()) {
            mWvContent.goBack();
        } else {
            super.onBackPressed();
        }
    }

    protected void handlePageStarted(String url) {

    }

    protected void handlePageFinished() {

    }
}
