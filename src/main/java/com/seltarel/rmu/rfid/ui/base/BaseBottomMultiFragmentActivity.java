/*
 * Base activity for screens that show fragments under a bottom tab bar. It supplies the content
 * layout that holds the FragmentTabHost and the toolbar layout. It builds each tab's view from an
 * inflated item layout, filled from the inherited mTextArray and mIconArray at that tab's index.
 */
package com.seltarel.rmu.rfid.ui.base;

import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.app.base.BaseMultiFragmentActivity;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ActivityBottomTabFragmentBinding;

public abstract class BaseBottomMultiFragmentActivity extends BaseMultiFragmentActivity<ActivityBottomTabFragmentBinding> {

    private static final String TAG = "BottomMultiFragmentActivity";

    @Override
    protected void initView() {
        // The parent's setup runs first, so the binding exists before the content view is shown.
        super.initView();
        showContentView();
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected FragmentTabHost getFragmentTabHost() {
        return getContentViewBinding().tabHost;
    }

    @Override
    protected View getTabItemView(int index) {
        // Inflating with a null root means the item's root layout_ attributes are not resolved
        // against a parent; the tab host attaches the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.view_bottom_tab_item, null);

        TextView textView = view.findViewById(R.id.tv_tab_item);
        ImageView imageView = view.findViewById(R.id.iv_tab_item);

        // The index must be valid in both mTextArray and mIconArray, or array indexing throws.
        textView.setText(mTextArray[index]);
        imageView.setImageResource(mIconArray[index]);
        return view;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bottom_tab_fragment;
    }

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }
}
