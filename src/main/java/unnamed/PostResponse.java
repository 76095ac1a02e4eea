/*
 * Wraps the PostData found under the JSON key Post. Until Gson or setPost replaces it, getPost
 * returns an empty PostData.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PostResponse
{
	@SerializedName("Post")
	PostData post=new PostData();

	public PostData getPost() {
		return post;
	}

	public void setPost(PostData post) {
		this.post = post;
	}
}
