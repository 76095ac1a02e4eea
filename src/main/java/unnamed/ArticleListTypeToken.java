/*
 * Gson type token capturing List<ArticleCls>, so that fromJson can build a typed article list from
 * a response.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.template.ArticleCls;

import java.util.List;

class ArticleListTypeToken extends TypeToken<List<ArticleCls>> {
    final ArticleListResponseHandler outer;
    ArticleListTypeToken(ArticleListResponseHandler outer) {
        this.outer = outer;
    }
}
