/*
 * Models a branch read from JSON, mapping the key branch_Id to branchId and the key name to
 * branchName. toString shows branchName when LocaleHelper reports ar and enName otherwise, and
 * equals and hashCode rest only on branchId.
 */
package com.cydelio.se.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cydelio.se.utils.LocaleHelper;

public class Branch {
    @Expose
    @SerializedName("enName")
    public String enName;
    @Expose
    @SerializedName("branch_Id")
    public int branchId;
    @Expose
    @SerializedName("name")
    public String branchName;

    public Branch() {
    }

    /**
     * Arguments come id first, then name, the reverse of the assignment order; enName stays null,
     * so this instance prints null outside ar.
     */
    public Branch(int branchId, String branchName) {
        this.branchName = branchName;
        this.branchId = branchId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getEnName() {
        return enName;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    @Override
    public String toString() {
        if (LocaleHelper.getLanguage().equals("ar")) {
            return branchName;
        } else {
            return enName;

        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An exact class match is required, so a subclass instance with the same branchId is not
        // equal.
        if (o == null || getClass() != o.getClass()) return false;

        Branch branch = (Branch) o;

        return branchId == branch.branchId;
    }

    /**
     * Hash depends on branchId only, matching equals. Example: branchId 7 gives 7.
     */
    @Override
    public int hashCode() {
        return branchId;
    }
}
