/*
 * Base class for screens that show a toolbar above a FragmentTabHost of fragments. It gives the
 * multi-fragment base its layouts and its tab host. It builds each tab's view from one label and
 * one icon taken at the same index.
 */
package com.seltarel.rmu.rfid.ui.base;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.app.base.BaseMultiFragmentActivity;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ActivityTabFragmentBinding;

/**
 * 带顶部toolbar的多fragment的基类
 */
public abstract class BaseTopMultiFragmentActivity extends BaseMultiFragmentActivity<ActivityTabFragmentBinding> {

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tab_fragment;
    }

    @Override
    protected FragmentTabHost getFragmentTabHost() {
        return getContentViewBinding().tabhost;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs only after the base initialisation has finished, so the content area is shown last.
        showContentView();
    }

    /**
     * 设置每个 tab
     *
     * @param index 哪个tab
     */
    @Override
    protected View getTabItemView(int index) {
        // index must be valid for both mTextArray and mIconArray; for example, index 1 takes the
        // second label and the second icon. Inflating with a null parent leaves the layout params
        // to the tab host.
        View tabView = LayoutInflater.from(this).inflate(R.layout.view_top_tab_item, null);

        TextView tvText = tabView.findViewById(R.id.tv_tab_item);
        ImageView ivIcon = tabView.findViewById(R.id.iv_tab_item);

        tvText.setText(mTextArray[index]);
        ivIcon.setImageResource(mIconArray[index]);

        return tabView;
    }

    @Override
    protected void loadData() {

    }

}
