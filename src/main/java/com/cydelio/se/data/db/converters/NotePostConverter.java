/*
 * Maps a JSON array string to a list of NotePost and back again, each method using its own new
 * default Gson.
 */
package com.cydelio.se.data.db.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cydelio.se.data.models.NotePost;

import java.lang.reflect.Type;
import java.util.List;

public class NotePostConverter {

    public List<NotePost> deserialize(String json) {
        // The TypeToken subclass preserves the generic element type, so each element is parsed as
        // a NotePost.
        Type type = new TypeToken<List<NotePost>>() {}.getType();
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    public String serialize(List<NotePost> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return json;
    }
}
