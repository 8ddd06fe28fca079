/*
 * Maps a shop-detail response onto three levels: a top layer holding msg, state and two nested
 * objects; a BiShopBean describing a shop and its location; and a DataBean describing an account
 * with balances, role and credential strings. Every field has a plain getter and setter with no
 * checks, so values pass through unchanged and unset fields keep Java defaults. Here msg is an
 * int, unlike the String msg of SupplierCashListModel and SupplierDataModel. Neither this class
 * nor its nested beans implement Serializable, so writing an instance with ObjectOutputStream
 * throws NotSerializableException.
 */
package com.norriro.play.live.ui.shop.model;

/**
 * The three state fields, here, in BiShopBean and in DataBean, are independent ints, and setting
 * one never changes the others.
 */
public class ZstShopDetailDataModel {

    private int msg;
    /**
     * data and biShop are siblings, not nested in each other. Either can be null while the other
     * is set, so callers check each one before use.
     */
    private DataBean data;
    private BiShopBean biShop;
    private int state;

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public BiShopBean getBiShop() {
        return biShop;
    }

    public void setBiShop(BiShopBean biShop) {
        this.biShop = biShop;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public static class BiShopBean {

        /**
         * areaCode is an int, so leading zeros are lost: Integer.parseInt("010") gives 10.
         * areaFullName is separate text that nothing here keeps in step with the code.
         */
        private int areaCode;
        private String areaFullName;
        private String contactPhone;
        private String dealCateId;
        private String dealCateMatchRow;
        /**
         * deposit is a double, so a value like 0.1 is stored as the nearest binary fraction.
         * Summing several deposits can show small rounding drift, so exact money math needs
         * BigDecimal.
         */
        private double deposit;
        private String detailAddress;
        /**
         * id is a String here, unlike the int ids of the goods models, and mainStoreId is another
         * separate String; nothing here links the two.
         */
        private String id;
        /**
         * latitude and longitude both default to 0.0, which is also a valid coordinate, so an
         * unset location cannot be told apart from one at 0.0, 0.0 by reading these fields alone.
         * The setters also accept values outside -90..90 or -180..180, and NaN.
         */
        private double latitude;
        private String licensePhoto;
        private double longitude;
        private String mainStoreId;
        private String onlineStoreImg;
        private int organizationType;
        private String remark;
        private String shopName;
        private int state;
        private String storeLogo;
        private String supplierImage;
        private String supplierLogo;

        public int getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaFullName() {
            return areaFullName;
        }

        public void setAreaFullName(String areaFullName) {
            this.areaFullName = areaFullName;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getDealCateId() {
            return dealCateId;
        }

        public void setDealCateId(String dealCateId) {
            this.dealCateId = dealCateId;
        }

        public String getDealCateMatchRow() {
            return dealCateMatchRow;
        }

        public void setDealCateMatchRow(String dealCateMatchRow) {
            this.dealCateMatchRow = dealCateMatchRow;
        }

        public double getDeposit() {
            return deposit;
        }

        public void setDeposit(double deposit) {
            this.deposit = deposit;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public String getLicensePhoto() {
            return licensePhoto;
        }

        public void setLicensePhoto(String licensePhoto) {
            this.licensePhoto = licensePhoto;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getMainStoreId() {
            return mainStoreId;
        }

        public void setMainStoreId(String mainStoreId) {
            this.mainStoreId = mainStoreId;
        }

        public String getOnlineStoreImg() {
            return onlineStoreImg;
        }

        public void setOnlineStoreImg(String onlineStoreImg) {
            this.onlineStoreImg = onlineStoreImg;
        }

        public int getOrganizationType() {
            return organizationType;
        }

        public void setOrganizationType(int organizationType) {
            this.organizationType = organizationType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStoreLogo() {
            return storeLogo;
        }

        public void setStoreLogo(String storeLogo) {
            this.storeLogo = storeLogo;
        }

        public String getSupplierImage() {
            return supplierImage;
        }

        public void setSupplierImage(String supplierImage) {
            this.supplierImage = supplierImage;
        }

        public String getSupplierLogo() {
            return supplierLogo;
        }

        public void setSupplierLogo(String supplierLogo) {
            this.supplierLogo = supplierLogo;
        }
    }

    /**
     * Holds account figures as doubles and identifiers as Strings. The setters store values as
     * given, so a negative balance or a null id passes through unchanged.
     */
    public static class DataBean {

        private String bindUserId;
        /**
         * The money fields from callFeeAccount through zstAmounts are doubles and carry binary
         * rounding: 0.1 + 0.2 gives 0.30000000000000004. Totals shown to users therefore need
         * rounding or BigDecimal.
         */
        private double callFeeAccount;
        private double canPostalAmounts;
        /**
         * createtime is spelled with a lowercase t, so its accessors are getCreatetime and
         * setCreatetime, not getCreateTime as in the goods models. Code that matches fields by
         * accessor name must use this spelling.
         */
        private int createtime;
        /**
         * decryptPwd, passWord and refundPwd are separate Strings, stored and returned exactly as
         * set; no accessor transforms, compares or clears them.
         */
        private String decryptPwd;
        private int gender;
        private double hisTradeCommission;
        /**
         * id, shopId, shopStoreId and bindUserId are independent Strings, and setting one never
         * updates another.
         */
        private String id;
        private String imAccount;
        private double lastMthPreInCome;
        private int partnersRestDay;
        private String passWord;
        private String phone;
        /**
         * preIncomeAmounts and the per-period figures thisMthPreInCome, lastMthPreInCome and
         * yesterdayPreInCome are stored independently, so no total is recomputed when a period
         * value is set.
         */
        private double preIncomeAmounts;
        private String refundPwd;
        private int roleId;
        private String roleName;
        private String shopId;
        private String shopStoreId;
        /**
         * staffNum is the only long in this class, while roleId and state are ints. A staff number
         * above 2147483647 fits here but wraps around if cast to int.
         */
        private long staffNum;
        private int state;
        private double thisMthPreInCome;
        private String token;
        private double trafficAccount;
        private String userName;
        /**
         * trafficAccount and virtualTraffic are separate doubles; nothing here sums them or keeps
         * one within the other.
         */
        private double virtualTraffic;
        private double yesterdayPreInCome;
        private double zstAmounts;

        public String getBindUserId() {
            return bindUserId;
        }

        public void setBindUserId(String bindUserId) {
            this.bindUserId = bindUserId;
        }

        public double getCallFeeAccount() {
            return callFeeAccount;
        }

        public void setCallFeeAccount(double callFeeAccount) {
            this.callFeeAccount = callFeeAccount;
        }

        public double getCanPostalAmounts() {
            return canPostalAmounts;
        }

        public void setCanPostalAmounts(double canPostalAmounts) {
            this.canPostalAmounts = canPostalAmounts;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getDecryptPwd() {
            return decryptPwd;
        }

        public void setDecryptPwd(String decryptPwd) {
            this.decryptPwd = decryptPwd;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public double getHisTradeCommission() {
            return hisTradeCommission;
        }

        public void setHisTradeCommission(double hisTradeCommission) {
            this.hisTradeCommission = hisTradeCommission;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImAccount() {
            return imAccount;
        }

        public void setImAccount(String imAccount) {
            this.imAccount = imAccount;
        }

        public double getLastMthPreInCome() {
            return lastMthPreInCome;
        }

        public void setLastMthPreInCome(double lastMthPreInCome) {
            this.lastMthPreInCome = lastMthPreInCome;
        }


        /**
         * partnersRestDay is an int with no lower bound, so a negative value is stored as given.
         */
        public int getPartnersRestDay() {
            return partnersRestDay;
        }

        public void setPartnersRestDay(int partnersRestDay) {
            this.partnersRestDay = partnersRestDay;
        }

        public String getPassWord() {
            return passWord;
        }

        public void setPassWord(String passWord) {
            this.passWord = passWord;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getPreIncomeAmounts() {
            return preIncomeAmounts;
        }

        public void setPreIncomeAmounts(double preIncomeAmounts) {
            this.preIncomeAmounts = preIncomeAmounts;
        }

        public String getRefundPwd() {
            return refundPwd;
        }

        public void setRefundPwd(String refundPwd) {
            this.refundPwd = refundPwd;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopStoreId() {
            return shopStoreId;
        }

        public void setShopStoreId(String shopStoreId) {
            this.shopStoreId = shopStoreId;
        }

        public long getStaffNum() {
            return staffNum;
        }

        public void setStaffNum(long staffNum) {
            this.staffNum = staffNum;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getThisMthPreInCome() {
            return thisMthPreInCome;
        }

        public void setThisMthPreInCome(double thisMthPreInCome) {
            this.thisMthPreInCome = thisMthPreInCome;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public double getTrafficAccount() {
            return trafficAccount;
        }

        public void setTrafficAccount(double trafficAccount) {
            this.trafficAccount = trafficAccount;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public double getVirtualTraffic() {
            return virtualTraffic;
        }

        public void setVirtualTraffic(double virtualTraffic) {
            this.virtualTraffic = virtualTraffic;
        }

        public double getYesterdayPreInCome() {
            return yesterdayPreInCome;
        }

        public void setYesterdayPreInCome(double yesterdayPreInCome) {
            this.yesterdayPreInCome = yesterdayPreInCome;
        }

        public double getZstAmounts() {
            return zstAmounts;
        }

        public void setZstAmounts(double zstAmounts) {
            this.zstAmounts = zstAmounts;
        }
    }
}
