package com.nortevio.data;

import java.util.List;

/**
 * Region tree of the address picker: province, city, area, plus the hot city names.
 */
public class AddressLocation {
    public List<String> hotCities;
    public List<Province> regions;

    public static class Province {
        public String name;
        public String letter;
        public List<City> sublist;
    }

    public static class City {
        public String name;
        public String letter;
        public List<Area> sublist;
    }

    public static class Area {
        public String name;
        public String letter;
    }
}
