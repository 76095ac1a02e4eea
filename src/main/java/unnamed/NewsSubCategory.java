package unnamed;

import java.util.ArrayList;

/**
 * Named subcategory holding its article list; the list is stored and returned as given.
 */
public class NewsSubCategory {
	private String name;
	private ArrayList<NewsItem> articles;
	
	public NewsSubCategory(String name_, ArrayList<NewsItem> articles_){
		this.name = name_;
		this.articles = articles_;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ArrayList<NewsItem> getArticles() {
		return articles;
	}

	public void setArticles(ArrayList<NewsItem> articles) {
		this.articles = articles;
	}

}
