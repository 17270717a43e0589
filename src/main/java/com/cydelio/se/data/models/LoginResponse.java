/*
 * Maps the JSON body of a login reply onto Java fields with Gson. Each field has @SerializedName
 * naming its JSON key, and @Expose so Gson keeps it even when built to skip unannotated fields.
 * The fields hold the user's identity, the company's identity, tokens, default branch, store and
 * account ids, and a list of role names. The getters and setters only read and write the fields,
 * with no checks or conversion.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginResponse {
    @SerializedName("companyEName")
    @Expose
    public String companyEName;

    /**
     * Gson leaves int fields at 0 when the key is missing, so a 0 id cannot be told apart from an
     * absent one.
     */
    @SerializedName("companyId")
    @Expose
    public int companyId;

    @SerializedName("companyName")
    @Expose
    public String companyName;

    @SerializedName("companyToken")
    @Expose
    public String companyToken;

    @SerializedName("database")
    @Expose
    public String database;

    @SerializedName("defaultAccountId")
    @Expose
    public int defaultAccountId;

    @SerializedName("defaultBranchId")
    @Expose
    public int defaultBranchId;

    @SerializedName("defaultStoreId")
    @Expose
    public int defaultStoreId;

    @SerializedName("email")
    @Expose
    public String email;

    /**
     * Kept as the raw string from the reply and not parsed into a time here, so any expiry check
     * must parse it itself.
     */
    @SerializedName("expiration")
    @Expose
    public String expiration;

    @SerializedName("firstName")
    @Expose
    public String firstName;

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("lastName")
    @Expose
    public String lastName;

    @SerializedName("managerEmail")
    @Expose
    public String managerEmail;

    /**
     * Held as a String although id is an int, so comparing it with an int id needs a conversion
     * first.
     */
    @SerializedName("managerId")
    @Expose
    public String managerId;

    /**
     * Stays null, not empty, when the JSON has no roles key, so callers iterating getRoles must
     * check for null first.
     */
    @SerializedName("roles")
    @Expose
    public List<String> roles;

    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("token_type")
    @Expose
    public String token_type;

    @SerializedName("userImageUrl")
    @Expose
    public String userImageUrl;

    @SerializedName("userName")
    @Expose
    public String userName;

    public String getCompanyEName() {
        return companyEName;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyToken() {
        return companyToken;
    }

    public String getDatabase() {
        return database;
    }

    public int getDefaultAccountId() {
        return defaultAccountId;
    }

    public int getDefaultBranchId() {
        return defaultBranchId;
    }

    public int getDefaultStoreId() {
        return defaultStoreId;
    }

    public String getEmail() {
        return email;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getManagerEmail() {
        return managerEmail;
    }

    public String getManagerId() {
        return managerId;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getRoles() {
        return roles;
    }

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyEName(String companyEName) {
        this.companyEName = companyEName;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
    }

    public void setDatabase(String database) {
        this.database = database;
    }

    public void setDefaultAccountId(int defaultAccountId) {
        this.defaultAccountId = defaultAccountId;
    }

    public void setDefaultBranchId(int defaultBranchId) {
        this.defaultBranchId = defaultBranchId;
    }

    public void setDefaultStoreId(int defaultStoreId) {
        this.defaultStoreId = defaultStoreId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setManagerEmail(String managerEmail) {
        this.managerEmail = managerEmail;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are seen
     * here.
     */
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
