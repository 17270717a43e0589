/*
 * Converts between a JSON array string and a list of QuantityDiscounts with a per-call default
 * Gson.
 */
package com.cydelio.se.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.se.data.models.QuantityDiscounts;

import java.lang.reflect.Type;
import java.util.List;

public class QuantityDiscountsConverter {

    public List<QuantityDiscounts> deserialize(String json) {
        // A null json string yields null here, and serialize turns a null list into the text null.
        Type type = new TypeToken<List<QuantityDiscounts>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public String serialize(List<QuantityDiscounts> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return json;
    }
}
