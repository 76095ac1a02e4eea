/*
 * Gson type token for List<ArticleCls>, used by ArticleListResponseHandler when it parses the
 * cached article file.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.template.ArticleCls;

import java.util.List;

class CacheArticleListTypeToken extends TypeToken<List<ArticleCls>> {
    final ArticleListResponseHandler outer;
    CacheArticleListTypeToken(ArticleListResponseHandler outer) {
        this.outer = outer;
    }
}
