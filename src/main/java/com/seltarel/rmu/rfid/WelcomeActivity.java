/*
 * Splash screen that waits half a second and then opens the main screen. loadData posts a delayed
 * message to a main-thread handler. The handler sends it to goMainActivity, which starts
 * MainActivity and finishes this activity so Back does not return here.
 */
package com.seltarel.rmu.rfid;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.common.app.base.BaseDataBindingActivity;
import com.common.app.data.sharedpreferences.SharedPrefsUserInfo;
import com.seltarel.rmu.rfid.databinding.ActivityWelcomeBinding;
import com.seltarel.rmu.rfid.ui.MainActivity;

/**
 * 功能：欢迎界面
 */
public class WelcomeActivity extends BaseDataBindingActivity<ActivityWelcomeBinding> {

    private static String TAG = WelcomeActivity.class.getSimpleName();

    private static final int GO_MAIN_ACTIVITY = 1001;
    private static final int GO_GUIDE_ACTIVITY = 1002;
    /**
     * Delay in milliseconds before the posted message is handled.
     */
    private static final int TIME = 500;
    private String random;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the activity. Both message codes end in goMainActivity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_MAIN_ACTIVITY:
                    goMainActivity();
                    break;
                case GO_GUIDE_ACTIVITY:
                    goMainActivity();
                    break;
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getTopbarViewId() {
        return 0;
    }

    @Override
    protected void initParams(Bundle savedInstanceState) {
        random = String.valueOf(random());
    }

    @Override
    protected void loadData() {
        initUmeng();
        // Nothing else is posted, so after 500 ms this single message is the only way off this
        // screen.
        mHandler.sendEmptyMessageDelayed(GO_GUIDE_ACTIVITY, TIME);
    }

    /**
     * 直接跳转主界面
     */
    protected void goMainActivity() {

        String regCode = SharedPrefsUserInfo.getInstance().getRegCode();
        String userId = SharedPrefsUserInfo.getInstance().getUserId();

        Intent mainIntent = new Intent(mActivity, MainActivity.class);
        startActivity(mainIntent);
        // Finishing removes the splash from the back stack. The transition override comes after
        // both calls so the slide animations replace the default ones.
        finish();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);

    }

    /**
     * 随机数
     */
    private int random() {
        return (int) (Math.random() * 1000);
    }

    private void initUmeng() {

    }

}
