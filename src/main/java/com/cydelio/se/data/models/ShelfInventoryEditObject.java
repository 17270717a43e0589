/*
 * Bundles a ShelfInventory with its notes, attachments, customer and a branch list into one
 * object, built only through the five-argument constructor. The constructor and setters keep the
 * given references without copying. Changes a caller later makes to those lists or objects
 * therefore show through the getters, and the reverse also holds.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class ShelfInventoryEditObject {
    /**
     * There is no no-argument constructor, and no argument is checked, so any of the five may be
     * null and is returned as null by its getter.
     */
    public ShelfInventoryEditObject(List<Note> noteList, List<Attachment> attachmentList, ShelfInventory shelfInventory, Customer customer, List<Branch> branchList) {
        this.noteList = noteList;
        this.attachmentList = attachmentList;
        this.shelfInventory = shelfInventory;
        this.customer = customer;
        this.branchList = branchList;
    }

    /**
     * These fields are package-private, so code outside com.cydelio.se.data.models must use the
     * accessors.
     */
    List<Note> noteList;
    List<Attachment> attachmentList;
    ShelfInventory shelfInventory;
    Customer customer;
    List<Branch> branchList;

    public List<Note> getNoteList() {
        return noteList;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public ShelfInventory getShelfInventory() {
        return shelfInventory;
    }

    public Customer getCustomer() {
        return customer;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }


    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setNoteList(List<Note> noteList) {
        this.noteList = noteList;
    }

    public void setShelfInventory(ShelfInventory shelfInventory) {
        this.shelfInventory = shelfInventory;
    }
}
