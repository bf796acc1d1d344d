/*
 * Runs the serial link as a small state machine. start() listens for an incoming connection and
 * connect() dials a device. Whichever succeeds calls connected(), which tears down the other
 * threads and starts one reader thread. mState and the thread fields are guarded by the service's
 * monitor, and the background threads take it again before changing them. Every state change, read
 * or written buffer, device name and failure text is posted to the handler. A failed connect or a
 * lost link falls back to listening.
 */
package com.seltarel.rmu.rfid;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import com.common.framework.util.AspLog;
import com.seltarel.rmu.rfid.ui.device.HomePageFragment;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * The RFCOMM link to the reader: listens for an incoming connection, connects to a device, reads
 * what it sends and writes to it, each on its own thread. Everything that happens is reported to
 * the handler with HomePageFragment's message types.
 */
public class BluetoothChatService {
    private static final String TAG = "BluetoothChatService";
    /**
     * The service name given to the SDP record when listening.
     */
    private static final String NAME = "BluetoothChat";
    /** The serial port profile that the reader speaks. */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    /**
     * Reported to the handler as arg1 of MESSAGE_STATE_CHANGE.
     */
    public static final int STATE_CONNECTED = 3;

    private final Context mContext;
    private final BluetoothAdapter mAdapter;
    private final Handler mHandler;
    private AcceptThread mAcceptThread;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;
    /**
     * Guarded by this object's monitor, as are the three thread fields.
     */
    private int mState = STATE_NONE;

    public BluetoothChatService(Context context, Handler handler) {
        mContext = context;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mHandler = handler;
    }

    public synchronized int getState() {
        return mState;
    }

    private synchronized void setState(int state) {
        mState = state;
        // arg1 carries the new state; arg2 is unused (-1).
        mHandler.obtainMessage(HomePageFragment.MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    /**
     * Drops any link and listens for an incoming connection.
     */
    public synchronized void start() {
        // Any outgoing attempt or live link is closed before listening; an existing accept thread
        // is kept rather than restarted.
        cancelConnectThreads();
        if (mAcceptThread == null) {
            mAcceptThread = new AcceptThread();
            mAcceptThread.start();
        }
        setState(STATE_LISTEN);
    }

    public synchronized void connect(BluetoothDevice device) {
        // Drops a pending attempt or live link but leaves the accept thread running, so an
        // incoming connection can still arrive.
        cancelConnectThreads();
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        setState(STATE_CONNECTING);
    }

    /**
     * Called from either the connect thread or the accept thread once a socket is open.
     */
    private synchronized void connected(BluetoothSocket socket, BluetoothDevice device) {
        // Closes everything else first, so only one link exists; ConnectThread nulls its own field
        // beforehand so that its fresh socket is not closed here.
        cancelConnectThreads();
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        mConnectedThread = new ConnectedThread(socket);
        mConnectedThread.start();
        // Posted before the state change, and the handler receives messages in order, so the name
        // is known when STATE_CONNECTED arrives.
        mHandler.obtainMessage(HomePageFragment.MESSAGE_DEVICE_NAME, device.getName()).sendToTarget();
        setState(STATE_CONNECTED);
    }

    /**
     * Closes every thread's socket and reports STATE_NONE; nothing restarts listening afterwards.
     */
    public synchronized void stop() {
        cancelConnectThreads();
        if (mAcceptThread != null) {
            mAcceptThread.cancel();
            mAcceptThread = null;
        }
        setState(STATE_NONE);
    }

    /**
     * Writes to the connected device; does nothing while not connected.
     */
    public void write(byte[] out) {
        ConnectedThread thread;
        // The thread is fetched under the lock but written to outside it, so a blocking write does
        // not hold up connect, stop or the reader thread's error path.
        synchronized (this) {
            if (mState != STATE_CONNECTED) {
                return;
            }
            thread = mConnectedThread;
        }
        thread.write(out);
    }

    /**
     * Callers hold the lock. cancel only closes sockets, and each thread ends when its blocking
     * call then fails.
     */
    private void cancelConnectThreads() {
        if (mConnectThread != null) {
            mConnectThread.cancel();
            mConnectThread = null;
        }
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    /**
     * Runs on a background thread after a failed connect or a lost link. The toast text is posted
     * first, then start() takes the lock and resets to listening.
     */
    private void fail(int messageId) {
        mHandler.obtainMessage(HomePageFragment.MESSAGE_TOAST, mContext.getString(messageId)).sendToTarget();
        // Back to listening, as after start()
        start();
    }

    /**
     * Close errors are logged and swallowed so that cleanup continues.
     */
    private static void close(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException e) {
            AspLog.e(TAG, "close: " + e.getMessage());
        }
    }

    /**
     * Waits for a single incoming connection.
     */
    private class AcceptThread extends Thread {
        private BluetoothServerSocket mServerSocket;

        @Override
        public void run() {
            try {
                mServerSocket = mAdapter.listenUsingRfcommWithServiceRecord(NAME, SPP_UUID);
                // Blocks until a device connects or until cancel closes the server socket, which
                // ends the wait with an IOException.
                BluetoothSocket socket = mServerSocket.accept();
                synchronized (BluetoothChatService.this) {
                    // If a connect or a link started in the meantime, the state is no longer
                    // LISTEN, so the incoming socket is closed instead.
                    if (mState == STATE_LISTEN) {
                        // connected() cancels this thread as well, which closes its server socket;
                        // the accepted socket stays open.
                        connected(socket, socket.getRemoteDevice());
                        return;
                    }
                }
                close(socket);
            } catch (IOException e) {
                AspLog.v(TAG, "accept ended: " + e.getMessage());
            }
        }

        void cancel() {
            if (mServerSocket != null) {
                close(mServerSocket);
            }
            // Closing the server socket above is what aborts a blocked accept.
            interrupt();
        }
    }

    /**
     * Dials one device. Its socket is either closed by cancel or handed to connected().
     */
    private class ConnectThread extends Thread {
        private final BluetoothDevice mDevice;
        private BluetoothSocket mSocket;

        ConnectThread(BluetoothDevice device) {
            mDevice = device;
        }

        @Override
        public void run() {
            try {
                mSocket = mDevice.createRfcommSocketToServiceRecord(SPP_UUID);
                // Discovery is stopped first, because an ongoing scan slows a connection attempt.
                mAdapter.cancelDiscovery();
                // Blocks until connected or failed; a cancel from another thread closes the socket
                // and makes this throw.
                mSocket.connect();
            } catch (IOException e) {
                AspLog.e(TAG, "connect failed: " + e.getMessage());
                if (mSocket != null) {
                    close(mSocket);
                }
                // The failure is reported as a toast, and the service returns to listening.
                fail(R.string.unable_to_connect);
                return;
            }
            synchronized (BluetoothChatService.this) {
                // Nulled under the lock so that connected()'s cleanup does not cancel this thread
                // and close the socket just opened.
                mConnectThread = null;
            }
            connected(mSocket, mDevice);
        }

        void cancel() {
            if (mSocket != null) {
                close(mSocket);
            }
        }
    }

    /**
     * Owns an open socket. It reads in a loop on its own thread, while write runs on the caller's
     * thread.
     */
    private class ConnectedThread extends Thread {
        private final BluetoothSocket mSocket;
        private InputStream mIn;
        private OutputStream mOut;

        ConnectedThread(BluetoothSocket socket) {
            mSocket = socket;
            try {
                mIn = socket.getInputStream();
                mOut = socket.getOutputStream();
            } catch (IOException e) {
                AspLog.e(TAG, "streams: " + e.getMessage());
            }
        }

        @Override
        public void run() {
            while (true) {
                try {
                    // A fresh buffer for each read, because the previous one travels with a
                    // message the main thread may not have handled yet.
                    byte[] buffer = new byte[1024];
                    int bytes = mIn.read(buffer);
                    // read returns -1 at end of stream; this is treated like a read error so the
                    // same loss handling runs.
                    if (bytes < 0) {
                        throw new IOException("end of stream");
                    }
                    // arg1 is the count of valid bytes, and the rest of the 1024-byte buffer is
                    // zero.
                    mHandler.obtainMessage(HomePageFragment.MESSAGE_READ, bytes, -1, buffer).sendToTarget();
                } catch (IOException e) {
                    AspLog.e(TAG, "read ended: " + e.getMessage());
                    synchronized (BluetoothChatService.this) {
                        // A thread that was replaced or stopped on purpose had its socket closed
                        // by cancel, so it exits quietly instead of reporting a lost link.
                        if (mConnectedThread != this) {
                            return;
                        }
                    }
                    fail(R.string.connection_lost);
                    return;
                }
            }
        }

        void write(byte[] out) {
            try {
                mOut.write(out);
                mOut.flush();
                // A copy is posted, so changes to the caller's array after the write do not alter
                // the logged bytes.
                mHandler.obtainMessage(HomePageFragment.MESSAGE_WRITE, out.length, -1, Arrays.copyOf(out, out.length)).sendToTarget();
            } catch (IOException e) {
                AspLog.e(TAG, "write failed: " + e.getMessage());
            }
        }

        void cancel() {
            // Closing the socket makes the blocked read throw, which ends run().
            close(mSocket);
        }
    }
}
