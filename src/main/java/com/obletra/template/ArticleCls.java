/*
 * Holds one recipe's id, title, description and image address, filled by Gson from the list JSON
 * and passed between screens as a Parcelable.
 */
package com.obletra.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import unnamed.ArticleCreator;

/**
 * One recipe of a category list, as the server's recipe lists give it.
 */
public class ArticleCls implements Parcelable {

	/**
	 * Android reads this static field to rebuild instances from a Parcel.
	 */
	public static final Parcelable.Creator CREATOR = new ArticleCreator();

	/**
	 * Gson matches these JSON keys to the fields; the id is kept as a String.
	 */
	@SerializedName("ID")
	String iID;
	@SerializedName("Title")
	String strTitle;
	@SerializedName("Description")
	String strDescription;
	@SerializedName("Image")
	String strImage;

	public ArticleCls() {
	}

	/**
	 * Reads the four strings in the exact order writeToParcel writes them; a change to one order
	 * must be made in the other.
	 */
	public ArticleCls(Parcel in) {
		iID = in.readString();
		strTitle = in.readString();
		strDescription = in.readString();
		strImage = in.readString();
	}

	public String getiID() {
		return iID;
	}

	public void setiID(String iID) {
		this.iID = iID;
	}

	public String getStrTitle() {
		return strTitle;
	}

	public void setStrTitle(String strTitle) {
		this.strTitle = strTitle;
	}

	public String getStrDescription() {
		return strDescription;
	}

	public void setStrDescription(String strDescription) {
		this.strDescription = strDescription;
	}

	public String getStrImage() {
		return strImage;
	}

	public void setStrImage(String strImage) {
		this.strImage = strImage;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(iID);
		out.writeString(strTitle);
		out.writeString(strDescription);
		out.writeString(strImage);
	}
}
