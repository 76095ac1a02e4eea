/*
 * Gson type token for List<CategoryCls> that carries the JsonParser it was created with.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.parser.JsonParser;
import com.obletra.template.CategoryCls;

import java.util.List;

public class ParserCategoryListToken extends TypeToken<List<CategoryCls>> {
    final JsonParser parser;

    public ParserCategoryListToken(JsonParser parser) {
        this.parser = parser;
    }
}
