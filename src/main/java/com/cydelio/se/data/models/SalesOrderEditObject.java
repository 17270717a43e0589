/*
 * Groups one sales order with a customer, its note and attachment lists, and a list of branches.
 * The only constructor takes all five together, and each setter can replace one of them
 * afterwards. Lists and objects are kept by reference, so changes made through the returned lists
 * reach this holder.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class SalesOrderEditObject {

    /**
     * These fields are package-private, so classes in this package can read or replace them
     * without going through the accessors.
     */
    List<Note> noteList;
    List<Attachment> attachmentList;
    SalesOrder salesOrder;
    Customer customer;
    List<Branch> branchList;

    public SalesOrderEditObject(List<Note> noteList, List<Attachment> attachmentList, SalesOrder salesOrder, Customer customer, List<Branch> branchList) {
        this.noteList = noteList;
        this.attachmentList = attachmentList;
        this.salesOrder = salesOrder;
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

    public SalesOrder getSalesOrder() {
        return salesOrder;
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

    public void setSalesOrder(SalesOrder salesOrder) {
        this.salesOrder = salesOrder;
    }
}
