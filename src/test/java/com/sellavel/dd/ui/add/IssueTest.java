/*
 * Tests the category screen IssueActivity. It waits for the categories, filters one left-hand
 * category's entries by the search text, and opens DemandActivity1 from an entry. It then opens
 * the same screen again from a custom type typed into a dialog. row and text are public static
 * helpers that lay a list out so its rows exist and read a text from a row.
 */
package com.sellavel.dd.ui.add;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sellavel.dd.R;
import com.sellavel.dd.ui.NO.DemandActivity1;
import com.sellavel.dd.ui.home.FindSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static org.junit.Assert.assertEquals;

/** The categories load, a left row picks its entries, an entry or a typed type opens publishing. */
@RunWith(RobolectricTestRunner.class)
public class IssueTest {

    @Test
    public void pickEntryOrTypeOwnKind() {
        FindSteps.logIn("13900200001");
        IssueActivity screen = Robolectric.buildActivity(IssueActivity.class).setup().get();
        RecyclerView left = screen.findViewById(R.id.recycler_left);
        RecyclerView right = screen.findViewById(R.id.recycler_right);
        // Three entries of the first category mean the whole category answer has arrived, so the
        // left count below is settled.
        waitFor("the first category's entries", () -> right.getAdapter() != null && right.getAdapter().getItemCount() == 3);
        assertEquals(4, left.getAdapter().getItemCount());

        ((TextView) screen.findViewById(R.id.search)).setText("搬");
        row(left, 1).findViewById(R.id.item).performClick();
        waitFor("家政's entries with 搬", () -> "搬家".equals(text(row(right, 0), R.id.tv_title)));
        assertEquals(1, right.getAdapter().getItemCount());
        row(right, 0).findViewById(R.id.item).performClick();
        Intent next = nextScreen(screen);
        assertEquals(DemandActivity1.class.getName(), next.getComponent().getClassName());
        // An entry from the list opens publishing as type 2, with its category id and both titles.
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("202", next.getStringExtra("cateId"));
        assertEquals("家政", next.getStringExtra("cateTitle"));
        assertEquals("搬家", next.getStringExtra("cateTitle_rightTitle"));

        screen.findViewById(R.id.newTaskType).performClick();
        // The dialog's views live in its own window, so they are reached through its decor view
        // and not through the activity.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with nothing typed only toasts; with text typed, it opens publishing as type
        // 1 with an empty category id.
        dialog.findViewById(R.id.tv_queren).performClick();
        assertEquals("请输入任务类型", toast());
        ((TextView) dialog.findViewById(R.id.tv_content)).setText("遛狗");
        dialog.findViewById(R.id.tv_queren).performClick();
        next = nextScreen(screen);
        assertEquals("1", next.getStringExtra("type"));
        assertEquals("", next.getStringExtra("cateId"));
        assertEquals("遛狗", next.getStringExtra("cateTitle_rightTitle"));
    }

    public static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 binds the visible rows; a position that is not
        // bound gives null, and text passes that null on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    public static String text(View row, int id) {
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }
}
