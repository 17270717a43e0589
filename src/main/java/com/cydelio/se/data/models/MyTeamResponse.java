/*
 * Describes one member of a user's team: user identity, default branch, store and account ids, a
 * level, the company's names, token and two database names, and a customer count. The 15-argument
 * constructor fills every field except userImageUrl, which stays null until setUserImageUrl is
 * called. The class is Serializable, so instances can be written to and read from Java object
 * streams.
 */
package com.cydelio.se.data.models;

import java.io.Serializable;

public class MyTeamResponse implements Serializable {
    /**
     * The two database names are separate fields, set by separate constructor arguments, and are
     * never derived from each other.
     */
    public String companyBackofficeDatabase;
    public String companyEName;
    public String companyLocalDatabase;
    public String companyName;
    public String companyToken;
    /**
     * Has no getter or setter, so it is reached only through the public field.
     */
    public int customersCount;
    public int id;
    public String userImageUrl;
    public String userName;
    public String email;
    public String firstName;
    public String lastName;
    public int defaultBranchId;
    public int defaultStoreId;
    public int defaultAccountId;
    /**
     * An int with no range check in this class, and 0 is both its default and a value that can be
     * stored.
     */
    public int level;

    /**
     * Arguments are positional, and several neighbours share a type. defaultBranchId,
     * defaultStoreId, defaultAccountId and level are four ints in a row, and the two database
     * names, companyName, companyEName and companyToken are five Strings in a row. Swapping two of
     * them still compiles and stores the values in the wrong fields. The parameter order also
     * differs from the field declaration order, so follow the parameter list when calling it.
     */
    public MyTeamResponse(int id, String userName, String email, String firstName, String lastName, int defaultBranchId, int defaultStoreId, int defaultAccountId, int level, String companyLocalDatabase, String companyBackofficeDatabase, String companyName, String companyEName, String companyToken, int customersCount) {
        this.id = id;
        this.userName = userName;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.defaultBranchId = defaultBranchId;
        this.defaultStoreId = defaultStoreId;
        this.defaultAccountId = defaultAccountId;
        this.level = level;
        this.companyLocalDatabase = companyLocalDatabase;
        this.companyBackofficeDatabase = companyBackofficeDatabase;
        this.companyName = companyName;
        this.companyEName = companyEName;
        this.companyToken = companyToken;
        this.customersCount = customersCount;
    }

    public String getCompanyBackofficeDatabase() {
        return companyBackofficeDatabase;
    }

    public String getCompanyEName() {
        return companyEName;
    }

    public String getCompanyLocalDatabase() {
        return companyLocalDatabase;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyToken() {
        return companyToken;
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

    public String getFirstName() {
        return firstName;
    }

    public int getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLevel() {
        return level;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public void setCompanyBackofficeDatabase(String companyBackofficeDatabase) {
        this.companyBackofficeDatabase = companyBackofficeDatabase;
    }

    public void setCompanyEName(String companyEName) {
        this.companyEName = companyEName;
    }

    public void setCompanyLocalDatabase(String companyLocalDatabase) {
        this.companyLocalDatabase = companyLocalDatabase;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyToken(String companyToken) {
        this.companyToken = companyToken;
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

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
