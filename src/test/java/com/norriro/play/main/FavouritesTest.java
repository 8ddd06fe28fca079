/*
 * Adds one product to the favourites from its detail screen, then finds it in the favourites list
 * and in the favourites search. Rows exist as child views only after layOut, so every lookup by
 * name comes after the list has loaded and been laid out.
 */
package com.norriro.play.main;

import static com.norriro.play.ApiTestSupport.waitFor;
import static com.norriro.play.main.Screens.layOut;
import static com.norriro.play.main.Screens.row;
import static com.norriro.play.main.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.norriro.play.R;
import com.norriro.play.good.GoodDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouritesAreListedAndSearchedByName() throws Exception {
        Screens.signIn();
        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("goodid", "pd4002").putExtra("type", 4)).setup().get();
        // The title is filled only once the detail has loaded, so the favourite button is tapped
        // after that.
        waitFor("detail", () -> !text(detail.getWindow().getDecorView(), R.id.activity_good_detail_titile).isEmpty());
        detail.findViewById(R.id.to_favorite).performClick();
        // The label switching to the cancel text shows that the server kept the favourite.
        waitFor("kept", () -> text(detail.getWindow().getDecorView(), R.id.to_favorite).equals("取消收藏"));

        MyFavoriteActivity favourites = Robolectric.buildActivity(MyFavoriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recyclerlist);
        waitFor("favourites", () -> list.getAdapter().getItemCount() > 0);
        layOut(favourites);
        // Rows are matched by their full displayed name, leading spaces included.
        assertEquals("1人收藏", text(row(list, "      家用收纳箱大号三件套"), R.id.item_my_favorite_favoritenum));
        assertEquals("拼多多价￥39.9", text(row(list, "      家用收纳箱大号三件套"), R.id.not_discount_price));

        favourites.findViewById(R.id.ivRight_view).performClick();
        // The search icon starts the favourites search screen, which is then built from that
        // intent.
        Intent searchIntent = shadowOf(favourites).getNextStartedActivity();
        SertchFavoriteActivity search = Robolectric.buildActivity(SertchFavoriteActivity.class, searchIntent).setup().get();
        RecyclerView found = search.findViewById(R.id.recyclerlist);
        ((EditText) search.findViewById(R.id.img_mendian_txt)).setText("收纳箱");
        // This button runs the search for the typed keyword, and exactly one row must match.
        search.findViewById(R.id.search_canel).performClick();
        waitFor("found", () -> found.getAdapter().getItemCount() == 1);
        layOut(search);
        row(found, "      家用收纳箱大号三件套");
    }
}
