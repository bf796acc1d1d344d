/*
 * Runs DownloadService against Robolectric's DownloadManager shadow. Starting the service with
 * title and downloadUrl extras enqueues a request and stores its id in SharedPrefsOther. A
 * completion broadcast for that id then opens the package installer on the downloaded file. If the
 * stored download is still running or paused, a new start shows a toast and enqueues nothing.
 */
package com.common.framework.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.common.app.data.sharedpreferences.SharedPrefsOther;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    /**
     * Both fields belong to the test instance, so each test gets the current Robolectric
     * application and its DownloadManager shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);

    @Before
    public void setUp() {
        // The system numbers downloads from 1, Robolectric's shadow from 0; the service reads 0 as
        // "no download yet", so a first, unrelated download takes the 0.
        manager.enqueue(new DownloadManager.Request(Uri.parse("http://localhost/other")));
    }

    /**
     * Builds the service with the intent, calls onCreate and then onStartCommand with flags 0 and
     * start id 1, and returns the service.
     */
    private DownloadService start(String url) {
        Intent intent = new Intent(app, DownloadService.class).putExtra("title", "RFID").putExtra("downloadUrl", url);
        return Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void downloadsIntoTheCacheAndInstallsWhenComplete() {
        start("http://localhost/rfid.apk");
        ShadowDownloadManager downloads = shadowOf(manager);
        // Two requests: the unrelated one from setUp plus the service's own.
        assertEquals(2, downloads.getRequestCount());
        long id = SharedPrefsOther.getInstance().getDownloadId();
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertEquals("http://localhost/rfid.apk", request.getUri().toString());
        assertEquals("RFID", request.getTitle().toString());
        // The apk goes into the app's cache directory under a name that ends in the 7.0 version.
        assertEquals(app.getCacheDir().getAbsolutePath() + "/acc369_7.0.apk", request.getDestination().getPath());

        // The status is set before the broadcast so that the service sees a finished download when
        // the broadcast arrives.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Idling the main looper delivers the completion broadcast to the service's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is handed the URI that DownloadManager reports for this download id.
        assertEquals(manager.getUriForDownloadedFile(id), install.getData());
    }

    @Test
    public void anUnfinishedDownloadOrAnEmptyUrlEnqueuesNothing() {
        start("http://localhost/rfid.apk");
        ShadowDownloadManager downloads = shadowOf(manager);
        ShadowDownloadManager.ShadowRequest earlier = shadowOf(downloads.getRequest(SharedPrefsOther.getInstance().getDownloadId()));
        // A running and then a paused earlier download each block a new request and each show a
        // toast, so the request count stays at two and two toasts are shown.
        earlier.setStatus(DownloadManager.STATUS_RUNNING);
        start("http://localhost/rfid.apk");
        earlier.setStatus(DownloadManager.STATUS_PAUSED);
        start("http://localhost/rfid.apk");
        assertEquals(2, downloads.getRequestCount());
        assertEquals(2, ShadowToast.shownToastCount());

        // An empty url also adds no request.
        start("");
        assertEquals(2, downloads.getRequestCount());
    }
}
