/*
 * Rescales the bitmap shown in an ImageView so that it fits a square of targetWidth by targetWidth
 * while keeping its aspect ratio. It then sizes the view's layout params to the new bitmap. It
 * expects a BitmapDrawable and LinearLayout params.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obletra.recipe.ABase;

public class ScaleImageRunnable implements Runnable {
    private final int targetWidth;
    private final ImageView imageView;
    final ABase activity;

    public ScaleImageRunnable(ABase activity, ImageView imageView, int targetWidth) {
        this.activity = activity;
        this.imageView = imageView;
        this.targetWidth = targetWidth;
    }

    @Override
    public void run() {
        BitmapDrawable bmpDrawable = (BitmapDrawable) imageView.getDrawable();
        Bitmap bmp = bmpDrawable.getBitmap();
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        float scaleX = ((float) targetWidth) / width;
        float scaleY = ((float) targetWidth) / height;
        // The smaller ratio makes the longer side equal targetWidth; for example, a 400 by 200
        // bitmap with targetWidth 100 gives scaleX 0.25 and scaleY 0.5, so 0.25 is used and the
        // result is 100 by 50. Ratios above 1 enlarge small images.
        float resizeRatio = scaleX <= scaleY ? scaleX : scaleY;
        Matrix matrix = new Matrix();
        matrix.postScale(resizeRatio, resizeRatio);
        bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);

        BitmapDrawable newBmp = new BitmapDrawable(bmp);
        // The size is read again from the scaled bitmap, so the layout matches its actual pixel
        // dimensions after rounding.
        width = bmp.getWidth();
        height = bmp.getHeight();

        imageView.setImageDrawable(newBmp);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        params.width = width;
        params.height = height;
        imageView.setLayoutParams(params);
    }
}
