/*
 * Bundles a stock transfer with the note, attachment, branch and store lists that go with it, so
 * all of them can be passed around as one object.
 */
package com.cydelio.se.data.models;

import java.util.List;

public class StockTransferEditObject {
    /**
     * These fields have no access modifier, so classes in this package can reach them without
     * going through the setters.
     */
    List<Note> noteList;
    List<Attachment> attachmentList;
    StockTransfers stockTransfers;
    List<Branch> branchList;
    List<Store> storeList;

    /**
     * The only constructor requires all five parts and checks none of them for null. Each one is
     * kept as the same reference, without copying.
     */
    public StockTransferEditObject(List<Note> noteList, List<Attachment> attachmentList, StockTransfers stockTransfers, List<Branch> branchList, List<Store> storeList) {
        this.noteList = noteList;
        this.attachmentList = attachmentList;
        this.stockTransfers = stockTransfers;
        this.branchList = branchList;
        this.storeList = storeList;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public List<Branch> getBranchList() {
        return branchList;
    }

    public List<Note> getNoteList() {
        return noteList;
    }

    public StockTransfers getStockTransfers() {
        return stockTransfers;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<Store> getStoreList() {
        return storeList;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setBranchList(List<Branch> branchList) {
        this.branchList = branchList;
    }

    public void setNoteList(List<Note> noteList) {
        this.noteList = noteList;
    }

    public void setStockTransfers(StockTransfers stockTransfers) {
        this.stockTransfers = stockTransfers;
    }

    public void setStoreList(List<Store> storeList) {
        this.storeList = storeList;
    }
}
