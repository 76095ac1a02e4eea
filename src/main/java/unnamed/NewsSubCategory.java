/*
 * Mutable pair of a name and a list of ArticleCls objects; the list reference passed in is kept as
 * is, so the caller and this object share one list.
 */
package unnamed;

import com.obletra.template.ArticleCls;

import java.util.ArrayList;

public class NewsSubCategory {
	private String name;
	private ArrayList<ArticleCls> articles;
	
	public NewsSubCategory(String name_, ArrayList<ArticleCls> articles_){
		this.name = name_;
		this.articles = articles_;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<ArticleCls> getArticles() {
		return articles;
	}

	public void setArticles(ArrayList<ArticleCls> articles) {
		this.articles = articles;
	}

}
