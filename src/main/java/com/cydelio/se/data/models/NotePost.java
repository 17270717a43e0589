/*
 * Wraps one note text as a request body, which Gson writes under the JSON key note.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotePost implements Serializable {
    @Expose
    @SerializedName("note")
    public String note;

    /**
     * The empty constructor leaves note null until it is assigned.
     */
    public NotePost() {
    }

    public NotePost(String note) {
        this.note = note;
    }
}
