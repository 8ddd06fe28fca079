/*
 * Gathers system-level settings: many link and label strings, a float withdraw rate and an int
 * promotion mode. It also holds nested objects of types H5HtmlSiteUrlBean and zstwapsiteUrl, plus
 * customer-service contacts and per-platform activity links. Values are only stored and returned;
 * nothing parses, validates or defaults them beyond Java's null, 0 and 0.0f.
 * ThirdPartyActivityUrlBean and its three nested beans are Serializable, while Sysprop itself and
 * CustomerServiceBean are not, so only that group can travel on its own through Java
 * serialization. toString reports a subset of the fields.
 */
package com.norriro.play.bean;

import java.io.Serializable;

public class Sysprop {

    private H5HtmlSiteUrlBean h5HtmlSiteUrl;
    private String bargaintaskslogUrl;
    private String offlineorderListUrl;
    /**
     * Stored as a float with no range check, and 0.0f until set. The value passes through in
     * whatever scale it arrives in, so callers must know that scale.
     */
    private float userWithDrawServiceRate;
    private String detailPageRegix;
    /**
     * An int code with no named constants here. It is 0 both when unset and when the source sends
     * 0, so the two cases can't be told apart.
     */
    private int taokePromotionWay;
    private String taokeAuthorizeUrl;
    private String jfShopmal;
    private String appVersion;
    private String directCallServer;
    private String imServiceNum;
    private String integralShopmall;
    private String peripheryUrl;
    private String serviceTel;
    private String shareLink;
    private String shareLogo;
    private String shopMallInput;
    private String thirdPartyShopUrl;
    private String zstwapsite;
    private String peripheryShareLogo;
    /**
     * The field and its type share the name zstwapsiteUrl. Java keeps type and variable names
     * apart, so both resolve. Where a variable of that name is in scope, though, a bare
     * zstwapsiteUrl in an expression means the variable, not the type.
     */
    private zstwapsiteUrl zstwapsiteUrl;
    private CustomerServiceBean customerService;
    private ThirdPartyActivityUrlBean thirdPartyActivityUrl;




    public H5HtmlSiteUrlBean getH5HtmlSiteUrl() {
        return h5HtmlSiteUrl;
    }

    /**
     * Stores the reference as given, with no copy or null check. The same holds for every setter
     * in this class.
     */
    public void setH5HtmlSiteUrl(H5HtmlSiteUrlBean h5HtmlSiteUrl) {
        this.h5HtmlSiteUrl = h5HtmlSiteUrl;
    }

    public String getBargaintaskslogUrl() {
        return bargaintaskslogUrl;
    }

    public void setBargaintaskslogUrl(String bargaintaskslogUrl) {
        this.bargaintaskslogUrl = bargaintaskslogUrl;
    }

    public String getOfflineorderListUrl() {
        return offlineorderListUrl;
    }

    public void setOfflineorderListUrl(String offlineorderListUrl) {
        this.offlineorderListUrl = offlineorderListUrl;
    }

    public float getUserWithDrawServiceRate() {
        return userWithDrawServiceRate;
    }

    public void setUserWithDrawServiceRate(float userWithDrawServiceRate) {
        this.userWithDrawServiceRate = userWithDrawServiceRate;
    }


    public String getDetailPageRegix() {
        return detailPageRegix;
    }

    public void setDetailPageRegix(String detailPageRegix) {
        this.detailPageRegix = detailPageRegix;
    }

    public int getTaokePromotionWay() {
        return taokePromotionWay;
    }

    public void setTaokePromotionWay(int taokePromotionWay) {
        this.taokePromotionWay = taokePromotionWay;
    }

    public String getTaokeAuthorizeUrl() {
        return taokeAuthorizeUrl;
    }

    public void setTaokeAuthorizeUrl(String taokeAuthorizeUrl) {
        this.taokeAuthorizeUrl = taokeAuthorizeUrl;
    }

    public String getJfShopmal() {
        return jfShopmal;
    }

    public void setJfShopmal(String jfShopmal) {
        this.jfShopmal = jfShopmal;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDirectCallServer() {
        return directCallServer;
    }

    public void setDirectCallServer(String directCallServer) {
        this.directCallServer = directCallServer;
    }

    public String getImServiceNum() {
        return imServiceNum;
    }

    public void setImServiceNum(String imServiceNum) {
        this.imServiceNum = imServiceNum;
    }

    public String getIntegralShopmall() {
        return integralShopmall;
    }

    public void setIntegralShopmall(String integralShopmall) {
        this.integralShopmall = integralShopmall;
    }

    public String getPeripheryUrl() {
        return peripheryUrl;
    }

    public void setPeripheryUrl(String peripheryUrl) {
        this.peripheryUrl = peripheryUrl;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public String getShareLogo() {
        return shareLogo;
    }

    public void setShareLogo(String shareLogo) {
        this.shareLogo = shareLogo;
    }

    public String getShopMallInput() {
        return shopMallInput;
    }

    public void setShopMallInput(String shopMallInput) {
        this.shopMallInput = shopMallInput;
    }

    public String getThirdPartyShopUrl() {
        return thirdPartyShopUrl;
    }

    public void setThirdPartyShopUrl(String thirdPartyShopUrl) {
        this.thirdPartyShopUrl = thirdPartyShopUrl;
    }

    public String getZstwapsite() {
        return zstwapsite;
    }

    public void setZstwapsite(String zstwapsite) {
        this.zstwapsite = zstwapsite;
    }

    public String getPeripheryShareLogo() {
        return peripheryShareLogo;
    }

    public void setPeripheryShareLogo(String peripheryShareLogo) {
        this.peripheryShareLogo = peripheryShareLogo;
    }

    public void setZstwapsiteUrl(zstwapsiteUrl zstwapsiteUrl) {
        this.zstwapsiteUrl = zstwapsiteUrl;
    }

    public zstwapsiteUrl getZstwapsiteUrl() {
        return zstwapsiteUrl;
    }

    @Override
    public String toString() {
        // Prints 14 fields, with strings wrapped in single quotes and zstwapsiteUrl printed
        // through its own toString. Left out are h5HtmlSiteUrl, bargaintaskslogUrl,
        // offlineorderListUrl, userWithDrawServiceRate, detailPageRegix, taokePromotionWay,
        // taokeAuthorizeUrl, customerService and thirdPartyActivityUrl. Null fields print as null
        // inside the quotes: with only shopMallInput set to "mall", output begins
        // Sysprop{shopMallInput='mall', serviceTel='null', and so on.
        return "Sysprop{" +
                "shopMallInput='" + shopMallInput + '\'' +
                ", serviceTel='" + serviceTel + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", shareLink='" + shareLink + '\'' +
                ", shareLogo='" + shareLogo + '\'' +
                ", directCallServer='" + directCallServer + '\'' +
                ", imServiceNum='" + imServiceNum + '\'' +
                ", thirdPartyShopUrl='" + thirdPartyShopUrl + '\'' +
                ", integralShopmall='" + integralShopmall + '\'' +
                ", zstwapsite='" + zstwapsite + '\'' +
                ", peripheryUrl='" + peripheryUrl + '\'' +
                ", peripheryShareLogo='" + peripheryShareLogo + '\'' +
                ", zstwapsiteUrl=" + zstwapsiteUrl +
                ", jfShopmal='" + jfShopmal + '\'' +
                '}';
    }

    public CustomerServiceBean getCustomerService() {
        return customerService;
    }

    public void setCustomerService(CustomerServiceBean customerService) {
        this.customerService = customerService;
    }

    public ThirdPartyActivityUrlBean getThirdPartyActivityUrl() {
        return thirdPartyActivityUrl;
    }

    public void setThirdPartyActivityUrl(ThirdPartyActivityUrlBean thirdPartyActivityUrl) {
        this.thirdPartyActivityUrl = thirdPartyActivityUrl;
    }

    /**
     * Holds two contact strings, qqServiceNum and wxServiceNum. It is not Serializable, unlike
     * ThirdPartyActivityUrlBean.
     */
    public static class CustomerServiceBean {

        private String qqServiceNum;
        private String wxServiceNum;

        public String getQqServiceNum() {
            return qqServiceNum;
        }

        public void setQqServiceNum(String qqServiceNum) {
            this.qqServiceNum = qqServiceNum;
        }

        public String getWxServiceNum() {
            return wxServiceNum;
        }

        public void setWxServiceNum(String wxServiceNum) {
            this.wxServiceNum = wxServiceNum;
        }
    }

    /**
     * Groups one domain-and-goods-id-name pair per platform under pdd, taoBao and jd, and each may
     * be null independently. Being static, it can be created without a Sysprop instance.
     */
    public static class ThirdPartyActivityUrlBean implements Serializable {

        private PddBean pdd;
        private TaoBaoBean taoBao;
        private JdBean jd;

        public PddBean getPdd() {
            return pdd;
        }

        public void setPdd(PddBean pdd) {
            this.pdd = pdd;
        }

        public TaoBaoBean getTaoBao() {
            return taoBao;
        }

        public void setTaoBao(TaoBaoBean taoBao) {
            this.taoBao = taoBao;
        }

        public JdBean getJd() {
            return jd;
        }

        public void setJd(JdBean jd) {
            this.jd = jd;
        }

        /**
         * All three platform beans share the same two string fields. Because they are Serializable
         * and hold only strings, the whole group serializes without extra setup.
         */
        public static class PddBean implements Serializable {

            /**
             * domainName and goodsIdName are kept as given. Nothing here combines them into a
             * link.
             */
            private String domainName;
            private String goodsIdName;

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getGoodsIdName() {
                return goodsIdName;
            }

            public void setGoodsIdName(String goodsIdName) {
                this.goodsIdName = goodsIdName;
            }
        }

        /**
         * Same two fields as PddBean but a separate type. An edit to one bean's fields is not
         * applied to the others.
         */
        public static class TaoBaoBean implements Serializable {

            private String domainName;
            private String goodsIdName;

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getGoodsIdName() {
                return goodsIdName;
            }

            public void setGoodsIdName(String goodsIdName) {
                this.goodsIdName = goodsIdName;
            }
        }

        public static class JdBean implements Serializable {

            private String domainName;
            private String goodsIdName;

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getGoodsIdName() {
                return goodsIdName;
            }

            public void setGoodsIdName(String goodsIdName) {
                this.goodsIdName = goodsIdName;
            }
        }


    }
}
