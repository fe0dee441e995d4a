/*
 * Groups a car list under one car type value.
 */
package com.tellevan.chutdeal.model;

import java.util.ArrayList;

public class ItemCarModel {

    public ItemCarModel(int carType, ArrayList<ItemCar> itemCar) {
        this.carType = carType;
        this.itemCar = itemCar;
    }

    public int carType = 0;
    public ArrayList<ItemCar> itemCar;
}
