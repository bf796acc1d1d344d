/*
 * The constructor registers a named, bonded remote device with the default adapter and enables the
 * adapter before any activity looks for it. pickInDeviceList then completes the caller's
 * device-list round trip and waits for the connection. After that, feed pushes hex bytes for the
 * app to read and written drains the bytes the app sent. Both go through the shadow socket that
 * socket() returns for this device, and waitFor polls the main looper while the link's threads do
 * their work.
 */
package com.seltarel.rmu.rfid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.seltarel.rmu.rfid.ui.activity.ConnectBlueToothActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Test helper: a paired reader behind Robolectric's Bluetooth shadows, and the taps to reach it. */
public class ReaderLink {
    /**
     * The standard Serial Port Profile UUID used for the RFCOMM socket.
     */
    static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public final BluetoothDevice device;

    public ReaderLink() {
        // Gate-7 is the name the chat shows, both in the connect toast and as the prefix of
        // incoming lines.
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Gate-7");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    public BluetoothSocket socket() {
        try {
            return device.createRfcommSocketToServiceRecord(SPP_UUID);
        } catch (IOException e) {
            // The checked IOException becomes an AssertionError, so callers need no throws clause
            // and the test still fails.
            throw new AssertionError(e);
        }
    }

    /** Answers the device list that the caller opened for a result by tapping the reader. */
    public void pickInDeviceList(Activity caller) {
        // The caller must already have opened ConnectBlueToothActivity for a result; the activity
        // is built from that same intent so it starts exactly as the caller asked.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ConnectBlueToothActivity.class.getName(), request.intent.getComponent().getClassName());
        ConnectBlueToothActivity list = Robolectric.buildActivity(ConnectBlueToothActivity.class, request.intent).setup().get();
        tap(list.getContentViewBinding().pairedDevices, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // The list's result intent is handed back to the caller as its activity result, and that
        // result is what makes the caller connect.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // The caller connects on a separate thread, so the method waits here until the socket
        // reports that it is connected.
        waitFor(() -> socket().isConnected());
    }

    public void feed(String hex) throws IOException {
        // The hex string is converted to bytes and flushed into the socket's input side, where the
        // app reads it.
        shadowOf(socket()).getInputStreamFeeder().write(CHexConver.hexStr2Bytes(hex));
        shadowOf(socket()).getInputStreamFeeder().flush();
    }

    public String written() {
        try {
            InputStream sink = shadowOf(socket()).getOutputStreamSink();
            // available() sizes the buffer to the bytes pending. Reading consumes them, so each
            // call returns only what was written since the previous call, and "" when nothing was.
            byte[] bytes = new byte[sink.available()];
            sink.read(bytes);
            return CHexConver.byte2HexStr(bytes, bytes.length);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * What the action writes to the reader. The socket connects just before the link's state turns
     * to connected, so the action is repeated until that state lets it through.
     */
    public String sendWith(Runnable action) {
        // A one-element array, so the lambda can store the last bytes read.
        String[] out = {""};
        waitFor(() -> {
            action.run();
            out[0] = written();
            return !out[0].isEmpty();
        });
        return out[0];
    }

    public static void tap(RecyclerView list, int position) {
        // Idling first lets the RecyclerView lay out its rows; until then findViewByPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        // The centre of the row, in the list's coordinates, which is where the touch events are
        // sent.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down event and an up event 10 ms later at the same point, which the list handles as a
        // tap on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Runs the main looper until the condition holds: the link's threads post to it. */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after five seconds and fails the test with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Sleeping lets the background threads make progress before idling the main looper
            // runs the messages they posted.
            SystemClock.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
