/*
 * Shows the about-us page bundled in the app's assets in a web view, under a toolbar with a back
 * button and a localized title. The web view base class calls initView before loadData.
 */
package com.seltarel.idfadevice.ui.setting;

import com.common.app.base.BaseAbstractWebViewActivity;
import com.common.app.databinding.ViewWebviewBinding;
import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;

public class AboutUsActivity extends BaseAbstractWebViewActivity<ViewWebviewBinding> {

    private ToolBarTop mToolBarTop;

    @Override
    protected void initView() {
        super.initView();
        // The cast holds only because getTopbarViewId inflates view_toolbar, so the two must be
        // changed together.
        mToolBarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        mToolBarTop.setLeftBack(mActivity);
        mToolBarTop.setTitle(R.string.about_us);
    }

    @Override
    protected void loadData() {
        mWvContent.loadUrl("file:///android_asset/about_us.html");
    }

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }
}
