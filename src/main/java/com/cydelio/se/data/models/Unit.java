/*
 * Unit record whose private fields are set once by the constructor or filled by Gson from the keys
 * id, code, name and enName, then read through getters; toString returns the label for the current
 * language.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class Unit {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("enName")
    private String enName;

    /**
     * No setters exist, so an instance keeps the values it was built with and callers read them
     * only through the getters.
     */
    public Unit(int id, String code, String name, String enName) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.enName = enName;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getEnName() {
        return enName;
    }

    @Override
    public String toString() {
        // For example, a unit built with name set for ar and enName set for English shows name
        // while the language is ar and enName under any other language.
        if (LocaleHelper.getLanguage().equals("ar")) {
            return name;
        } else {
            return enName;
        }
    }
}
