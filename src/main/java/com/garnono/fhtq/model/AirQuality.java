package com.garnono.fhtq.model;

/**
 * One pollutant card: its name, its value as text, and whether it is the primary pollutant.
 */
public class AirQuality {
    private String name;
    private String num;
    private boolean isPrimary;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }
}
