package unnamed;

import com.obletra.template.CategoryCls;

import java.util.ArrayList;

/**
 * The categories of a menu and the callback that receives the one tapped.
 */
public class CategoryDatabase {

	/**
	 * Starts as an empty list, never null; the callback stays null until it is set.
	 */
	ArrayList<CategoryCls> categories = new ArrayList<CategoryCls>();
	ResultCallback callback;
}
