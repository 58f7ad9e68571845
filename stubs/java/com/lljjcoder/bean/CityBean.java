package com.lljjcoder.bean;

/** Stand-in for the city picker's CityBean (com.lljjcoder, not served): one city the picker offers. */
public class CityBean {
    private final String id;
    private final String name;

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
