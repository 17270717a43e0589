/*
 * Holds one user's profile and company settings as public fields. Each field can also be read or
 * written through a plain getter and setter on the same field. Identity rests on the int id alone:
 * equals compares the runtime class and the id, and hashCode returns the id. So two instances with
 * the same id but different names are equal and fall into the same hash bucket. toString returns
 * userName unchanged, so wherever the object is turned into text the user name shows, or null if
 * it was never set.
 */
package com.cydelio.se.data.models;

public class APIUser {
    public String companyLocalDatabase;
    public String companyAdmin;
    public String companyName;
    public String companyEName;
    public String level;
    public String companyBackofficeDatabase;
    public String companyId;
    public String defaultAccount;
    public String companyOwner;
    public String secondName;
    /**
     * The only field read by equals and hashCode; an instance from the no-arg constructor keeps 0
     * here, so all such instances count as equal until setId is called.
     */
    public int id;
    public String defaultStore;
    public String email;
    public String userName;
    public String firstName;
    public String defaultBranch;
    public String lastName;
    public String userImageUrl;
    public String mobile;
    public String companyToken;

    /**
     * Builds an instance with only the id set and every string null, which is enough to match a
     * stored user by equals or in a hash set.
     */
    public APIUser(int id) {
        this.id = id;
    }

    public APIUser() {
    }


    public String getCompanyAdmin() {
        return companyAdmin;
    }

    public String getCompanyBackofficeDatabase() {
        return companyBackofficeDatabase;
    }

    public String getCompanyEName() {
        return companyEName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyLocalDatabase() {
        return companyLocalDatabase;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyOwner() {
        return companyOwner;
    }

    public String getCompanyToken() {
        return companyToken;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public String getDefaultBranch() {
        return defaultBranch;
    }

    public String getDefaultStore() {
        return defaultStore;
    }

    public String getEmail() {
        return email;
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

    public String getLevel() {
        return level;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyAdmin(String companyAdmin) {
        this.companyAdmin = companyAdmin;
    }

    public void setCompanyBackofficeDatabase(String companyBackofficeDatabase) {
        this.companyBackofficeDatabase = companyBackofficeDatabase;
    }

    public void setCompanyEName(String companyEName) {
        this.companyEName = companyEName;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyLocalDatabase(String companyLocalDatabase) {
        this.companyLocalDatabase = companyLocalDatabase;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyOwner(String companyOwner) {
        this.companyOwner = companyOwner;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setDefaultBranch(String defaultBranch) {
        this.defaultBranch = defaultBranch;
    }

    public void setDefaultStore(String defaultStore) {
        this.defaultStore = defaultStore;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Returns the field itself, so concatenating an instance that has no userName into a
        // string yields the text null.
        return userName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain APIUser, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        APIUser apiUser = (APIUser) o;

        // Example: new APIUser(5) equals another user built with id 5 and a different userName.
        return id == apiUser.id;
    }

    /**
     * Hash depends on id only, matching equals.
     */
    @Override
    public int hashCode() {
        return id;
    }
}
