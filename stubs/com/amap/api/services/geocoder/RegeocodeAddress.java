// Stand-in for AMap search (com.amap.api.services), a vendor search server that is not rebuilt and
// can't be reached here:
// the address at a point: that of the place of amap.pois nearest to it (see PoiItem), whose
// address is the street, with no township or house number.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

public class RegeocodeAddress {
    private final String province;
    private final String city;
    private final String district;
    private final String township = "";
    private final String adCode;
    private final String cityCode;
    private final String formatAddress;
    private final StreetNumber streetNumber;

    RegeocodeAddress(PoiItem place) {
        province = place.getProvinceName();
        city = place.getCityName();
        district = place.getAdName();
        adCode = place.getAdCode();
        cityCode = place.getCityCode();
        formatAddress = province + city + district + place.getSnippet();
        streetNumber = new StreetNumber(place.getSnippet(), "");
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
