/*
 * Bundles a stock withdrawal with its customer and the note, attachment and branch lists that go
 * with it, so all of them can be passed around as one object.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class StockDrawalsEditObject {
    /**
     * These fields have no access modifier, so classes in this package can read and replace them
     * directly without going through the setters.
     */
    List<Note> noteList;
    List<Attachment> attachmentList;
    StockWithDrawals stockWithDrawals;
    Customer customer;
    List<Branch> branchList;

    /**
     * The only constructor requires all five parts and checks none of them for null. Each list and
     * object is kept as the same reference, not copied, so later changes to the caller's lists
     * show up here.
     */
    public StockDrawalsEditObject(List<Note> noteList, List<Attachment> attachmentList, StockWithDrawals stockWithDrawals, Customer customer, List<Branch> branchList) {
        this.noteList = noteList;
        this.attachmentList = attachmentList;
        this.stockWithDrawals = stockWithDrawals;
        this.customer = customer;
        this.branchList = branchList;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }

    public Customer getCustomer() {
        return customer;
    }

    public List<Note> getNoteList() {
        return noteList;
    }

    public StockWithDrawals getStockWithDrawals() {
        return stockWithDrawals;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public void setNoteList(List<Note> noteList) {
        this.noteList = noteList;
    }

    public void setStockWithDrawals(StockWithDrawals stockWithDrawals) {
        this.stockWithDrawals = stockWithDrawals;
    }
}
