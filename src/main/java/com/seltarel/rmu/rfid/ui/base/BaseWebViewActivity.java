/*
 * Web page viewer whose address arrives in the "url" intent extra. initParams reads the extras,
 * and initView wires the toolbar back button and configures the web view. loadData then loads the
 * address, so it depends on initView having set webView. writeUserName fills a form field in the
 * loaded page by running a javascript: URL built from escaped arguments.
 */
package com.seltarel.rmu.rfid.ui.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.common.app.base.BaseDataBindingActivity;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ActivityBaseWebViewBinding;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;

/**
 * 功能:加载网页的基类
 */
public class BaseWebViewActivity extends BaseDataBindingActivity<ActivityBaseWebViewBinding> {

    ToolBarTop toolBarTop;
    private WebView webView;

    private String url;
    private String userId;

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_base_web_view;
    }

    @Override
    protected void initParams(Bundle savedInstanceState) {

        // 获取传参数过来的url
        url = getIntent().getStringExtra("url");
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initView() {

        // 标题栏
        toolBarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        toolBarTop.setLeftBack(this);

        webView = getContentViewBinding().wvView;

        // JavaScript must stay enabled, or the script sent by writeUserName does not run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);// 设置可以缩放
        webView.getSettings().setBuiltInZoomControls(true);// 配置缩放容器
        webView.getSettings().setUseWideViewPort(true);// 页面适配分辨率
        // Together with the wide viewport, this zooms the page out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕
        webView.getSettings().setUseWideViewPort(true);//支持page标签
        webView.setWebViewClient(webViewClient);
    }

    @Override
    protected void loadData() {
        webView.loadUrl(url);
    }


    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    };

    /**
     * Android调用JS方法
     */
    public void writeUserName(String account, String name) {
        // account is used as the element id and name as the value. Both are escaped because they
        // sit inside single-quoted JavaScript strings. For example, "acc" and "O'Neil" give
        // javascript:document.getElementById('acc').value='O\'Neil';
        final String strJS = String.format("javascript:document.getElementById('%s').value='%s';", escapeJs(account), escapeJs(name));//也可以把document.getElementById换成document.getElementsByName
        // Posting runs loadUrl on the view's thread, so this method can be called from another
        // thread.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(strJS);
            }
        });
    }

    // 转义单引号字符串中的特殊字符，避免注入脚本
    private static String escapeJs(String value) {
        // String.valueOf turns a null argument into the text "null" instead of throwing.
        String text = String.valueOf(value);
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\':
                case '\'':
                case '"':
                    // Backslashes and quotes get a leading backslash so they cannot end the string
                    // literal.
                    builder.append('\\').append(c);
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                // % becomes \x25 and < becomes \x3c, so neither character appears literally in the
                // javascript: URL or the script text.
                case '%':
                    builder.append("\\x25");
                    break;
                case '<':
                    builder.append("\\x3c");
                    break;
                default:
                    builder.append(c);
                    break;
            }
        }
        return builder.toString();
    }

}
