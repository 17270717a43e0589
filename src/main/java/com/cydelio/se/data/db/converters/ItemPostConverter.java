/*
 * Turns a list of ItemPost into a JSON array string and back, with a new default Gson created per
 * call.
 */
package com.cydelio.se.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.se.data.models.ItemPost;

import java.lang.reflect.Type;
import java.util.List;

public class ItemPostConverter {

    public String serialize(List<ItemPost> data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public List<ItemPost> deserialize(String json) {
        Gson gson = new Gson();
        // Without this TypeToken Gson sees only a raw List and would fill it with generic map
        // objects.
        Type type = new TypeToken<List<ItemPost>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
