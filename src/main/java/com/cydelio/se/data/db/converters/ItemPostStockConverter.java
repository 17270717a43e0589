/*
 * Converts a list of ItemPostStock to a JSON array string and back, creating a fresh default Gson
 * for each call.
 */
package com.cydelio.se.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.se.data.models.ItemPostStock;

import java.lang.reflect.Type;
import java.util.List;

public class ItemPostStockConverter {

    public String serialize(List<ItemPostStock> data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public List<ItemPostStock> deserialize(String json) {
        Gson gson = new Gson();
        // Capturing List<ItemPostStock> in a TypeToken subclass lets Gson build ItemPostStock
        // elements.
        Type type = new TypeToken<List<ItemPostStock>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
