/*
 * Holds one goods record as plain fields: listing data, price ranges and int flags at the top
 * level, one nested GoodsDetailBean, and three lists of attribute, spec and inventory entries.
 * Nothing here computes a value. Getters hand back the stored value and setters overwrite it
 * without checks, so nulls, zeros and negative numbers pass through as given. The class and both
 * nested beans implement Serializable, so a whole instance, lists included, can go through Java
 * serialization as long as every list element is serializable too.
 */
package com.norriro.play.live.ui.shop.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before such a change then fail to read back
 * with InvalidClassException. Fields start at Java defaults: 0 for the numeric fields and null for
 * the rest, so a reader cannot tell an unset count from a real zero.
 */
public class SpecificationListModel implements Serializable {

    private int auditState;
    private int brandId;
    private String brandName;
    private int collectionVolume;
    private String compareLink;
    /**
     * Prices and ranges here are Strings, not numbers, so arithmetic or comparison first needs a
     * parse such as new BigDecimal(costRange). That parse throws NumberFormatException for
     * non-numeric text and NullPointerException while the field is still null.
     */
    private String costRange;
    private String cover;
    /**
     * createTime, offShelveTime and upShelveTime are int, so each holds at most 2147483647, and no
     * setter checks sign or range.
     */
    private int createTime;
    /**
     * freightPrice has a getter but no setter, so outside code cannot assign it through this API.
     * It stays null unless filled by reflection or by reading a serialized instance.
     */
    private String freightPrice;
    private int freightTemplateId;
    private int freightType;
    /**
     * goodsDetail is one nested bean, not a list, and it is null until set, so callers check it
     * before reading detailMobile or detailPC.
     */
    private GoodsDetailBean goodsDetail;
    private String goodsName;
    private String goodsRemark;
    private int id;
    private String integralRange;
    private int internalSort;
    /**
     * The is* fields from here through isTimelimitDiscount are int flags, not booleans. Their
     * setters accept any int, so callers compare them against numbers.
     */
    private int isAllowFreeDraw;
    private int isBoutique;
    private int isBuyLimited;
    private int isGiveVip;
    private int isHot;
    private int isInternalTop;
    private int isMemberArea;
    private int isNew;
    private int isShowInCallfeeArea;
    private int isShowInventory;
    private int isTimelimitDiscount;
    private String itemNO;
    private int minBuyNum;
    private int offShelveTime;
    private String originalPriceRange;
    /**
     * salePriceMax and salePriceMin, like freightPrice, have only getters. Nothing here keeps the
     * min text at or below the max text.
     */
    private String salePriceMax;
    private String salePriceMin;
    private int salesVolume;
    private String shopId;
    private int sortNumber;
    private String staffId;
    private int state;
    private int totalInventory;
    /**
     * typeId is the only long at this level, so it can hold values beyond the int range of the
     * other ids. typeIdPath is a separate String, and nothing here keeps the two in step.
     */
    private long typeId;
    private String typeIdPath;
    private String typeName;
    private int upShelveTime;
    /**
     * lstGoodsattr is typed List<?>, so its elements come back as Object and only null can be
     * added through it. Callers cast each element, which throws ClassCastException on a mismatch.
     */
    private List<?> lstGoodsattr;
    /**
     * lstGoodsspec and goodsInvertories are separate lists. Nothing here links an inventory entry
     * to a spec entry.
     */
    private List<LstGoodsspecModel> lstGoodsspec;
    private List<GoodsInvertoriesBean> goodsInvertories;

    public int getAuditState() {
        return auditState;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getCollectionVolume() {
        return collectionVolume;
    }

    public void setCollectionVolume(int collectionVolume) {
        this.collectionVolume = collectionVolume;
    }

    public String getCompareLink() {
        return compareLink;
    }

    public void setCompareLink(String compareLink) {
        this.compareLink = compareLink;
    }

    public String getCostRange() {
        return costRange;
    }

    public void setCostRange(String costRange) {
        this.costRange = costRange;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public int getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(int freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public int getFreightType() {
        return freightType;
    }

    public void setFreightType(int freightType) {
        this.freightType = freightType;
    }

    public GoodsDetailBean getGoodsDetail() {
        return goodsDetail;
    }

    public void setGoodsDetail(GoodsDetailBean goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsRemark() {
        return goodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        this.goodsRemark = goodsRemark;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntegralRange() {
        return integralRange;
    }

    public void setIntegralRange(String integralRange) {
        this.integralRange = integralRange;
    }

    public int getInternalSort() {
        return internalSort;
    }

    public void setInternalSort(int internalSort) {
        this.internalSort = internalSort;
    }

    public int getIsAllowFreeDraw() {
        return isAllowFreeDraw;
    }

    public void setIsAllowFreeDraw(int isAllowFreeDraw) {
        this.isAllowFreeDraw = isAllowFreeDraw;
    }

    public int getIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(int isBoutique) {
        this.isBoutique = isBoutique;
    }

    public int getIsBuyLimited() {
        return isBuyLimited;
    }

    public void setIsBuyLimited(int isBuyLimited) {
        this.isBuyLimited = isBuyLimited;
    }

    public int getIsGiveVip() {
        return isGiveVip;
    }

    public void setIsGiveVip(int isGiveVip) {
        this.isGiveVip = isGiveVip;
    }

    public int getIsHot() {
        return isHot;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public int getIsInternalTop() {
        return isInternalTop;
    }

    public void setIsInternalTop(int isInternalTop) {
        this.isInternalTop = isInternalTop;
    }

    public int getIsMemberArea() {
        return isMemberArea;
    }

    public void setIsMemberArea(int isMemberArea) {
        this.isMemberArea = isMemberArea;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public int getIsShowInCallfeeArea() {
        return isShowInCallfeeArea;
    }

    public void setIsShowInCallfeeArea(int isShowInCallfeeArea) {
        this.isShowInCallfeeArea = isShowInCallfeeArea;
    }

    public int getIsShowInventory() {
        return isShowInventory;
    }

    public void setIsShowInventory(int isShowInventory) {
        this.isShowInventory = isShowInventory;
    }

    public int getIsTimelimitDiscount() {
        return isTimelimitDiscount;
    }

    public void setIsTimelimitDiscount(int isTimelimitDiscount) {
        this.isTimelimitDiscount = isTimelimitDiscount;
    }

    public String getItemNO() {
        return itemNO;
    }

    public void setItemNO(String itemNO) {
        this.itemNO = itemNO;
    }

    public int getMinBuyNum() {
        return minBuyNum;
    }

    public void setMinBuyNum(int minBuyNum) {
        this.minBuyNum = minBuyNum;
    }

    public int getOffShelveTime() {
        return offShelveTime;
    }

    public void setOffShelveTime(int offShelveTime) {
        this.offShelveTime = offShelveTime;
    }

    public String getOriginalPriceRange() {
        return originalPriceRange;
    }

    public void setOriginalPriceRange(String originalPriceRange) {
        this.originalPriceRange = originalPriceRange;
    }

    public String getSalePriceMax() {
        return salePriceMax;
    }

    public String getSalePriceMin() {
        return salePriceMin;
    }

    public int getSalesVolume() {
        return salesVolume;
    }

    public void setSalesVolume(int salesVolume) {
        this.salesVolume = salesVolume;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public int getSortNumber() {
        return sortNumber;
    }

    public void setSortNumber(int sortNumber) {
        this.sortNumber = sortNumber;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotalInventory() {
        return totalInventory;
    }

    public void setTotalInventory(int totalInventory) {
        this.totalInventory = totalInventory;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeIdPath() {
        return typeIdPath;
    }

    public void setTypeIdPath(String typeIdPath) {
        this.typeIdPath = typeIdPath;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getUpShelveTime() {
        return upShelveTime;
    }

    public void setUpShelveTime(int upShelveTime) {
        this.upShelveTime = upShelveTime;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this model. The result is null until a list is set.
     */
    public List<GoodsInvertoriesBean> getGoodsInvertories() {
        return goodsInvertories;
    }

    /**
     * Keeps the caller's reference as is, so later changes made by the caller show through here.
     * Passing null clears the list.
     */
    public void setGoodsInvertories(List<GoodsInvertoriesBean> goodsInvertories) {
        this.goodsInvertories = goodsInvertories;
    }

    public List<?> getLstGoodsattr() {
        return lstGoodsattr;
    }

    public void setLstGoodsattr(List<?> lstGoodsattr) {
        this.lstGoodsattr = lstGoodsattr;
    }

    public List<LstGoodsspecModel> getLstGoodsspec() {
        return lstGoodsspec;
    }

    public void setLstGoodsspec(List<LstGoodsspecModel> lstGoodsspec) {
        this.lstGoodsspec = lstGoodsspec;
    }

    /**
     * Mobile and PC detail strings plus an id of its own, which is separate from the outer id;
     * nothing requires the two to match. It implements Serializable because the outer model holds
     * it in a field. Without that, serializing the outer model while goodsDetail is non-null would
     * throw NotSerializableException.
     */
    public static class GoodsDetailBean implements Serializable {

        private String detailMobile;
        private String detailPC;
        private int id;

        public String getDetailMobile() {
            return detailMobile;
        }

        public void setDetailMobile(String detailMobile) {
            this.detailMobile = detailMobile;
        }

        public String getDetailPC() {
            return detailPC;
        }

        public void setDetailPC(String detailPC) {
            this.detailPC = detailPC;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * One element of goodsInvertories. Only createTime and goodsId have setters. Every other field
     * can only be read, so instances built in code keep nulls and zeros there.
     */
    public static class GoodsInvertoriesBean implements Serializable {

        /**
         * costPrice, originalPrice, presentPrice and settlementPrice are Strings, so comparing
         * them as text orders by characters, not value. For example, "9.00".compareTo("10.00") is
         * positive.
         */
        private String costPrice;
        private int createTime;
        private int goodsId;
        private int id;
        private int imgId;
        private String imgUrl;
        private String integralNum;
        private String inventoryName;
        /**
         * inventoryNum, saleNum and warnNumber are independent ints. Nothing here keeps them
         * non-negative or relates one to another.
         */
        private int inventoryNum;
        private int isAllowFreeDraw;
        private int isGiveVip;
        private String itemNO;
        private String originalPrice;
        private String presentPrice;
        private int saleNum;
        private String settlementPrice;
        /**
         * specParamsIds is one String, not a list, so splitting it into separate ids is left to
         * the caller.
         */
        private String specParamsIds;
        private int warnNumber;
        private String weight;

        public String getCostPrice() {
            return costPrice;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getId() {
            return id;
        }

        public int getImgId() {
            return imgId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public String getInventoryName() {
            return inventoryName;
        }

        public int getInventoryNum() {
            return inventoryNum;
        }

        public int getIsAllowFreeDraw() {
            return isAllowFreeDraw;
        }

        public int getIsGiveVip() {
            return isGiveVip;
        }

        public String getItemNO() {
            return itemNO;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public int getSaleNum() {
            return saleNum;
        }

        public String getSettlementPrice() {
            return settlementPrice;
        }

        public String getSpecParamsIds() {
            return specParamsIds;
        }

        public int getWarnNumber() {
            return warnNumber;
        }

        public String getWeight() {
            return weight;
        }
    }

}
