/*
 * Opens TodayActivity as a logged-in user and checks its news list against find_news in the
 * backend's data. A row tap starts UserAgreementActivity, which is built from that intent so its
 * WebView can be checked for the loaded url. The test then fetches that url itself and expects the
 * page to contain the row's title. A second test checks that opening the list offline shows the
 * network toast and leaves no wait dialog on screen.
 */
package com.sellavel.dd.ui.home;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.mine.UserAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Today's news, a row opening its page. */
@RunWith(RobolectricTestRunner.class)
public class TodayTest {

    @Test
    public void listsTheNewsAndARowOpensItsPage() throws Exception {
        logIn("13900100131");
        TodayActivity today = Robolectric.buildActivity(TodayActivity.class).setup().get();
        RecyclerView list = today.findViewById(R.id.rv_today);
        waitFor("the news", () -> rows(list) > 0);
        JsonArray news = backend().store.data.getAsJsonArray("find_news");
        // Row count and the second row's title both come from the stub's find_news array, so the
        // test follows its data.
        assertEquals(news.size(), rows(list));
        String title = news.get(1).getAsJsonObject().get("title").getAsString();
        assertEquals(title, ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());

        row(list, 1).findViewById(R.id.ll_news).performClick();
        Intent open = nextScreen(today);
        assertEquals(UserAgreementActivity.class.getName(), open.getComponent().getClassName());
        // The page screen receives a fixed name extra and the news item's url.
        assertEquals("今日资讯", open.getStringExtra("name"));
        String url = open.getStringExtra("url");
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, open).setup().get();
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.app_progresswebview)).getLastLoadedUrl());
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token, so the check
            // covers the full page body.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains(title));
        }
    }

    @Test
    public void offlineNoWaitDialogStays() {
        logIn("13900100132");
        offline();
        Robolectric.buildActivity(TodayActivity.class).setup();
        assertEquals("网络不可用，请检查网络", toast());
        // The activity is set up offline; the network toast must appear and no wait dialog may
        // remain showing.
        assertFalse(dialogShowing());
    }
}
