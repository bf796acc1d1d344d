/*
 * Drives the home fragment inside MainActivity against a ReaderLink reader. It covers the
 * Bluetooth enable request and its refusal, connecting through the device list, the command frames
 * the cards send, and how reply bytes fed to the link become lines in mDataList. open builds the
 * activity and finds the fragment by its "Home" tag. connect then clicks the connect card and has
 * the reader picked in the device list, so every test that sends or receives frames calls connect
 * first. receive feeds chunks and waits for messageCount before the lines are checked.
 */
package com.seltarel.rmu.rfid.ui.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import com.seltarel.rmu.rfid.BluetoothChat;
import com.seltarel.rmu.rfid.ReaderLink;
import com.seltarel.rmu.rfid.databinding.FragmentDeviceEntryBinding;
import com.seltarel.rmu.rfid.ui.MainActivity;
import com.seltarel.rmu.rfid.ui.activity.ConnectBlueToothActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
    /**
     * A new reader is made before each test, so sockets and fed bytes never carry over between
     * tests.
     */
    private ReaderLink reader;
    private ActivityController<MainActivity> screen;
    private MainActivity main;
    private HomePageFragment home;

    @Before
    public void setUp() {
        reader = new ReaderLink();
    }

    private void open() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // The fragment is looked up by the tag MainActivity gave it, so a different tag would make
        // home null.
        home = (HomePageFragment) main.getSupportFragmentManager().findFragmentByTag("Home");
    }

    private FragmentDeviceEntryBinding cards() {
        return home.getContentViewBinding();
    }

    /**
     * Clicking the connect card starts the device list for a result; pickInDeviceList then answers
     * it with the reader, after which the socket is connected.
     */
    private void connect() {
        open();
        cards().cvConnectBluetooth.performClick();
        reader.pickInDeviceList(main);
    }

    @Test
    public void bluetoothOffAsksToEnableAndARefusalToasts() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        open();
        // With Bluetooth off, opening the screen alone starts the enable request for a result.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Bluetooth was not enabled.", ShadowToast.getTextOfLatestToast());

        cards().cvDeviceCheck.performClick();
        assertEquals("You are not connected to a device", ShadowToast.getTextOfLatestToast());
        cards().cvConnectBluetooth.performClick();
        request = shadowOf(main).getNextStartedActivityForResult();
        // The device list returns the reader's address, yet after the refusal the socket stays
        // unconnected.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(ConnectBlueToothActivity.EXTRA_DEVICE_ADDRESS, reader.device.getAddress()));
        assertFalse(reader.socket().isConnected());
    }

    @Test
    public void enablingBluetoothSetsUpTheLinkThatIsNotConnectedYet() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        open();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);

        cards().cvDeviceCheck.performClick();
        assertEquals("You are not connected to a device", ShadowToast.getTextOfLatestToast());
        cards().cvInventoryRead.performClick();
        // Both card clicks toasted, and accepting the enable request added no toast of its own.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void connectCardPicksThePairedReaderAndConnectsTillTheScreenCloses() {
        connect();
        assertTrue(reader.socket().isConnected());
        // Closing the screen through pause, stop and destroy is what disconnects the socket.
        screen.pause().stop().destroy();
        assertFalse(reader.socket().isConnected());
    }

    @Test
    public void readAndWriteCardsSendTheirFrames() {
        connect();
        // The length byte is the frame size minus two: the 11-byte check frame carries 09, and the
        // 13-byte inventory frame carries 0B.
        assertEquals("AA 09 20 00 00 00 00 00 00 01 55", reader.sendWith(cards().cvDeviceCheck::performClick));
        assertEquals("AA 0B 21 00 00 00 00 00 00 01 00 00 55", reader.sendWith(cards().cvInventoryRead::performClick));
    }

    @Test
    public void fixDeviceCardOpensTheTerminal() {
        open();
        // Only open is called, so the terminal starts without any connection.
        cards().cvFixDevice.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothChat.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Feeds the chunks one at a time and waits for messageCount to rise by one per chunk, so the
     * count tracks reads handled, not lines. A dropped short frame or noise still raises it by one
     * while adding no line. The list returned is the fragment's own, so clearing it clears the
     * fragment's lines.
     */
    private List<String> receive(String... chunks) throws Exception {
        int before = home.messageCount;
        for (int i = 0; i < chunks.length; i++) {
            reader.feed(chunks[i]);
            // A fresh local each pass gives the lambda the effectively final value it needs.
            int count = before + i + 1;
            ReaderLink.waitFor(() -> home.messageCount == count);
        }
        return home.mDataList;
    }

    /**
     * Checks the size first, with the whole list as the failure message, then each prefix; with no
     * prefixes the list must be empty.
     */
    private static void assertStarts(List<String> lines, String... prefixes) {
        assertEquals(lines.toString(), prefixes.length, lines.size());
        for (int i = 0; i < prefixes.length; i++) {
            assertTrue(lines.get(i), lines.get(i).startsWith(prefixes[i]));
        }
    }

    @Test
    public void eachReplyKindIsWorded() throws Exception {
        connect();
        // Seven replies make ten lines: a read success adds three (status, ID, data) and a write
        // success adds two (status, ID). A reply with 01 after command 20 or 21 is worded as a
        // failure.
        receive("AA03100055", "AA03120055", "AA0710000102E28055",
                "AA0A200000001122E2801155", "AA03200155",
                "AA0821000000E2801155", "AA03210155");
        assertStarts(home.mDataList,
                "Gate-7: Start Scanning... \t",
                "Gate-7: Stop Scanning... \t",
                "Gate-7:E2 80 \t",
                "Gate-7: Read data successfully... \t", "Gate-7:ID:E2 80 11 ", "Gate-7:Datas:11 22 ",
                "Gate-7: Failed to read data... \t",
                "Gate-7: Write data successfully... \t", "Gate-7:ID:E2 80 11 ",
                "Gate-7: Failed to write data... \t");
        // The ID and data lines hold their bytes in spaced hex with a trailing space and no tab:
        // for AA0A200000001122E2801155 the ID is E2 80 11 and the data 11 22.
        assertEquals(Arrays.asList("Gate-7:ID:E2 80 11 ", "Gate-7:Datas:11 22 "), home.mDataList.subList(4, 6));
    }

    @Test
    public void framesAreCutFromHowTheyArrive() throws Exception {
        connect();
        // One reply split over two reads
        assertStarts(receive("AA0312", "0055"), "Gate-7: Stop Scanning...");
        // Clearing between cases leaves only the next reply's lines to check, since receive
        // returns this same list.
        home.mDataList.clear();
        // Two replies in one read
        assertStarts(receive("AA03100055AA03120055"), "Gate-7: Start Scanning...", "Gate-7: Stop Scanning...");
        home.mDataList.clear();
        // A frame shorter than its length byte says is dropped, and the next one parses
        assertStarts(receive("AA0920000055"));
        // The short frame claimed 09 but brought 6 bytes, and it does not swallow this next frame.
        assertStarts(receive("AA03120055"), "Gate-7: Stop Scanning...");
        home.mDataList.clear();
        // Noise that is no reply is dropped, and the next reply parses
        assertStarts(receive("0102"));
        assertStarts(receive("AA03120055"), "Gate-7: Stop Scanning...");
    }
}
