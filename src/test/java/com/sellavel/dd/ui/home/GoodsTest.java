/*
 * Walks from a goods detail through the SKU choice to publishing. RecommendIssueActivity loads
 * goods 1 from the backend, and its SKU row starts ChoseSkuAvtivity, which the test builds from
 * the captured intent. Confirming a complete choice starts DemandActivity1 with type 3 and the
 * chosen goods, SKU, price and count. The second test removes one SKU entry from the shared store
 * data to see a combination refused, puts it back, then checks the offline path. chip finds one
 * attribute value inside the nested lists.
 */
package com.sellavel.dd.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sellavel.dd.R;
import com.sellavel.dd.ui.NO.DemandActivity1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.sellavel.dd.Phone.backend;
import static com.sellavel.dd.Phone.dialogShowing;
import static com.sellavel.dd.Phone.nextScreen;
import static com.sellavel.dd.Phone.offline;
import static com.sellavel.dd.Phone.tap;
import static com.sellavel.dd.Phone.toast;
import static com.sellavel.dd.Phone.waitFor;
import static com.sellavel.dd.ui.home.FindSteps.logIn;
import static com.sellavel.dd.ui.home.FindSteps.row;
import static com.sellavel.dd.ui.home.FindSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A goods' detail and the choice of its SKU, leading to publishing an order of it (type 3). */
@RunWith(RobolectricTestRunner.class)
public class GoodsTest {

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenSkuSetsThePriceAndConfirmingOpensPublishingTheOrder() {
        logIn("13900100151");
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), RecommendIssueActivity.class)
                .putExtra("id", "1").putExtra("isGoods", true);
        RecommendIssueActivity detail = Robolectric.buildActivity(RecommendIssueActivity.class, goods).setup().get();
        // The title appears only after the network answer, so it marks the goods as loaded.
        waitFor("the goods", () -> "奶茶鲜奶现煮".equals(detail.mBinding.tvTitle.getText().toString()));
        assertEquals("¥15.00", text(detail, R.id.tv_discount));
        assertEquals("¥18.00", text(detail, R.id.tv_original));
        // Only the shape of the sales line is checked, whatever the number.
        assertTrue(text(detail, R.id.tv_sales).matches("已售\\d+件"));
        assertEquals("http://shop.example/Public/goods/1.html", shadowOf(detail.mBinding.wbDetail).getLastLoadedUrl());

        tap(detail, R.id.ll_chosesku);
        Intent choose = nextScreen(detail);
        assertEquals(ChoseSkuAvtivity.class.getName(), choose.getComponent().getClassName());
        ChoseSkuAvtivity sku = Robolectric.buildActivity(ChoseSkuAvtivity.class, choose).setup().get();
        RecyclerView groups = sku.findViewById(R.id.recycler);
        waitFor("the SKU groups", () -> rows(groups) == 2);
        // Before any value is chosen, the discount price of the goods is shown.
        assertEquals("¥15.00", text(sku, R.id.tv_price));
        tap(sku, R.id.tv_queren);
        // Confirming with nothing chosen only toasts, and the null nextScreen shows that nothing
        // was started.
        assertEquals("请选择商品属性", toast());
        assertNull(nextScreen(sku));

        // Picking the second value in each group selects a combination whose SKU costs 18.00, and
        // that price replaces the one shown.
        chip(groups, 0, 1).performClick();
        chip(groups, 1, 1).performClick();
        assertEquals("大杯", ((TextView) chip(groups, 0, 1)).getText().toString());
        assertEquals("¥18.00", text(sku, R.id.tv_price));
        // One tap on tv_add gives the count of 2 that is sent as nums.
        tap(sku, R.id.tv_add);
        tap(sku, R.id.tv_queren);
        Intent publish = nextScreen(sku);
        assertEquals(DemandActivity1.class.getName(), publish.getComponent().getClassName());
        assertEquals("3", publish.getStringExtra("type"));
        assertEquals("1", publish.getStringExtra("goodsId"));
        assertEquals("1", publish.getStringExtra("cateId"));
        assertEquals("104", publish.getStringExtra("sku_id"));
        // skuInfo joins the chosen value names with a space.
        assertEquals("大杯 热", publish.getStringExtra("skuInfo"));
        assertEquals("18.00", publish.getStringExtra("price"));
        assertEquals("2", publish.getStringExtra("nums"));
        assertEquals("奶茶", publish.getStringExtra("goodsname"));
        assertTrue(sku.isFinishing());
    }

    @Test
    public void aCombinationWithoutItsOwnSkuIsNotConfirmedAndOfflineNoWaitStays() {
        logIn("13900100152");
        // sku_attr maps value-id combinations to SKUs. Removing one key leaves that combination
        // without its own SKU, and the finally block puts the key back for other tests.
        JsonObject skus = backend().store.data.getAsJsonArray("find_goods").get(0).getAsJsonObject().getAsJsonObject("sku_attr");
        JsonElement bigCold = skus.remove("-12-21-");
        try {
            RecommendIssueActivity detail = Robolectric.buildActivity(RecommendIssueActivity.class, new Intent()
                    .putExtra("id", "1").putExtra("isGoods", true)).setup().get();
            waitFor("the goods", () -> "奶茶鲜奶现煮".equals(detail.mBinding.tvTitle.getText().toString()));
            tap(detail, R.id.ll_chosesku);
            ChoseSkuAvtivity sku = Robolectric.buildActivity(ChoseSkuAvtivity.class, nextScreen(detail)).setup().get();
            RecyclerView groups = sku.findViewById(R.id.recycler);
            waitFor("the SKU groups", () -> rows(groups) == 2);
            // The taps end on the second value of the first group and the first value of the
            // second group, the pair whose key was removed. Confirming must then refuse with the
            // same toast as an empty choice.
            chip(groups, 0, 0).performClick();
            chip(groups, 1, 0).performClick();
            chip(groups, 0, 1).performClick();
            tap(sku, R.id.tv_queren);
            assertEquals("请选择商品属性", toast());
            assertNull(nextScreen(sku));
        } finally {
            skus.add("-12-21-", bigCold);
        }

        // With no active network, building the detail screen must toast straight away and leave no
        // wait dialog showing.
        offline();
        Robolectric.buildActivity(RecommendIssueActivity.class, new Intent().putExtra("id", "1").putExtra("isGoods", true)).setup();
        assertEquals("网络不可用，请检查网络", toast());
        assertFalse(dialogShowing());
    }

    private static View chip(RecyclerView groups, int group, int value) {
        // Each group row holds its own nested list of values; row scrolls the outer list and then
        // the inner one so both holders are bound before the value view is taken.
        RecyclerView values = (RecyclerView) row(groups, group).findViewById(R.id.rl_two_type);
        return row(values, value).findViewById(R.id.tv_type_name);
    }
}
