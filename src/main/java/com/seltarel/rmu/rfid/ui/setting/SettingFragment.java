/*
 * Settings screen that binds a fixed version label and itself as click listener. It registers a
 * local broadcast receiver for the LOAD_SUCCESS action when the view is built, and unregisters it
 * when the view is destroyed. Each view creation therefore pairs with exactly one registration.
 */
package com.seltarel.rmu.rfid.ui.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.common.app.base.BaseDataBindingFragment;
import com.common.app.global.GlobalBroadcastActionName;
import com.common.framework.util.BroadcastReceiverUtil;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.FragmentSettingBinding;

public class SettingFragment extends BaseDataBindingFragment<FragmentSettingBinding> implements View.OnClickListener {

    @Override
    protected void initView(View root) {
        getContentViewBinding().setVersion("V7.0");
        getContentViewBinding().setClickListener(this);
        // Done in initView so it pairs with the unregister in onDestroyView; recreating the view
        // registers again.
        BroadcastReceiverUtil.registerLocalBroadcastReceiver(mBroadcastReceiver, GlobalBroadcastActionName.LOAD_SUCCESS);
    }

    @Override
    protected void initParams(Bundle params) {
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the parent's teardown, using the same receiver instance that was
        // registered.
        BroadcastReceiverUtil.unRegisterLocalBroadcastReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected void loadData() {

    }

    /**
     * Held in a field so registration and unregistration refer to the same object.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
}
