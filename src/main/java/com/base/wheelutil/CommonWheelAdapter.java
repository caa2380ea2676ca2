/*
 * Wraps the given list without copying it, and answers the count and each index lookup straight
 * from that list.
 */
package com.base.wheelutil;

import java.util.List;

/**
 * The strings a WheelView shows, in order.
 */
public class CommonWheelAdapter {
    private List<String> items;

    public CommonWheelAdapter(List<String> items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public String getItem(int index) {
        return items.get(index);
    }
}
