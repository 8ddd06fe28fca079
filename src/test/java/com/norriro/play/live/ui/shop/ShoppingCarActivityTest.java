/*
 * Builds the shopping-car activity without signing in and checks only that its title text is
 * drawn, which guards the setup of the empty screen.
 */
package com.norriro.play.live.ui.shop;

import static com.norriro.play.live.ui.LiveShopTesting.texts;
import static org.junit.Assert.assertTrue;

import com.norriro.play.live.ui.shop.activity.ShoppingCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCarActivityTest {

    @Test
    public void showsTheEmptyCar() {
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        assertTrue(texts(activity.getWindow().getDecorView()).contains("购物车\n"));
    }
}
