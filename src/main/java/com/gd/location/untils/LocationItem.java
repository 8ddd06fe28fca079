/*
 * A plain mutable holder for one candidate place: its coordinates, its display texts and the
 * administrative parts of its address, all filled through setters without checks. Nothing is
 * computed or validated here. Unset strings stay null and unset coordinates stay 0.0, so readers
 * must cope with both. LocationAdapter reads checked together with title and subtitle to draw each
 * row.
 */
package com.gd.location.untils;

/**
 * One place in the location picker: a point with its title, address and the region it lies in;
 * checked marks the place picked in the list around the point.
 */
public class LocationItem {
    /**
     * Defaults to false; setting one item checked does not clear the others, so keeping a single
     * checked place is up to the caller.
     */
    private boolean checked;
    /**
     * Degrees, 0.0 until set; 0.0 is also a real coordinate, so it cannot mark a missing value.
     */
    private double latitude;
    private double longitude;
    private String title;
    /**
     * The second line of a row in LocationAdapter; address is kept separately and is not shown by
     * the adapter.
     */
    private String subtitle;
    private String address;
    private String area;
    private String postcode;
    private String province;
    private String city;
    private String district;
    private String areaCode;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }
}
