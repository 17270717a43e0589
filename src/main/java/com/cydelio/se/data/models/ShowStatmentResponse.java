/*
 * Holds one row of a statement as plain mutable state, with amounts, quantities and prices as
 * double and identifiers, dates and text as String, each read and written through its own getter
 * and setter. Nothing is computed or checked here: every setter stores its argument as given, and
 * no field is derived from another.
 */
package com.cydelio.se.data.models;

/**
 * Only the implicit no-argument constructor exists. A new instance starts with every double at 0.0
 * and every String at null until its setter is called, and a getter read before that returns those
 * defaults rather than failing.
 */
public class ShowStatmentResponse{
	private double balanceQuantity;
	private double currentCredit;
	private double currentDepit;
	private String description;
	/**
	 * Dates are kept as String and never parsed, so the text keeps whatever format the caller set.
	 */
	private String holdDate;
	private String holdNo;
	private String invoiceNo;
	private String invoiceType;
	private String itemName;
	private double moveCredit;
	private double moveDepit;
	private double previousCredit;
	private double previousDepit;
	private double price;
	private double quantity;
	private String remarks;
	/**
	 * value is stored on its own rather than computed from price and quantity. Setting price to 5
	 * and quantity to 3 leaves value at whatever was last set, or 0.0 if it was never set.
	 */
	private double value;

	public double getBalanceQuantity(){
		return balanceQuantity;
	}

	public double getCurrentCredit(){
		return currentCredit;
	}

	public double getCurrentDepit(){
		return currentDepit;
	}

	public String getDescription(){
		return description;
	}

	public String getHoldDate(){
		return holdDate;
	}
	public String getHoldNo(){
		return holdNo;
	}
	public String getInvoiceNo(){
		return invoiceNo;
	}
	public String getInvoiceType(){
		return invoiceType;
	}

	public String getItemName(){
		return itemName;
	}

	public double getMoveCredit(){
		return moveCredit;
	}

	public double getMoveDepit(){
		return moveDepit;
	}

	public double getPreviousCredit(){
		return previousCredit;
	}

	public double getPreviousDepit(){
		return previousDepit;
	}

	public double getPrice(){
		return price;
	}

	public double getQuantity(){
		return quantity;
	}

	public String getRemarks(){
		return remarks;
	}

	public double getValue(){
		return value;
	}

	public void setBalanceQuantity(double balanceQuantity) {
		this.balanceQuantity = balanceQuantity;
	}

	public void setCurrentCredit(double currentCredit) {
		this.currentCredit = currentCredit;
	}

	public void setCurrentDepit(double currentDepit) {
		this.currentDepit = currentDepit;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setHoldDate(String holdDate) {
		this.holdDate = holdDate;
	}

	public void setHoldNo(String holdNo) {
		this.holdNo = holdNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	public void setMoveCredit(double moveCredit) {
		this.moveCredit = moveCredit;
	}

	public void setMoveDepit(double moveDepit) {
		this.moveDepit = moveDepit;
	}

	public void setPreviousCredit(double previousCredit) {
		this.previousCredit = previousCredit;
	}

	public void setPreviousDepit(double previousDepit) {
		this.previousDepit = previousDepit;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
