/*
 * Lets the user pick a Bluetooth device and hands its address back to the caller. initParams takes
 * the default adapter and copies the bonded devices; initView builds one list over mPairedDevices
 * and one over mNewDevices and registers mReceiver for ACTION_FOUND, which adds each unbonded
 * device found during a scan. Tapping a row in either list cancels discovery, returns RESULT_OK
 * with the address and finishes. onDestroy cancels discovery and unregisters the receiver that
 * initView registered.
 */
package com.seltarel.rmu.rfid.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.common.app.base.BaseDataBindingActivity;
import com.common.app.ui.adapter.RAdapterFilter;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.view.recyclerview.OnRecyclerItemClickListener;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ActivityBluetoothListBinding;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the paired devices and, after a scan, the devices found nearby. A tap returns the device's
 * address to the caller in EXTRA_DEVICE_ADDRESS.
 */
public class ConnectBlueToothActivity extends BaseDataBindingActivity<ActivityBluetoothListBinding> {

    /**
     * Key under which the chosen device's address is put in the result intent.
     */
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    private BluetoothAdapter mBtAdapter;
    /**
     * Filled once in initParams, so devices bonded later only appear when the screen is opened
     * again.
     */
    private final List<BluetoothDevice> mPairedDevices = new ArrayList<>();
    /**
     * Grows only through mReceiver and is never cleared, so a second scan keeps the devices the
     * first one found.
     */
    private final List<BluetoothDevice> mNewDevices = new ArrayList<>();
    /**
     * Kept so the receiver can refresh the new-devices list; the paired list's adapter is not kept
     * because that list never changes after initParams.
     */
    private RAdapterFilter<BluetoothDevice> mNewDevicesAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_bluetooth_list;
    }

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    protected void initParams(Bundle savedInstanceState) {
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        mPairedDevices.addAll(mBtAdapter.getBondedDevices());
    }

    @Override
    protected void initView() {
        ToolBarTop toolBarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        toolBarTop.setLeftBack(this);
        toolBarTop.setTitle(R.string.select_device);

        setUpList(getContentViewBinding().pairedDevices, mPairedDevices);
        // Both lists share setUpList, so a tap in either one ends in returnDevice.
        mNewDevicesAdapter = setUpList(getContentViewBinding().newDevices, mNewDevices);

        getContentViewBinding().btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDiscovery();
            }
        });
        // Registered after mNewDevicesAdapter is assigned, so the receiver never meets a null
        // adapter; onDestroy undoes this registration.
        registerReceiver(mReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
    }

    @Override
    protected void loadData() {
    }

    private RAdapterFilter<BluetoothDevice> setUpList(RecyclerView recyclerView, final List<BluetoothDevice> devices) {
        RAdapterFilter<BluetoothDevice> adapter = new RAdapterFilter<BluetoothDevice>(this, devices) {
            @Override
            public String getFilterString(int position) {
                // Each row shows the device name, a line break and the address.
                return devices.get(position).getName() + "\n" + devices.get(position).getAddress();
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The listener reads the same list the adapter shows, so position picks the device in the
        // row that was tapped.
        recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                returnDevice(devices.get(position));
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
            }
        });
        return adapter;
    }

    private void doDiscovery() {
        // The new-devices heading becomes visible on the first scan and is never hidden again.
        getContentViewBinding().titleNewDevices.setVisibility(View.VISIBLE);
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }
        mBtAdapter.startDiscovery();
    }

    private void returnDevice(BluetoothDevice device) {
        // Discovery is stopped before the result is set, so no scan keeps running after the picker
        // closes.
        mBtAdapter.cancelDiscovery();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DEVICE_ADDRESS, device.getAddress());
        setResult(RESULT_OK, intent);
        finish();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Bonded devices are skipped because they already sit in the paired list; contains
            // relies on BluetoothDevice.equals, which compares addresses, so a device reported
            // twice is added once.
            if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED && !mNewDevices.contains(device)) {
                mNewDevices.add(device);
                mNewDevicesAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Discovery is cancelled and the receiver unregistered here, matching the registration in
        // initView.
        mBtAdapter.cancelDiscovery();
        unregisterReceiver(mReceiver);
    }
}
