/*
 * Holds the title, text, author and creation date of one recipe as plain strings, with getters and
 * setters and no other logic.
 */
package com.obletra.template;

/**
 * The full text of one recipe, as the details screen shows it.
 */
public class DetailsCls {

	/**
	 * No constructor sets these, so each stays null until its setter is called.
	 */
	String strTitle;
	String strDescription;
	String strAuthor;
	String strCreatedDate;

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

	public String getStrAuthor() {
		return strAuthor;
	}

	public void setStrAuthor(String strAuthor) {
		this.strAuthor = strAuthor;
	}

	public String getStrCreatedDate() {
		return strCreatedDate;
	}

	public void setStrCreatedDate(String strCreatedDate) {
		this.strCreatedDate = strCreatedDate;
	}
}
