/*
 * Serializable holder that pairs two FinanceDetailItem values, a title and a content, with a list
 * of type strings and a boolean flag. All state is set and read through plain accessors with no
 * validation.
 */
package com.dx168.efsmobile.stock.finance;

import java.io.Serializable;
import java.util.ArrayList;

public class FinanceDetailContentItem implements Serializable{
	private static final long serialVersionUID = 5550734612451826123L;
	private FinanceDetailItem mDetailTitle;
	private FinanceDetailItem mDetailContent;
	private ArrayList<String> mDetailTypeList;
	/**
	 * Starts true, so an item whose setHasTb is never called reports true.
	 */
	private boolean hasTb = true;
	public FinanceDetailItem getDetailTitle() {
		return mDetailTitle;
	}
	public void setDetailTitle(FinanceDetailItem mDetailTitle) {
		this.mDetailTitle = mDetailTitle;
	}
	public FinanceDetailItem getDetailContent() {
		return mDetailContent;
	}
	public void setDetailContent(FinanceDetailItem mDetailContent) {
		this.mDetailContent = mDetailContent;
	}
	/**
	 * Returns the stored list itself, not a copy, so caller edits change this item; it is null
	 * until setDetailType runs.
	 */
	public ArrayList<String> getDetailType() {
		return mDetailTypeList;
	}
	public void setDetailType(ArrayList<String> mDetailTypeList) {
		this.mDetailTypeList = mDetailTypeList;
	}
	public boolean isHasTb() {
		return hasTb;
	}
	public void setHasTb(boolean hasTb) {
		this.hasTb = hasTb;
	}
	
}
