/*
 * Checks AdapterClean through a real RecyclerView under Robolectric. showList hosts a list in
 * ScanActivity, fills it through setData and lays it out so that row views exist. Each test then
 * reads those rows by child index.
 */
package chaos.tech.phonecooler.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chaos.tech.phonecooler.R;
import chaos.tech.phonecooler.ScanActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdapterCleanTest {
    /**
     * Kept in a field so that assertSame can prove the row shows this very drawable object.
     */
    private final ColorDrawable mapsIcon = new ColorDrawable(0xff2196f3);
    private RecyclerView list;
    private AdapterClean adapter;

    @Before
    public void showList() {
        Activity screen = Robolectric.setupActivity(ScanActivity.class);
        list = new RecyclerView(screen);
        list.setLayoutManager(new LinearLayoutManager(screen));
        adapter = new AdapterClean(screen);
        list.setAdapter(adapter);
        // ScanActivity is only a host here; attaching the list to its window lets measure and
        // layout run.
        screen.setContentView(list);
        adapter.setData(new ArrayList<>(Arrays.asList(
                new ApdapterItemCache(mapsIcon, "Maps", 2000),
                new ApdapterItemCache(new ColorDrawable(0xff4caf50), "Mail", 1500000))));
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // getChildCount would be 0.
        layOut();
    }

    private void layOut() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The 800-pixel height has to fit every row the tests add, because rows scrolled out of
        // view get no child view.
        list.layout(0, 0, 480, 800);
    }

    /**
     * The row is a child index, which matches the adapter position only while the list is scrolled
     * to the top.
     */
    private String text(int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void rowsFromSetDataThenAddData() {
        assertEquals(2, list.getChildCount());
        assertSame(mapsIcon, ((ImageView) list.getChildAt(0).findViewById(R.id.img_icon)).getDrawable());
        assertEquals("Maps", text(0, R.id.tv_name));
        assertEquals("2.0 kB", text(0, R.id.tv_size));
        assertEquals("1.5 MB", text(1, R.id.tv_size));

        // addData appends: Maps and Mail keep positions 0 and 1, and Chat lands at 2.
        adapter.addData(new ArrayList<>(Arrays.asList(new ApdapterItemCache(mapsIcon, "Chat", 10))));
        // New items get views only on the next layout pass.
        layOut();
        assertEquals(3, list.getChildCount());
        assertEquals("Mail", text(1, R.id.tv_name));
        assertEquals("Chat", text(2, R.id.tv_name));
    }

    @Test
    public void rowClickReachesTheListener() {
        // A one-element array, because the anonymous listener can only capture final locals.
        final int[] clicked = {-1};
        adapter.setOnClickItem(new AdapterClean.OnClickItem() {
            @Override
            public void OnClick(View view, int pos) {
                clicked[0] = pos;
            }
        });
        // Clicking the second row's root view must report adapter position 1.
        list.getChildAt(1).performClick();
        assertEquals(1, clicked[0]);
    }
}
