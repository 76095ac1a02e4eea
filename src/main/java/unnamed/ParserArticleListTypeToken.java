/*
 * Public Gson type token capturing List<ArticleCls>; it is constructed with a JsonParser and can
 * be used outside this package.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.parser.JsonParser;
import com.obletra.template.ArticleCls;

import java.util.List;

public class ParserArticleListTypeToken extends TypeToken<List<ArticleCls>> {
    final JsonParser parser;
    public ParserArticleListTypeToken(JsonParser parser) {
        this.parser = parser;
    }
}
