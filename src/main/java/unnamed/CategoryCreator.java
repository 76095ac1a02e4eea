/*
 * A Parcelable creator for CategoryCls. createFromParcel builds one object through the CategoryCls
 * Parcel constructor, and newArray allocates a typed array of the given size with every slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obletra.template.CategoryCls;

public class CategoryCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel in) {
               return createCategory(in);
           }

    public Object[] newArray(int size) {
               return newCategoryArray(size);
           }

    public CategoryCls createCategory(Parcel p) {
               return new CategoryCls(p);
           }

     public CategoryCls[] newCategoryArray(int size) {
               return new CategoryCls[size];
           }
    }
