/*
 * Runs the device-list activity under Robolectric's shadowed Bluetooth adapter, from the paired
 * list to a picked device. A ReaderLink is built first, and the activity then shows exactly one
 * paired device. A scan click starts discovery and shows the new-devices title, and ACTION_FOUND
 * broadcasts fill the new-devices list. Tapping a row sets the result address, finishes the
 * activity and cancels discovery. The ReaderLink helpers waitFor and tap drive the list.
 */
package com.seltarel.rmu.rfid.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltarel.rmu.rfid.ReaderLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectBlueToothActivityTest {

    @Test
    public void scanListsFoundDevicesAndATapReturnsTheAddress() {
        ReaderLink reader = new ReaderLink();
        ConnectBlueToothActivity list = Robolectric.buildActivity(ConnectBlueToothActivity.class).setup().get();
        assertEquals(1, list.getContentViewBinding().pairedDevices.getAdapter().getItemCount());

        list.getContentViewBinding().btnScan.performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());
        assertEquals(View.VISIBLE, list.getContentViewBinding().titleNewDevices.getVisibility());

        BluetoothDevice found = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        // The name set here is what the row shows ahead of the address.
        shadowOf(found).setName("Other");
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        // The paired reader is found as well, and is not listed twice
        shadowOf(reader.device).setBondState(BluetoothDevice.BOND_BONDED);
        list.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, reader.device));
        // Exactly one row after both broadcasts means the bonded reader's broadcast added none;
        // the count is polled through waitFor rather than read at once.
        ReaderLink.waitFor(() -> list.getContentViewBinding().newDevices.getChildCount() == 1);
        // Each row is a group whose first child is the TextView holding the name, a newline and
        // the address.
        TextView row = (TextView) ((ViewGroup) list.getContentViewBinding().newDevices.getChildAt(0)).getChildAt(0);
        assertEquals("Other\n66:77:88:99:AA:BB", row.getText().toString());

        ReaderLink.tap(list.getContentViewBinding().newDevices, 0);
        assertEquals("66:77:88:99:AA:BB", shadowOf(list).getResultIntent().getStringExtra(ConnectBlueToothActivity.EXTRA_DEVICE_ADDRESS));
        assertTrue(list.isFinishing());
        // Picking a device also stops the discovery that the scan click started.
        assertFalse(BluetoothAdapter.getDefaultAdapter().isDiscovering());
    }
}
