/*
 * Carries one email address for a password reset request, written by Gson under the JSON key
 * email.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgetPasswordPost {
    @Expose
    @SerializedName("email")
    public String email;

    public ForgetPasswordPost(String email) {
        this.email = email;
    }
}
