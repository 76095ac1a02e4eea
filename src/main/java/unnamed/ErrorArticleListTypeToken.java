/*
 * Gson type token for List<ArticleCls>, used by CacheFallbackErrorHandler to parse the cached
 * article file.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.obletra.template.ArticleCls;

import java.util.List;

class ErrorArticleListTypeToken extends TypeToken<List<ArticleCls>> {
    final CacheFallbackErrorHandler outer;
    ErrorArticleListTypeToken(CacheFallbackErrorHandler outer) {
        this.outer = outer;
    }
}
