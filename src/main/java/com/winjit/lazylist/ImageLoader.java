/*
 * Loads each requested image URL once into a process-wide memory cache, downloading on a
 * three-thread pool shared by every loader and posting the result to the main thread. The
 * requested map keeps the latest URL for each view, so a download that finishes after its view was
 * given another URL is cached but not shown.
 */
package com.winjit.lazylist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images from their URLs off the main thread, keeps them in a memory cache and sets each on
 * its view on the main thread.
 */
public class ImageLoader {

	private static final Map<String, Bitmap> memoryCache = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private static final ExecutorService executor = Executors.newFixedThreadPool(3);

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Map<ImageView, String> requested = Collections.synchronizedMap(new HashMap<ImageView, String>());
	final Context context;
	final boolean firstFlag;
	final boolean secondFlag;

	public ImageLoader(Context context, boolean firstFlag, boolean secondFlag) {
		this.context = context;
		this.firstFlag = firstFlag;
		this.secondFlag = secondFlag;
	}

	public void DisplayImage(final String url, final ImageView imageView) {
		// A null or empty URL leaves the view as it is.
		if (url == null || url.length() == 0) {
			return;
		}
		// Recorded before the cache check so that a slower download for an earlier URL on this
		// view is not applied over this one.
		requested.put(imageView, url);
		Bitmap cached = memoryCache.get(url);
		if (cached != null) {
			imageView.setImageBitmap(cached);
			return;
		}
		executor.submit(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(url).openStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					// Data that cannot be decoded gives null, so nothing is cached or set.
					if (bitmap == null) {
						return;
					}
					memoryCache.put(url, bitmap);
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A recycled view may have been asked for another image meanwhile.
							if (url.equals(requested.get(imageView))) {
								imageView.setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
}
