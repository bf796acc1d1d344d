/*
 * Drives a hex terminal over BluetoothChatService. On creation it opens the device picker and
 * connects to the picked address; after that it turns typed hex text into bytes for the service.
 * The service reports back through mHandler on the main thread. There, sent and received bytes
 * become hex lines in the list, and the device name and errors become toasts. Stopping the service
 * on destroy closes its threads.
 */
package com.seltarel.rmu.rfid;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.common.framework.util.ToastUtil;
import com.seltarel.rmu.rfid.ui.activity.ConnectBlueToothActivity;
import com.seltarel.rmu.rfid.ui.device.HomePageFragment;

/**
 * A terminal to the reader: picks a device, sends typed hex commands and lists what was sent and
 * what came back.
 */
public class BluetoothChat extends Activity {

    private static final int REQUEST_CONNECT_DEVICE = 1;

    private ArrayAdapter<String> mConversationAdapter;
    private EditText mOutEditText;
    private BluetoothChatService mChatService;
    /**
     * Set from MESSAGE_DEVICE_NAME and used as the prefix of every received line.
     */
    private String mConnectedDeviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth_chat);

        mConversationAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_conversation)).setAdapter(mConversationAdapter);
        mOutEditText = findViewById(R.id.et_message);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(mOutEditText.getText().toString());
            }
        });

        mChatService = new BluetoothChatService(this, mHandler);
        // The picker starts at once, and its result arrives in onActivityResult.
        startActivityForResult(new Intent(this, ConnectBlueToothActivity.class), REQUEST_CONNECT_DEVICE);
    }

    private void sendMessage(String message) {
        // Checked first, so text typed while disconnected stays in the box and a toast explains
        // why.
        if (mChatService.getState() != BluetoothChatService.STATE_CONNECTED) {
            ToastUtil.toast(R.string.not_connected);
            return;
        }
        if (message.length() > 0) {
            // Text such as aa 03 is upper-cased, blanks are dropped and each two digits become a
            // byte, giving AA 03. A non-hex pair throws NumberFormatException from parseInt.
            mChatService.write(CHexConver.hexStr2Bytes(message.toUpperCase()));
            // Cleared once the bytes are handed to the service; the echoed line comes later
            // through MESSAGE_WRITE.
            mOutEditText.setText("");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the service idle, with no connection attempt.
        if (requestCode == REQUEST_CONNECT_DEVICE && resultCode == RESULT_OK) {
            String address = data.getExtras().getString(ConnectBlueToothActivity.EXTRA_DEVICE_ADDRESS);
            // The picked address becomes a device, and connect starts a background attempt;
            // success or failure arrives later as handler messages.
            mChatService.connect(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mChatService.stop();
    }

    /**
     * Created on the main thread, so messages posted by the service's threads are handled where
     * the list adapter may be touched. MESSAGE_STATE_CHANGE has no case and is ignored.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HomePageFragment.MESSAGE_WRITE:
                    // arg1 is the byte count, and only that many bytes of the buffer are shown;
                    // for example, a 5-byte reply in the 1024-byte read buffer gives five cells.
                    mConversationAdapter.add(getString(R.string.me) + ": " + CHexConver.byte2HexStr((byte[]) msg.obj, msg.arg1));
                    break;
                case HomePageFragment.MESSAGE_READ:
                    mConversationAdapter.add(mConnectedDeviceName + ": " + CHexConver.byte2HexStr((byte[]) msg.obj, msg.arg1));
                    break;
                case HomePageFragment.MESSAGE_DEVICE_NAME:
                    mConnectedDeviceName = (String) msg.obj;
                    ToastUtil.toast(getString(R.string.connected_to, mConnectedDeviceName));
                    break;
                case HomePageFragment.MESSAGE_TOAST:
                    ToastUtil.toast((String) msg.obj);
                    break;
            }
        }
    };
}
