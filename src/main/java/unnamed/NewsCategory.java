/*
 * Mutable pair of a name and a list of NewsSubCategory objects; the constructor and setters keep
 * the given list reference itself, so changes made through getSubCategories reach this object.
 */
package unnamed;

import java.util.ArrayList;

public class NewsCategory {
	private String name;
	private ArrayList<NewsSubCategory> subCategories;
	
	public NewsCategory(String name_, ArrayList<NewsSubCategory> subCategories_){
		this.name = name_;
		this.subCategories = subCategories_;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<NewsSubCategory> getSubCategories() {
		return subCategories;
	}

	public void setSubCategories(ArrayList<NewsSubCategory> subCategories) {
		this.subCategories = subCategories;
	}

}
