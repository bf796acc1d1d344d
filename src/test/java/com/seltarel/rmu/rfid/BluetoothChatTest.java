/*
 * Drives BluetoothChat against the reader simulated by ReaderLink. After the chat connects through
 * the device list, typed hex is written to the reader, and both the sent frame and the reader's
 * reply appear in the conversation list. Sending before connecting shows a toast and lists
 * nothing.
 */
package com.seltarel.rmu.rfid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluetoothChatTest {
    private ReaderLink reader;
    private BluetoothChat chat;
    private EditText input;

    @Before
    public void setUp() {
        // The reader is set up before the activity so that the adapter is already enabled with the
        // bonded device when the chat starts and opens the device list.
        reader = new ReaderLink();
        chat = Robolectric.buildActivity(BluetoothChat.class).setup().get();
        input = chat.findViewById(R.id.et_message);
    }

    private void send(String text) {
        input.setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    private String line(int position) {
        return ((ListView) chat.findViewById(R.id.lv_conversation)).getAdapter().getItem(position).toString();
    }

    @Test
    public void sendsTypedHexAndListsBothWays() throws Exception {
        reader.pickInDeviceList(chat);
        ReaderLink.waitFor(() -> "Connected to Gate-7".equals(ShadowToast.getTextOfLatestToast()));

        // Lowercase hex typed without spaces reaches the reader as spaced uppercase pairs, and the
        // input box is cleared after sending.
        send("aa03120055");
        assertEquals("AA 03 12 00 55", reader.written());
        assertEquals("", input.getText().toString());
        // written() drains what it reads, so this empty result shows that sending an empty box
        // wrote nothing new.
        send("");
        assertEquals("", reader.written());

        reader.feed("AA03100055");
        // The reply arrives on the link's thread, so the test polls until both lines are in the
        // list.
        ReaderLink.waitFor(() -> ((ListView) chat.findViewById(R.id.lv_conversation)).getCount() == 2);
        assertEquals("Me: AA 03 12 00 55", line(0));
        assertEquals("Gate-7: AA 03 10 00 55", line(1));
    }

    @Test
    public void sendingBeforeConnectingToasts() {
        send("aa03120055");
        assertEquals("You are not connected to a device", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) chat.findViewById(R.id.lv_conversation)).getCount());
    }
}
