/*
 * Groups one SalesReturn with its customer, notes, attachments and branch and store lists into a
 * single holder, filled by the constructor and read or replaced through plain getters and setters.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class SalesReturnEditObject {

    /**
     * These fields have package access, so classes in this package can read or change them
     * directly, bypassing the setters.
     */
    List<Note> noteList;
    List<Attachment> attachmentList;
    SalesReturn salesReturn;
    Customer customer;
    List<Branch> branchList;
    List<Store> storeList;

    /**
     * Stores each argument reference as given, with no null checks or copies, so later changes to
     * a passed list show through the getters.
     */
    public SalesReturnEditObject(List<Note> noteList, List<Attachment> attachmentList, SalesReturn salesReturn, Customer customer, List<Branch> branchList, List<Store> storeList) {
        this.noteList = noteList;
        this.attachmentList = attachmentList;
        this.salesReturn = salesReturn;
        this.customer = customer;
        this.branchList = branchList;
        this.storeList = storeList;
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

    public SalesReturn getSalesReturn() {
        return salesReturn;
    }

    public List<Store> getStoreList() {
        return storeList;
    }

    /**
     * Each setter replaces a whole reference and checks nothing against the other values held
     * here.
     */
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

    public void setSalesReturn(SalesReturn salesReturn) {
        this.salesReturn = salesReturn;
    }

    public void setStoreList(List<Store> storeList) {
        this.storeList = storeList;
    }
}
