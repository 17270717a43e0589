/*
 * Maps a JSON array string to a list of SanadPost and back, creating a default Gson inside each
 * method.
 */
package com.cydelio.se.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.se.data.models.SanadPost;

import java.lang.reflect.Type;
import java.util.List;

public class SanadPostConverter {

    public List<SanadPost> deserialize(String json) {
        // The TypeToken keeps SanadPost as the element type after erasure.
        Type type = new TypeToken<List<SanadPost>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public String serialize(List<SanadPost> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return json;
    }
}
