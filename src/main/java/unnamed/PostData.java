/*
 * Holds one post as Gson maps it from JSON with the capitalised keys Content, Author, Created and
 * Title. Every field stays a string, Created included, so any date parsing is up to the caller. A
 * missing key leaves its field null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PostData
{
    public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCreated() {
		return created;
	}

	public void setCreated(String created) {
		this.created = created;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	@SerializedName("Content")
    String content;
	@SerializedName("Author")
    String author;
	@SerializedName("Created")
    String created;
	@SerializedName("Title")
    String title;
}
