/*
 * Mutable holder of an address and its latitude and longitude, read and written through plain
 * getters and setters.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

/**
 * Serializable so instances can pass through Java serialization; until set, the address reads null
 * and both coordinates read 0.0.
 */
public class LocationInfo implements Serializable {
    private String address;
    private double latitude;
    private double longitude;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
