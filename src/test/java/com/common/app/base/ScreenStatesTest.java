/*
 * Robolectric tests for the base activity, fragment and dialog fragment states: the loading
 * dialog, the empty view, the network error view and the content. They also cover the toolbar's
 * left image, LoadingDialogUtil's key handling, the BaseFragment hook order and
 * ManageActivity.exit. Each test builds a small subclass over the welcome layout, calls a state
 * method, idles the main looper and reads the visibility of BaseViewBinding's empty and error
 * containers. The loads counters show how often loadData runs: once during setup and once more for
 * each tap on the error view.
 */
package com.common.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.common.app.ui.bar.ToolBarTop;
import com.common.app.ui.util.LoadingDialogUtil;
import com.common.app.ui.util.ManageActivity;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.databinding.ActivityWelcomeBinding;
import com.seltarel.rmu.rfid.databinding.BaseViewBinding;
import com.seltarel.rmu.rfid.databinding.ViewToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenStatesTest {

    /** A caller's screen: the welcome layout under the toolbar. */
    public static class StatesActivity extends BaseDataBindingActivity<ActivityWelcomeBinding> {
        /**
         * Counts loadData calls; setup makes it 1, and each retry tap adds one.
         */
        int loads;

        @Override
        protected void initParams(Bundle savedInstanceState) {
            // Without a "tip" extra this stays null and the empty view falls back to "No data", as
            // the other tests expect.
            mEmptyTip = getIntent().getStringExtra("tip");
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void loadData() {
            loads++;
        }

        @Override
        protected int getContentViewId() {
            return R.layout.activity_welcome;
        }

        @Override
        protected int getTopbarViewId() {
            return R.layout.view_toolbar;
        }
    }

    public static class StatesFragment extends BaseDataBindingFragment<ActivityWelcomeBinding> {
        int loads;

        @Override
        protected void initParams(Bundle savedInstanceState) {
        }

        @Override
        protected void initView(View root) {
        }

        @Override
        protected void loadData() {
            loads++;
        }

        @Override
        protected int getContentViewId() {
            return R.layout.activity_welcome;
        }

        @Override
        protected int getTopbarViewId() {
            return 0;
        }
    }

    /**
     * Both containers are always checked, so passing false and false asserts the content state.
     */
    private static void assertShown(BaseViewBinding base, boolean empty, boolean error) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(empty ? View.VISIBLE : View.GONE, base.llEmptyContent.llEmptyContent.getVisibility());
        assertEquals(error ? View.VISIBLE : View.GONE, base.llNetworkError.llNetworkInvalid.getVisibility());
    }

    @Test
    public void activityShowsLoadingEmptyErrorAndContent() {
        StatesActivity activity = Robolectric.buildActivity(StatesActivity.class).setup().get();
        BaseViewBinding base = activity.getRootViewBinding();
        assertShown(base, false, false);
        assertTrue(activity.getTopbarViewBinding().getRoot().isShown());

        // The resource overload of showLoadingView resolves the id to text; R.string.no_data reads
        // "No data" here.
        activity.showLoadingView(R.string.no_data);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("No data", ((TextView) loading.findViewById(R.id.tv_loading_text)).getText().toString());
        activity.closeLoadingView();
        assertFalse(loading.isShowing());

        activity.showEmptyView();
        assertShown(base, true, false);
        assertEquals("No data", base.llEmptyContent.tvEmptyTip.getText().toString());

        // A loading dialog left open is closed by showErrorView, so the latest dialog is no longer
        // showing afterwards.
        activity.showLoadingView("Loading");
        activity.showErrorView();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertShown(base, false, true);
        // Tapping the error container reloads: 1 call from setup plus 1 from the tap gives 2.
        base.llNetworkError.llNetworkInvalid.performClick();
        assertEquals(2, activity.loads);

        activity.showContentView();
        assertShown(base, false, false);
    }

    @Test
    public void topBarsLeftCircleImageShowsAndTakesTheTap() {
        StatesActivity activity = Robolectric.buildActivity(StatesActivity.class).setup().get();
        ToolBarTop bar = ((ViewToolbarBinding) activity.getTopbarViewBinding()).toolbarTop;
        List<View> taps = new ArrayList<>();
        // taps::add records the view passed to the listener, so the assert proves the listener
        // receives the iv_left view itself.
        bar.setLeftCircleImageView(R.drawable.shape_back, taps::add);
        View left = activity.findViewById(R.id.iv_left);
        assertTrue(left.isShown());
        left.performClick();
        assertEquals(List.of(left), taps);
    }

    @Test
    public void loadingDialogTakesItsKeyListenerAndCanRefuseTheBackKey() {
        StatesActivity activity = Robolectric.buildActivity(StatesActivity.class).setup().get();
        List<Integer> keys = new ArrayList<>();
        // The key listener returns false, so it only observes keys; the final false makes the
        // dialog refuse the back key, and it stays open after onBackPressed.
        LoadingDialogUtil.showLoadingDialog(activity, "Loading", (dialog, keyCode, event) -> {
            keys.add(keyCode);
            return false;
        }, false);
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of(KeyEvent.KEYCODE_BACK), keys);
        loading.onBackPressed();
        assertTrue(loading.isShowing());
        // closeLoadingDialog takes no dialog, so the util keeps the open dialog itself; closing it
        // here leaves nothing open for later tests.
        LoadingDialogUtil.closeLoadingDialog();
    }

    @Test
    public void aScreensOwnEmptyTipReplacesTheDefault() {
        // The "tip" extra lands in mEmptyTip during initParams and replaces the default empty
        // text.
        StatesActivity activity = Robolectric.buildActivity(StatesActivity.class,
                new Intent().putExtra("tip", "No devices")).setup().get();
        activity.showEmptyView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No devices", activity.getRootViewBinding().llEmptyContent.tvEmptyTip.getText().toString());
    }

    @Test
    public void fragmentShowsItsStatesAndRetriesOnTap() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StatesFragment fragment = new StatesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // commitNow ran the whole lifecycle, so loadData has already run exactly once.
        assertEquals(1, fragment.loads);
        assertEquals(null, fragment.getTopbarViewBinding());
        BaseViewBinding base = fragment.getRootViewBinding();
        assertShown(base, false, false);

        fragment.showEmptyView();
        assertShown(base, true, false);
        assertEquals("No data", base.llEmptyContent.tvEmptyTip.getText().toString());
        fragment.showErrorView();
        assertShown(base, false, true);
        base.llNetworkError.llNetworkInvalid.performClick();
        assertEquals(2, fragment.loads);
        fragment.showContentView();
        assertShown(base, false, false);
    }

    /** A caller's dialog with the welcome layout as its content. */
    public static class StatesDialog extends BaseDataBindingDialogFragment<ActivityWelcomeBinding> {
        int loads;

        @Override
        protected void initView(View p) {
        }

        @Override
        protected int getContentViewId() {
            return R.layout.activity_welcome;
        }

        @Override
        protected void loadData() {
            loads++;
        }
    }

    @Test
    public void dialogFragmentOpensWithItsContentAndLoading() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StatesDialog dialog = new StatesDialog();
        // This dialog uses the framework fragment manager, and executePendingTransactions makes
        // show take effect before the asserts.
        dialog.show(host.getFragmentManager(), "states");
        host.getFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(1, dialog.loads);
        // The dialog's content sits inside the dialog window, so walking up from the root view
        // reaches that window's decor view.
        assertEquals(dialog.getDialog().getWindow().getDecorView(), dialog.getRootView().getRootView());

        dialog.showLoadingView("Loading");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        dialog.closeLoadingView();
        assertFalse(loading.isShowing());
    }

    /**
     * Records each BaseFragment hook in the order it is called.
     */
    public static class HooksFragment extends BaseFragment {
        final List<String> hooks = new ArrayList<>();

        @Override
        protected void initParams() {
            hooks.add("initParams");
        }

        @Override
        protected void initView(View mRootView) {
            hooks.add("initView");
        }

        @Override
        protected int getContentViewId() {
            return R.layout.activity_welcome;
        }

        @Override
        protected void setViewInfo(View mRootView) {
            hooks.add("setViewInfo");
        }

        @Override
        protected void setData() {
            hooks.add("setData");
        }
    }

    @Test
    public void baseFragmentRunsItsFourHooksInOrder() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HooksFragment fragment = new HooksFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The base fragment calls initParams, initView, setViewInfo and setData in this order,
        // once each.
        assertEquals(List.of("initParams", "initView", "setViewInfo", "setData"), fragment.hooks);
        assertTrue(fragment.getView().isShown());
    }

    @Test
    public void exitFinishesEveryOpenScreen() {
        StatesActivity first = Robolectric.buildActivity(StatesActivity.class).setup().get();
        StatesActivity second = Robolectric.buildActivity(StatesActivity.class).setup().get();
        // ManageActivity keeps the open screens, so one exit call finishes both activities built
        // above.
        ManageActivity.getInstance().exit();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
