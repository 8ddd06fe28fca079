/*
 * Holds a goods-detail reply: state and msg, plus a data object that pairs the shop selling the
 * goods with the goods itself as a SpecificationListModel. Every field has only a getter.
 */
package com.norriro.play.live.ui.shop.model;

public class LiveAnchorGoodsDetailModel {

    private String msg;
    private DataBean data;
    private int state;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public int getState() {
        return state;
    }

    public static class DataBean {

        private ShopBean shop;

        private SpecificationListModel good;

        public ShopBean getShop() {
            return shop;
        }

        public SpecificationListModel getGood() {
            return good;
        }

        /**
         * Shop contact and display fields: legal-person phone, name, URL and supplier logo, all
         * read-only.
         */
        public static class ShopBean {

            private String legalPersonPhone;
            private String shopName;
            private String shopUrl;
            private String supplierLogo;

            public String getLegalPersonPhone() {
                return legalPersonPhone;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopUrl() {
                return shopUrl;
            }

            public String getSupplierLogo() {
                return supplierLogo;
            }
        }
    }
}
