/*
 * Bundles an invoice with the customer, notes, attachments, stores, branches and bank accounts
 * that belong with it, so they can be passed around as one object. Each getter returns the stored
 * reference, and each setter replaces it.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class SalesInvoiceEditObject {
    /**
     * Fields are package-private, so code outside this package reaches them only through the
     * accessors.
     */
    SalesInvoice salesInvoice;
    List<Note> noteList;
    List<Attachment> attachmentList;
    Customer customer;
    List<BankAccount> bankAccountList;
    List<Store> storeList;
    List<Branch> branchList;


    /**
     * The argument order differs from the field order, with the note and attachment lists coming
     * before the invoice. All references are stored as given, nulls included, with no copying.
     */
    public SalesInvoiceEditObject(List<Note> noteList, List<Attachment> attachmentList, SalesInvoice salesInvoice, Customer customer, List<Store> storeList, List<Branch> branchList, List<BankAccount> bankAccountList) {
        this.noteList = noteList;
        this.attachmentList = attachmentList;
        this.salesInvoice = salesInvoice;
        this.customer = customer;
        this.storeList = storeList;
        this.branchList = branchList;
        this.bankAccountList = bankAccountList;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public List<BankAccount> getBankAccountList() {
        return bankAccountList;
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

    public SalesInvoice getSalesInvoice() {
        return salesInvoice;
    }

    public List<Store> getStoreList() {
        return storeList;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBankAccountList(List<BankAccount> bankAccountList) {
        this.bankAccountList = bankAccountList;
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

    public void setSalesInvoice(SalesInvoice salesInvoice) {
        this.salesInvoice = salesInvoice;
    }

    public void setStoreList(List<Store> storeList) {
        this.storeList = storeList;
    }
}
