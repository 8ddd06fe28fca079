/*
 * Models the detail view of a review-and-showcase post as three nested levels. The outer response
 * holds a message and status, a DataBean holds publisher info, counts, image links and the reward
 * amount, and a ShowBean holds the post's own fields. Each level only stores values behind getters
 * and setters. All three classes implement Serializable, so the whole tree can be written with
 * Java serialization, provided the List held in imgUrls is itself a serializable implementation.
 */
package com.norriro.play.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 好评晒单详情
 */
public class GoodShowDetailBean implements Serializable {

    /**
     * msg :
     * data : {"show":{"consumeCallfee":0,"createDate":20161018,"goodsName":"确保","pushAreaCode":72,"releaseTime":200045,"pushAreaName":"中国/广东省/深圳市","goodsTypeName":"美食","goodsTypeId":2,"readCount":0,"id":35,"beRewardMoney":10,"goodsRemark":"哟哈哈","state":8,"createTime":200045,"praiseCount":0,"releaseDate":20161018,"negativeCount":0},"receiverCount":1,"isTaskExit":1,"praiseRate":"100.00","evaluateType":0,"isPublisher":0}
     * state : 1
     */

    private String msg;
    /**
     * Null until set, so calling getData().getShow() on an empty bean throws NullPointerException.
     */
    private DataBean data;
    private int state;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Status code of the response; it reads 0 until set, the int default, while the sample shows
     * 1.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * Nested as static and Serializable, so it can be created and serialized without an outer
     * instance. Every non-transient field here must stay serializable for that to keep working,
     * which is why ShowBean implements the interface too.
     */
    public static class DataBean implements Serializable {
        /**
         * show : {"consumeCallfee":0,"createDate":20161018,"goodsName":"确保","pushAreaCode":72,"releaseTime":200045,"pushAreaName":"中国/广东省/深圳市","goodsTypeName":"美食","goodsTypeId":2,"readCount":0,"id":35,"beRewardMoney":10,"goodsRemark":"哟哈哈","state":8,"createTime":200045,"praiseCount":0,"releaseDate":20161018,"negativeCount":0}
         * receiverCount : 1
         * isTaskExit : 1
         * praiseRate : 100.00
         * evaluateType : 0
         * isPublisher : 0  是否是本人操作
         */

        private ShowBean show;
        /**
         * publishIco and publishNick are not among the sample keys listed above; they remain null
         * unless set.
         */
        private String publishIco;
        private String publishNick;
        private int receiverCount;
        private int isTaskExit; // 任务已经被领取
        /**
         * Kept as text, for example "100.00", so comparing or sorting rates needs parsing first.
         */
        private String praiseRate;
        private int evaluateType;
        /**
         * Held by reference: the setter and getter make no copy, so changes to the list through
         * either side are shared.
         */
        private List<String> imgUrls;
        /**
         * Int flag; the sample payload sends 0, and nothing here restricts it to 0 or 1.
         */
        private int isPublisher;
        private double singleMoney;   //奖励多少辉币

        public double getSingleMoney() {
            return singleMoney;
        }

        /**
         * Takes an int that widens to the double field, so a value stored through this setter has
         * no fractional part; passing 10 makes getSingleMoney return 10.0.
         */
        public void setSingleMoney(int singleMoney) {
            this.singleMoney = singleMoney;
        }

        public int getIsPublisher() {
            return isPublisher;
        }

        public void setIsPublisher(int isPublisher) {
            this.isPublisher = isPublisher;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public int getIsTaskExit() {
            return isTaskExit;
        }

        public void setIsTaskExit(int isTaskExit) {
            this.isTaskExit = isTaskExit;
        }

        public int getReceiverCount() {
            return receiverCount;
        }

        public void setReceiverCount(int receiverCount) {
            this.receiverCount = receiverCount;
        }

        public ShowBean getShow() {
            return show;
        }

        public void setShow(ShowBean show) {
            this.show = show;
        }

        public String getPublishNick() {
            return publishNick;
        }

        public void setPublishNick(String publishNick) {
            this.publishNick = publishNick;
        }

        public String getPublishIco() {
            return publishIco;
        }

        public void setPublishIco(String publishIco) {
            this.publishIco = publishIco;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public void setImgUrls(List<String> imgUrls) {
            this.imgUrls = imgUrls;
        }

        /**
         * Carries the post itself. Besides the sample keys it has wxAccount, phone and userId,
         * which stay null unless supplied.
         */
        public static class ShowBean implements Serializable {

            /**
             * consumeCallfee : 0
             * createDate : 20161018
             * goodsName : 确保
             * pushAreaCode : 72
             * releaseTime : 200045
             * pushAreaName : 中国/广东省/深圳市
             * goodsTypeName : 美食
             * goodsTypeId : 2
             * readCount : 0
             * id : 35
             * beRewardMoney : 10
             * goodsRemark : 哟哈哈
             * state : 8
             * createTime : 200045
             * praiseCount : 0
             * releaseDate : 20161018
             * negativeCount : 0
             */

            private double consumeCallfee;
            /**
             * Date and time fields are plain ints holding the digits as sent, with no parsing or
             * time zone; any formatting is left to callers.
             */
            private int createDate;
            private String wxAccount;
            private String goodsName;
            /**
             * phone and wxAccount are Strings stored as given, with no format check.
             */
            private String phone;
            /**
             * pushAreaCode is numeric while pushAreaName holds the readable path text; nothing
             * here keeps the two in step.
             */
            private int pushAreaCode;
            private int releaseTime;
            private String pushAreaName;
            private String goodsTypeName;
            private int goodsTypeId;
            /**
             * readCount is a plain counter with no increment logic; it changes only through its
             * setter.
             */
            private int readCount;
            /**
             * id is an int here while userId below is a String, so keep that in mind when
             * comparing identifiers.
             */
            private int id;
            private double beRewardMoney;
            private String userId;
            private String goodsRemark;
            /**
             * Status code stored as a raw int; this class does not interpret its values anywhere.
             */
            private int state;
            private int createTime;
            /**
             * praiseCount and negativeCount are independent counters, and no ratio is derived from
             * them here; the rate arrives separately as praiseRate in DataBean.
             */
            private int praiseCount;
            private int releaseDate;
            private int negativeCount;

            public double getBeRewardMoney() {
                return beRewardMoney;
            }

            public void setBeRewardMoney(double beRewardMoney) {
                this.beRewardMoney = beRewardMoney;
            }

            public double getConsumeCallfee() {
                return consumeCallfee;
            }

            public void setConsumeCallfee(double consumeCallfee) {
                this.consumeCallfee = consumeCallfee;
            }

            public int getCreateDate() {
                return createDate;
            }

            public void setCreateDate(int createDate) {
                this.createDate = createDate;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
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

            public int getGoodsTypeId() {
                return goodsTypeId;
            }

            public void setGoodsTypeId(int goodsTypeId) {
                this.goodsTypeId = goodsTypeId;
            }

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getNegativeCount() {
                return negativeCount;
            }

            public void setNegativeCount(int negativeCount) {
                this.negativeCount = negativeCount;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getPushAreaCode() {
                return pushAreaCode;
            }

            public void setPushAreaCode(int pushAreaCode) {
                this.pushAreaCode = pushAreaCode;
            }

            public String getPushAreaName() {
                return pushAreaName;
            }

            public void setPushAreaName(String pushAreaName) {
                this.pushAreaName = pushAreaName;
            }

            public int getReadCount() {
                return readCount;
            }

            public void setReadCount(int readCount) {
                this.readCount = readCount;
            }

            public int getReleaseDate() {
                return releaseDate;
            }

            public void setReleaseDate(int releaseDate) {
                this.releaseDate = releaseDate;
            }

            public int getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(int releaseTime) {
                this.releaseTime = releaseTime;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getWxAccount() {
                return wxAccount;
            }

            public void setWxAccount(String wxAccount) {
                this.wxAccount = wxAccount;
            }
        }
    }
}
