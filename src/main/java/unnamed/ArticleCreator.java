/*
 * Lets Android's Parcelable machinery rebuild ArticleCls objects. The untyped createFromParcel and
 * newArray forward to typed helpers, which call the ArticleCls Parcel constructor or allocate an
 * array whose slots are all null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obletra.template.ArticleCls;

public class ArticleCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel in) {
               return createArticle(in);
           }

    public Object[] newArray(int size) {
               return newArticleArray(size);
           }

    public ArticleCls createArticle(Parcel p) {
               return new ArticleCls(p);
           }

     public ArticleCls[] newArticleArray(int size) {
               return new ArticleCls[size];
           }
    }
