/*
 * Callbacks through which AnchorGoodsPresenter hands a promoted-goods page and supplier deposit
 * data to the screen.
 */
package com.norriro.play.live.ui.recommend.iview;

import com.norriro.play.live.ui.recommend.model.AnchorGoodsModel;
import com.norriro.play.live.ui.shop.model.SupplierDataModel;

public interface IAnchorGoodsView {

    /**
     * 主播推广列表
     *
     * @param goodsModel
     */
    void anchorGoodsList(AnchorGoodsModel goodsModel);

    /**
     * 供应商保证金
     * @param dataBean
     */
    void supplierBond(SupplierDataModel.DataBean dataBean);

}
