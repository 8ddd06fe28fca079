/*
 * Callbacks AnchorSelfGoodsPresenter uses to deliver a self-run goods page and supplier deposit
 * data, and to report a removal; supplierBond receives null when its request fails.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.recommend.model.AnchorSelfGoodsModel;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;

public interface IAnchorSelfGoodsView {

    /**
     * 主播自营列表
     *
     * @param goodsModel
     */
    void anchorSelfGoodsList(AnchorSelfGoodsModel goodsModel);

    /**
     * 供应商保证金
     * @param dataBean
     */
    void supplierBond(SupplierDataModel.DataBean dataBean);

    /**
     * 删除自营商品
     */
    void removeSelfGood(boolean isSuccess);
}
