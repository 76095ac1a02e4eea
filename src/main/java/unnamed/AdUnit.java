/*
 * Describes one ad slot as Gson reads it. The weight, isActive and id values stay strings just as
 * they appear in the JSON, so the caller must parse weight or compare isActive itself.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdUnit {	
	@SerializedName("weight")
	String weight;
	public String getWeight() {
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	@SerializedName("isActive")
	private String isActive;
	@SerializedName("id")
	private String id;
	public String getId ()
	{
		return id;
	}

	public void setId (String id)
	{
		this.id = id;
	}

	@Override
	public String toString()
	{
		return "ClassPojo [isActive = "+isActive+", id = "+id+"]";
	}
}
