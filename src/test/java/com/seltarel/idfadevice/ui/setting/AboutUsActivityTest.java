package com.seltarel.idfadevice.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsTheBundledPageUnderItsTitleAndBackCloses() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("About us", ((TextView) activity.findViewById(R.id.tv_middle)).getText().toString());
        assertEquals("file:///android_asset/about_us.html",
                shadowOf(activity.getContentViewBinding().wvContent).getLastLoadedUrl());

        activity.findViewById(R.id.iv_left).performClick();
        assertTrue(activity.isFinishing());
    }
}
