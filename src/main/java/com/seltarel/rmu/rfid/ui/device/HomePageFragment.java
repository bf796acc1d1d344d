/*
 * Drives an RFID reader over a Bluetooth serial link from four clickable views: send a read
 * command, send a write command, open the chat screen, or pick a device to connect. Commands are
 * built as hex text (AA, length, payload, 55) and written through a BluetoothChatService. That
 * service is created in onStart when Bluetooth is already on, or after the enable request returns
 * OK. Replies come back on mHandler as byte chunks and are joined as spaced hex text in
 * receivedData until a whole frame has arrived. They are then split into frames, and each frame's
 * command and status bytes decide which log lines go into mDataList.
 */
package com.seltarel.rmu.rfid.ui.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.common.app.base.BaseDataBindingFragment;
import com.common.app.ui.bar.ToolBarTop;
import com.common.framework.util.ToastUtil;
import com.seltarel.rmu.rfid.BluetoothChat;
import com.seltarel.rmu.rfid.BluetoothChatService;
import com.seltarel.rmu.rfid.CHexConver;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.FragmentDeviceEntryBinding;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;
import com.seltarel.rmu.rfid.ui.activity.ConnectBlueToothActivity;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Home page: talks to the RFID reader over Bluetooth and parses its replies.
 */
public class HomePageFragment extends BaseDataBindingFragment<FragmentDeviceEntryBinding> implements View.OnClickListener {

    private ToolBarTop mToolbarTop;
    /**
     * Stays null until setupChat runs, which needs Bluetooth enabled; sendMessage and
     * onActivityResult both check for null.
     */
    private BluetoothChatService mChatService = null;

    /**
     * Holds hex byte cells such as "AA " gathered across reads; it is cleared when it doesn't
     * start with AA and after each complete buffer is parsed.
     */
    String receivedData = "";   //Store the data read from the device
    /**
     * The handler appends one or two text lines per parsed reply, each prefixed with the device
     * name.
     */
    List<String> mDataList=new ArrayList<String>();
    String mConnectedDeviceName="";  //Device Name
    String sendMsg;    //Last string sent to the device
    /**
     * Parsed as hex by the read-reply branch to find where block data ends and the tag ID begins.
     */
    String blockCount="01";   //Read / write the block number

    private BluetoothAdapter mBluetoothAdapter = null;
    // Intent request code
    final int REQUEST_ENABLE_BT = 0;
    final int REQUEST_CONNECT_DEVICE = 1;
    /**
     * Counts MESSAGE_READ chunks, whether or not they complete a frame.
     */
    int messageCount=0;
    /**
     * Set to 1 before a read command and 2 before a write command.
     */
    int operation = 0;
    /**
     * Two hex chars placed into both command payloads, right after the fixed leading bytes.
     */
    String flag="00";

    // Message types sent from the BluetoothChatService Handler
    public static final int MESSAGE_STATE_CHANGE = 1;
    /**
     * Of these, mHandler acts only on MESSAGE_READ and MESSAGE_DEVICE_NAME; other values pass
     * through its switch untouched.
     */
    public static final int MESSAGE_READ = 2;
    public static final int MESSAGE_WRITE = 3;
    public static final int MESSAGE_DEVICE_NAME = 4;
    public static final int MESSAGE_TOAST = 5;

    @Override
    protected void initParams(Bundle params) {
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    protected void initView(View root) {
        mToolbarTop = ((ViewToolbarBinding) getTopbarViewBinding()).toolbarTop;
        mToolbarTop.hideLeft();
        mToolbarTop.setTitle("");
        // Binding the fragment as listener routes the layout's clicks to onClick.
        getContentViewBinding().setClickListener(this);
    }
    @Override
    protected void loadData() {
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_device_entry;
    }

    @Override
    protected int getTopbarViewId() {
        return R.layout.view_toolbar;
    }

    @Override
    public void onClick(View v) {
        // cv_device_check sends the read command and cv_inventory_read the write command; the
        // connect case returns its chosen address through onActivityResult.
        switch (v.getId()) {
            case R.id.cv_device_check:
                readRfid();
                break;
            case R.id.cv_inventory_read:
                writeRfid();
                break;
            case R.id.cv_fix_device:
                openBluetoothChat();
                break;
            case R.id.cv_connect_bluetooth:
                Intent serverIntent = new Intent(getContext(), ConnectBlueToothActivity.class);
                startActivityForResult(serverIntent, REQUEST_CONNECT_DEVICE);
                break;
        }

    }


    private void readRfid() {
        if ("00".length() != 2 || "01".length() != 2) {
            return;
        }
        // With flag "00" the payload is "2" followed by fourteen zeros and "1": 16 chars, 8 bytes.
        String payload = "2000000000"+flag+"0001";
        // The length byte is the payload byte count plus one: 8 + 1 = 9, giving "9", which is
        // padded to "09".
        String lengthHexString = Integer.toHexString(payload.length() / 2 + 1);
        if (lengthHexString.length() == 1) {
            lengthHexString = "0" + lengthHexString;
        }
        // Gives "AA09200000000000000155", 22 chars or 11 bytes on the wire.
        String send = "AA" + lengthHexString + payload + "55";


        // Set even when sendMessage then returns early for lack of a connection.
        operation = 1;
        try {
            sendMessage(send);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void writeRfid() {
        if ("00".length() != 2 || "01".length() != 2 || "0000".length() != 4) {
            ToastUtil.toast("Parameter error, please enter again!");
        } else if (!"01".equals("01")) {
            ToastUtil.toast("Every time I write only a block!");
        } else {
            // The payload is 20 chars, so 10 bytes; 10 + 1 = 11 gives "b", which is padded to
            // "0b".
            String payload = "2100000000"+flag+"00010000";
            String lengthHexString = Integer.toHexString(payload.length() / 2 + 1);
            if (lengthHexString.length() == 1) {
                lengthHexString = "0" + lengthHexString;
            }
            String send = "AA" + lengthHexString + payload + "55";
            operation = 2;
            try {
                sendMessage(send);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    private void openBluetoothChat() {
        Intent serverIntent = new Intent(mActivity, BluetoothChat.class);
        startActivity(serverIntent);

    }

    private void sendMessage(String message) throws UnsupportedEncodingException {
        // Check that we're actually connected before trying anything
        if (mChatService == null || mChatService.getState() != BluetoothChatService.STATE_CONNECTED) {
            // Without a connected service the command is dropped with a toast, not queued.
            ToastUtil.toast( R.string.not_connected);
            return;
        }

        // Check that there's actually something to send
        if (message.length() > 0) {
            // Get the message bytes and tell the BluetoothChatService to write
            byte[] send = CHexConver.hexStr2Bytes(message.toUpperCase());
            // The text was uppercased before conversion, so lowercase length digits from
            // toHexString such as "0b" arrive as "0B". sendMsg is updated only after the write
            // call.
            mChatService.write(send);
            sendMsg = message;

        }
    }

    private void setupChat() {
        // mHandler is a field initialized at construction, so it is ready here; the service
        // reports reads and the device name back through it.
        mChatService = new BluetoothChatService(getContext(), mHandler);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If BT is not on, request that it be enabled.
        // setupChat() will then be called during onActivityResult
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableIntent, REQUEST_ENABLE_BT);
            // Otherwise, setup the session
        } else {
            // The null check keeps a repeated onStart from replacing a service that already
            // exists.
            if (mChatService == null) setupChat();
        }
    }

    @Override
    public synchronized void onResume() {
        super.onResume();
        if (mChatService != null) {
            // Only if the state is none, do we know that we haven't started
            // already
            if (mChatService.getState() == BluetoothChatService.STATE_NONE) {
                mChatService.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop the link's threads and close its socket
        if (mChatService != null) {
            mChatService.stop();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                // When the request to enable Bluetooth returns
                if (resultCode == Activity.RESULT_OK) {
                    // Bluetooth is now enabled, so set up a session
                    setupChat();
                } else {
                    // User did not enable Bluetooth or an error occurred
                    ToastUtil.toast(R.string.bt_not_enabled_leaving);
                }
                break;

            case REQUEST_CONNECT_DEVICE:
                // When ConnectBlueToothActivity returns with a device to connect
                // No link is set up while Bluetooth stays off
                if (resultCode == Activity.RESULT_OK && mChatService != null) {
                    // Get the device MAC address
                    String address = data.getExtras()
                            .getString(ConnectBlueToothActivity.EXTRA_DEVICE_ADDRESS);
                    // Get the BluetoothDevice object
                    BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
                    // Attempt to connect to the device
                    mChatService.connect(device);
                }
                break;

        }
    }


    // The Handler that gets information back from the BluetoothChatService
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MESSAGE_READ:
                    // arg1 is passed as the count, so only the bytes actually read are converted.
                    byte[] readBuf = (byte[]) msg.obj;
                    String message=CHexConver.byte2HexStr(readBuf,msg.arg1);
                    // The appended space keeps every byte cell, including the chunk's last, in the
                    // three-char form the index arithmetic below expects.
                    message=message+" ";
                    receivedData += message;
                    // A reply starts with AA, so a buffer that does not can never complete.
                    if (!receivedData.startsWith("AA")) {
                        receivedData = "";
                    }
                    System.out.println(receivedData);
                    // A complete frame starts with AA and ends with 55
                    if(receivedData.length()>=3&&receivedData.substring(0,2).equals("AA")&&receivedData.substring(receivedData.length()-3,receivedData.length()-1).equals("55")) {
                        // substring(length-3, length-1) skips the trailing space, so a buffer
                        // ending "... 55 " passes. One timestamp is shared by every frame in this
                        // buffer.
                        Date  date= new Date(System.currentTimeMillis());
                        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String time=format.format(date);
                        String bNo=blockCount;
                        // One buffer may hold several frames; each pass handles the frame at the
                        // front, then cuts it off.
                        while(receivedData.length()>4){
                            // Frame length in characters ("XX " per byte)
                            int frameLength = (Integer.parseInt(receivedData.substring(3, 5), 16) + 2) * 3;
                            // For example, length byte 09 gives (9+2)*3 = 33 chars: AA, the length
                            // byte, nine more bytes and 55. A frame declaring more than has
                            // arrived stops the loop.
                            if (frameLength > receivedData.length()) {
                                break;
                            }
                            // Byte i sits at char 3*i, so chars 6-8 are byte 2, the reply's
                            // command, and chars 9-11 are byte 3, the status where "00" means
                            // success.
                            String reCmd = field(receivedData, 6, 8);
                            // frameLength 15 means length byte 03, a five-byte frame that carries
                            // no tag data.
                            if (reCmd.equals("12") && frameLength == 15) {
                                mDataList.add(mConnectedDeviceName+ ": Stop Scanning... " + "\t" + time);
                            }
                            if ((reCmd.equals("10") || reCmd.equals("11")) && frameLength == 15) {
                                mDataList.add(mConnectedDeviceName + ": Start Scanning... " + "\t" + time);
                            }
                            if ((reCmd.equals("10") || reCmd.equals("11")) && frameLength > 15) {
                                // Chars 18 to frameLength-3 run from byte 6 up to the cell before
                                // 55 and are logged as the tag ID.
                                String receiveId = field(receivedData, 18, frameLength - 3);
                                mDataList.add(mConnectedDeviceName+ ":" + receiveId + "\t" + time);
                            }
                            if (reCmd.equals("20")) {
                                if (field(receivedData, 9, 11).equals("00")) {
                                    mDataList.add(mConnectedDeviceName+ ": Read data successfully... " + "\t" + time);
                                    // Each block takes 6 chars, which is 2 byte cells. With "01",
                                    // the data is chars 18-23 (bytes 6-7), just before the ID at
                                    // char 24 (byte 8).
                                    int dataChars = Integer.parseInt(bNo, 16) * 6;
                                    int idStart = 18 + dataChars;
                                    String receiveId = field(receivedData, idStart, frameLength - 3);
                                    mDataList.add(mConnectedDeviceName+ ":" + "ID:" + receiveId);
                                    // Math.min keeps the data end inside the frame; on a frame
                                    // shorter than 18 chars, field gets begin > end and returns
                                    // "".
                                    receiveId = field(receivedData, 18, Math.min(idStart, frameLength));
                                    mDataList.add(mConnectedDeviceName+ ":" + "Datas:" + receiveId);
                                } else {
                                    mDataList.add(mConnectedDeviceName+ ": Failed to read data... " + "\t" + time);
                                }
                            }
                            if (reCmd.equals("21")) {
                                if (field(receivedData, 9, 11).equals("00")) {
                                    mDataList.add(mConnectedDeviceName+ ": Write data successfully... " + "\t" + time);
                                    // Write replies carry no block data, so the ID starts directly
                                    // at char 18.
                                    String receiveId = field(receivedData, 18, frameLength - 3);
                                    mDataList.add(mConnectedDeviceName+ ":" + "ID:" + receiveId);
                                } else {
                                    mDataList.add(mConnectedDeviceName+ ": Failed to write data... " + "\t" + time);
                                }
                            }
                            // Removes the parsed frame, so the next pass reads the following
                            // frame's AA at index 0.
                            receivedData=receivedData.substring(frameLength);
                        }
                        // Whatever remains, including a partial frame that stopped the loop, is
                        // discarded.
                        receivedData = "";
                    }
                    messageCount++;

                    break;
                case MESSAGE_DEVICE_NAME:
                    // Until this arrives, log lines start with an empty name, as ":...".
                    mConnectedDeviceName = (String) msg.obj;
                    break;
            }
        }
    };

    private static String field(String data, int begin, int end) {
        // Any out-of-range span yields "" instead of throwing StringIndexOutOfBoundsException; for
        // example, field(s, 18, 12) on a 15-char frame returns "".
        if (begin < 0 || end > data.length() || begin > end) {
            return "";
        }
        return data.substring(begin, end);
    }
}
