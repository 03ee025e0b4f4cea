/*
 * Serializable value with a title string, an integer title type and a second string field, each
 * read and written by an unchecked getter and setter.
 */
package com.dx168.efsmobile.stock.finance;

import java.io.Serializable;

public class FinanceDetailItem implements Serializable{

	private static final long serialVersionUID = -5301847282475863842L;
	private String mTitle;
	/**
	 * Left at 0 when setTitleType is never called.
	 */
	private int mTitleType;
	private String mZDF;

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		this.mTitle = title;
	}

	public int getTitleType() {
		return mTitleType;
	}

	public void setTitleType(int titleType) {
		this.mTitleType = titleType;
	}

	public String getZdf() {
		return mZDF;
	}

	public void setZdf(String zdf) {
		this.mZDF = zdf;
	}

}
