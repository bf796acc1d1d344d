/*
 * Robolectric tests for the list base screens, RAdapterFilter and BaseAdapter. Small subclasses
 * supply a RAdapterFilter over mDataList and record taps. Each test adds or clears rows in
 * mDataList, calls notifyDataSetChanged, lets row() idle the main looper so the RecyclerView lays
 * out, and then checks the title, the empty view, row text, colours or taps. The title comes from
 * the "title" extra or argument and is read from R.id.tv_middle.
 */
package com.common.app.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.common.app.ui.adapter.RAdapterFilter;
import com.seltarel.rmu.rfid.R;
import com.seltarel.rmu.rfid.ReaderLink;
import com.seltarel.rmu.rfid.databinding.CommonRecyclerviewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** A caller's list screen over the rows it is given. */
    public static class ListActivity extends BaseBindingCommonRecyclerViewActivity<String, CommonRecyclerviewBinding> {
        /**
         * Taps are recorded in order as "click n" or "long n", so one list comparison checks both
         * the kind and the row.
         */
        final List<String> events = new ArrayList<>();

        @Override
        protected RecyclerView.Adapter setAdapter(List<String> data) {
            // The filter string is the row's own string, so each row shows exactly the text stored
            // in mDataList.
            return new RAdapterFilter<String>(this, data) {
                @Override
                public String getFilterString(int position) {
                    return mDataList.get(position);
                }
            };
        }

        @Override
        public void itemClick(RecyclerView.ViewHolder holder, int position) {
            events.add("click " + position);
        }

        @Override
        public void itemLongClick(RecyclerView.ViewHolder holder, int position) {
            events.add("long " + position);
        }
    }

    public static class ListFragment extends BaseBindingCommonRecyclerViewFragment<String, CommonRecyclerviewBinding> {
        @Override
        protected RecyclerView.Adapter setAdapter(List<String> data) {
            return new RAdapterFilter<String>(getActivity(), data) {
                @Override
                public String getFilterString(int position) {
                    return mDataList.get(position);
                }
            };
        }

        @Override
        public void itemClick(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public void itemLongClick(RecyclerView.ViewHolder holder, int position) {
        }
    }

    /**
     * Idling runs the pending layout pass; without it findViewByPosition can return null right
     * after a data change. The row's first child is taken as its TextView.
     */
    private static TextView row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return (TextView) ((ViewGroup) list.getLayoutManager().findViewByPosition(position)).getChildAt(0);
    }

    /**
     * Every screen here shows its title in R.id.tv_middle, so the title is read straight from that
     * view.
     */
    private static String title(View screen) {
        return ((TextView) screen.findViewById(R.id.tv_middle)).getText().toString();
    }

    @Test
    public void activityListsRowsSwitchesEmptyViewAndReportsTaps() {
        Intent intent = new Intent().putExtra("title", "Devices");
        ListActivity activity = Robolectric.buildActivity(ListActivity.class, intent).setup().get();
        assertEquals("Devices", title(activity.getWindow().getDecorView()));
        // The empty view is fetched once and checked again after the data changes, so the same
        // view must be toggled rather than replaced.
        View empty = activity.getEmptyView();

        // The adapter shares mDataList, so adding rows and calling notifyDataSetChanged is enough
        // to show them and hide the empty view.
        activity.mDataList.add("first");
        activity.mDataList.add("second");
        activity.mAdapter.notifyDataSetChanged();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("second", row(activity.mRecyclerView, 1).getText().toString());

        ReaderLink.tap(activity.mRecyclerView, 1);
        View first = activity.mRecyclerView.getLayoutManager().findViewByPosition(0);
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent, 5 px inside the first row, and the looper is advanced past the
        // long-press timeout plus 100 ms, so row 0 reports a long press and no click; with a 500
        // ms timeout the looper moves 600 ms.
        activity.mRecyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, first.getX() + 5, first.getY() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertEquals(List.of("click 1", "long 0"), activity.events);

        // Emptying the shared list and notifying brings the empty view back.
        activity.mDataList.clear();
        activity.mAdapter.notifyDataSetChanged();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void filterAdapterMarksTheSelectedRow() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        activity.mDataList.add("first");
        activity.mDataList.add("second");
        RAdapterFilter<?> adapter = (RAdapterFilter<?>) activity.mAdapter;
        // The selection is set before row() lays out the list, so both rows bind with it already
        // in place.
        adapter.setSelectedPosition(1);

        TextView selected = row(activity.mRecyclerView, 1);
        TextView other = row(activity.mRecyclerView, 0);
        // The selected row gets the blue text and the white rounded background; every other row
        // keeps the main text colour and the transparent background.
        assertEquals(activity.getColor(R.color.text_color_blue), selected.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.text_color_main), other.getCurrentTextColor());
        assertBackground(activity.getDrawable(R.drawable.shape_round_corner_rectangle_white), selected.getBackground());
        assertBackground(activity.getDrawable(R.drawable.shape_round_corner_rectangle_transparent), other.getBackground());
    }

    @Test
    public void baseAdapterBindsEachRowsItem() {
        ListActivity activity = Robolectric.buildActivity(ListActivity.class).setup().get();
        // The adapter is replaced outright, so this checks that BaseAdapter binds each item into
        // its own row.
        activity.mRecyclerView.setAdapter(new BaseAdapter<>(activity, List.of("first", "second"), R.layout.adapter_simple_list_item, 6));
        assertEquals("first", row(activity.mRecyclerView, 0).getText().toString());
        assertEquals("second", row(activity.mRecyclerView, 1).getText().toString());
    }

    private static void assertBackground(Drawable expected, Drawable actual) {
        // Each getDrawable call returns a new object, so drawables are compared by the resource id
        // Robolectric records when loading them.
        assertEquals(shadowOf(expected).getCreatedFromResId(), shadowOf(actual).getCreatedFromResId());
    }

    @Test
    public void fragmentTakesItsTitleFromTheArgumentsAndShowsRows() {
        // A plain host activity is enough; commitNow runs the fragment's lifecycle at once, so its
        // view exists for the asserts.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ListFragment fragment = new ListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("title", "Tags");
        fragment.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("Tags", title(fragment.getView()));
        // The fragment starts with no rows, so its empty view is visible before anything is added.
        assertEquals(View.VISIBLE, fragment.getEmptyView().getVisibility());

        fragment.mDataList.add("E2 80 11");
        fragment.mAdapter.notifyDataSetChanged();
        assertEquals(View.GONE, fragment.getEmptyView().getVisibility());
        assertEquals("E2 80 11", row(fragment.mRecyclerView, 0).getText().toString());
    }
}
