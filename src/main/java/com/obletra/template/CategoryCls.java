/*
 * Holds one category's id, name, parent id, display order and article count and carries them
 * between screens as a Parcelable; only the id, name and parent id have getters, while the other
 * two are only set and parceled.
 */
package com.obletra.template;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CategoryCreator;

/**
 * One category of the menu tree; a parent id of 0 marks a top-level category.
 */
public class CategoryCls implements Parcelable {

	public static final Parcelable.Creator CREATOR = new CategoryCreator();

	int iCategoryId;
	/**
	 * Starts empty rather than null, so a category built with the no-argument constructor has a
	 * usable name.
	 */
	String strCategoryName = "";
	int iParentId;
	int iDisplayOrder;
	int iArticleCount;

	public CategoryCls() {
	}

	/**
	 * Reads int, string, int, int, int, the order writeToParcel writes, so the two must change
	 * together.
	 */
	public CategoryCls(Parcel in) {
		iCategoryId = in.readInt();
		strCategoryName = in.readString();
		iParentId = in.readInt();
		iDisplayOrder = in.readInt();
		iArticleCount = in.readInt();
	}

	public int getiCategoryId() {
		return iCategoryId;
	}

	public void setiCategoryId(int iCategoryId) {
		this.iCategoryId = iCategoryId;
	}

	public String getStrCategoryName() {
		return strCategoryName;
	}

	public void setStrCategoryName(String strCategoryName) {
		this.strCategoryName = strCategoryName;
	}

	public int getiParentId() {
		return iParentId;
	}

	public void setiParentId(int iParentId) {
		this.iParentId = iParentId;
	}

	public void setiDisplayOrder(int iDisplayOrder) {
		this.iDisplayOrder = iDisplayOrder;
	}

	public void setiArticleCount(int iArticleCount) {
		this.iArticleCount = iArticleCount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(iCategoryId);
		out.writeString(strCategoryName);
		out.writeInt(iParentId);
		out.writeInt(iDisplayOrder);
		out.writeInt(iArticleCount);
	}
}
