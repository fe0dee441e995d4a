/*
 * Pairs an integer id with a display name, adds a comparator that sorts by id, and adds a copy
 * method.
 */
package com.tellevan.chutdeal.model;

import java.util.Comparator;

public class ItemFilter {
    public int id = 0;
    public String name;

    /**
     * Compares ids directly instead of subtracting them, so very large ids cannot overflow. For
     * example, ids 3 and 7 give -1, 7 and 3 give 1, and equal ids give 0.
     */
    public static class IdIntAscCompare implements Comparator<ItemFilter> {
        @Override
        public int compare(ItemFilter data1, ItemFilter data2) {
            if (data1.id < data2.id) {
                return -1;
            }
            return data1.id > data2.id ? 1 : 0;
        }
    }

    public ItemFilter() {
        this.id = 0;
        // The no-arg form starts name as an empty string rather than null.
        this.name = "";
    }

    @Override
    public ItemFilter clone() {
        return new ItemFilter(this.id, this.name);
    }

    public ItemFilter(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
