// Stand-in for the Wayz location SDK (com.wayz.location), a location device and service not rebuilt here.
package com.wayz.location;

/** One location fix: position, address parts and the nearest place. */
public class WzLocation {
    public double longitude;
    public double latitude;
    public String address;
    public String province;
    public String city;
    public String district;
    public String districtCode;
    public Place place;

    public static class Place {
        public String name;

        public Place(String name) {
            this.name = name;
        }
    }
}
