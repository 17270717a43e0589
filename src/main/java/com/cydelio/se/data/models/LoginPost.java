/*
 * Request body for a login, carrying grant type, username and password; Gson writes each field
 * under the JSON key named in its SerializedName.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginPost {
    @Expose
    @SerializedName("grant_type")
    public String grant_type;
    @Expose
    @SerializedName("username")
    public String username;
    @Expose
    @SerializedName("password")
    public String password;

    /**
     * There is no constructor taking values, so callers fill the body through these setters, and
     * any field left unset stays null.
     */
    public void setGrant_type(String grant_type) {
        this.grant_type = grant_type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
