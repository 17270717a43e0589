/*
 * Converts a list of AttachmentPost to a JSON array string and back, building a fresh default Gson
 * on every call.
 */
package com.cydelio.se.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.se.data.models.AttachmentPost;

import java.lang.reflect.Type;
import java.util.List;

public class AttachmentPostConverter {

    public String serialize(List<AttachmentPost> data) {
        Gson gson = new Gson();
        return gson.toJson(data);
    }

    public List<AttachmentPost> deserialize(String json) {
        Gson gson = new Gson();
        // The anonymous TypeToken keeps the element type that erasure drops, so elements come back
        // as AttachmentPost, not maps.
        Type type = new TypeToken<List<AttachmentPost>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
