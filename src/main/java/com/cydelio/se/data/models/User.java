/*
 * Plain mutable user record: every field is public and has a setter, while getters exist only for
 * id, first and last name, email, login date, image URL and user name. Values arrive one by one
 * through the setters, so an instance is complete only after each needed setter has run.
 */
package com.cydelio.se.data.models;

/**
 * The signed-in user as UserPrefs rebuilds it from the stored session keys.
 */
public class User {
    /**
     * token, mobileNumber, avatar, type, status and companyToken have setters but no getters, so
     * code reads them through the public fields.
     */
    public String token;
    /**
     * An int, so it reads 0 until setId runs, which cannot be told apart from a real id of 0.
     */
    public int id;
    public String firstName;
    public String lastName;
    public String email;
    public String mobileNumber;
    public String avatar;
    public String type;
    public String status;
    /**
     * Kept as a String exactly as given to setLoginDate; getDate returns it unparsed.
     */
    public String loginDate;
    public String companyToken;
    public String userImageUrl;
    public String userName;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The date of the last login.
     */
    public String getDate() {
        return loginDate;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLoginDate(String loginDate) {
        this.loginDate = loginDate;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
