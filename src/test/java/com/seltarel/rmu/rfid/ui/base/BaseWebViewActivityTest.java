/*
 * Opens the web-view activity with a url extra and checks three things: wvView loads that URL,
 * writeUserName loads a javascript: URL that sets a page field by its id with the single quote
 * escaped, and the left icon finishes the activity.
 */
package com.seltarel.rmu.rfid.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.seltarel.rmu.rfid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {

    @Test
    public void loadsItsUrlFillsTheFieldAndGoesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseWebViewActivity.class)
                .putExtra("url", "http://localhost/login.html");
        BaseWebViewActivity activity = Robolectric.buildActivity(BaseWebViewActivity.class, intent).setup().get();
        assertEquals("http://localhost/login.html", shadowOf(activity.getContentViewBinding().wvView).getLastLoadedUrl());

        activity.writeUserName("user", "O'Neil");
        // Idling the main looper runs any work writeUserName posted, before the last loaded URL is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // O'Neil is written as O\'Neil so the quote cannot end the single-quoted JavaScript
        // string; the Java literal doubles the backslash.
        assertEquals("javascript:document.getElementById('user').value='O\\'Neil';",
                shadowOf(activity.getContentViewBinding().wvView).getLastLoadedUrl());

        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
