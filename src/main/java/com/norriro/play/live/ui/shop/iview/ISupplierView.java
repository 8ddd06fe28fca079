/*
 * Single callback that hands the view one supplier data record.
 */
package com.norriro.play.live.ui.shop.iview;

import com.norriro.play.live.ui.shop.model.SupplierDataModel;

public interface ISupplierView {
    void supplierData(SupplierDataModel.DataBean dataBean);
}
