/*
 * A Parcelable creator for ArticleCls. createFromParcel hands the Parcel to the ArticleCls
 * constructor, and newArray returns a typed ArticleCls array of the requested size with every slot
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obletra.template.ArticleCls;

public class ArticleParcelCreator  implements Parcelable.Creator {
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
