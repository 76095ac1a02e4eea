/*
 * Gson type token for List<CategoryCls>, used when category JSON is read back from the cached
 * file.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.template.CategoryCls;

import java.util.List;

class FileCategoryListToken extends TypeToken<List<CategoryCls>> {
    final JsonArrayResponseListener listener;

    FileCategoryListToken(JsonArrayResponseListener listener) {
        this.listener = listener;
    }
}
