/*
 * Covers AboutUsActivity: the title bar reads "About us", the WebView loads the bundled
 * about_us.html asset, and the back icon finishes the activity. The tests then call the page's
 * WebViewClient directly. A failed sub-resource leaves the WebView visible, while a failed main
 * frame hides it. A URL with a scheme that no activity handles is still taken away from the
 * WebView.
 */
package com.seltarel.idfadevice.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheBundledPageUnderItsTitleAndBackCloses() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("About us", ((TextView) activity.findViewById(R.id.tv_middle)).getText().toString());
        assertEquals("file:///android_asset/about_us.html",
                shadowOf(activity.getContentViewBinding().wvContent).getLastLoadedUrl());

        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a WebResourceRequest as a dynamic proxy: isForMainFrame returns the given flag, and
     * every other method answers with the same asset Uri.
     */
    private static WebResourceRequest request(boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(), new Class<?>[]{WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("isForMainFrame") ? mainFrame : Uri.parse("file:///android_asset/logo.png"));
    }

    @Test
    public void onlyAFailedPageShowsTheErrorAndAnUnopenedSchemeStaysOnThePage() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        WebView page = activity.getContentViewBinding().wvContent;
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The same error, file not found, is reported for both requests, so only the main-frame
        // flag differs between the two calls.
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_FILE_NOT_FOUND;
            }

            @Override
            public CharSequence getDescription() {
                return "not found";
            }
        };
        client.onReceivedError(page, request(false), error);
        assertEquals(View.VISIBLE, page.getVisibility());
        client.onReceivedError(page, request(true), error);
        assertEquals(View.GONE, page.getVisibility());

        // Makes Robolectric throw when a started intent matches no activity;
        // shouldOverrideUrlLoading still returns true, so that failure does not escape and the
        // custom scheme is not loaded in the page.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(page, "reader-app://open"));
    }
}
