/*
 * Main screen with two bottom tabs, Home and Setting. initParams fills three parallel arrays,
 * titles, icons and fragment classes, that the base activity reads by index, so entry i of each
 * must describe the same tab. initView then adjusts the shared toolbar.
 */
package com.seltarel.rmu.rfid.ui;

import android.os.Bundle;

import com.common.app.ui.bar.ToolBarTop;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;
import com.seltarel.rmu.rfid.ui.base.BaseBottomMultiFragmentActivity;
import com.seltarel.rmu.rfid.ui.device.HomePageFragment;
import com.seltarel.rmu.rfid.ui.setting.SettingFragment;

/**
 * 主界面：底部两个 tab，首页和设置
 */
public class MainActivity extends BaseBottomMultiFragmentActivity {

    @Override
    protected void initParams(Bundle savedInstanceState) {
        // Index 0 is the home tab and index 1 the settings tab in all three arrays; adding a tab
        // means adding one entry to each array at the same index.
        mTextArray = new String[]{getString(R.string.tab_home), getString(R.string.tab_setting)};
        mIconArray = new int[]{R.drawable.tab_home, R.drawable.tab_setting};
        mFragmentArray = new Class<?>[]{HomePageFragment.class, SettingFragment.class};
    }

    @Override
    protected void initView() {
        // The base setup runs first, then the toolbar from the top-bar binding loses its left
        // button and shows the app name.
        super.initView();
        ToolBarTop toolBarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        toolBarTop.hideLeft();
        toolBarTop.setTitle(R.string.app_name);
    }
}
