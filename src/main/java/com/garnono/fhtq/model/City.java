package com.garnono.fhtq.model;

/**
 * A hot city shown on the search screen.
 */
public class City {
    private String name;

    public City(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
