/*
 * Gson type token naming List<CategoryCls>, used to turn a JSON array response into a category
 * list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.template.CategoryCls;

import java.util.List;

class CategoryListToken extends TypeToken<List<CategoryCls>> {
    final JsonArrayResponseListener listener;

    CategoryListToken(JsonArrayResponseListener listener) {
        this.listener = listener;
    }
}
