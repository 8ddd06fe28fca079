/*
 * A single callback that hands a view the anchor's own goods model.
 */
package com.norriro.play.live.ui.live_act.iview;

import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;

public interface IAnchorSelfGoodsView {
    void anchorGoodsList(AnchorSelfGoodsModel anchorSelfGoodsModel);
}
