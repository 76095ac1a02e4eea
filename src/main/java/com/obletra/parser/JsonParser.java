/*
 * Fetches a page of recipes for a category, either from the network or from its cache file, and
 * fetches one recipe's details, handing results to the listener given at construction. An ONLINE
 * list request goes onto one Volley queue that all instances share, with handler objects that
 * receive this parser, the page's cache file name, the cache key and the page. An OFFLINE request
 * reads that file back and parses it with Gson on the calling thread. The public fields are the
 * state that those handlers and callers share, and the static getters let outside code reach the
 * private context, tag and download helper.
 */
package com.obletra.parser;

import android.content.Context;
import android.os.Environment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obletra.template.ArticleCls;
import com.obletra.template.CategoryCls;
import com.obletra.template.DetailsCls;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import unnamed.ArticleListResponseHandler;
import unnamed.CacheFallbackErrorHandler;
import unnamed.CategoryListener;
import unnamed.DetailsResponseHandler;
import unnamed.DownloadHelper;
import unnamed.ParserArticleListTypeToken;
import unnamed.ParserErrorHandler;

/**
 * Loads recipe lists and recipe details from the content server through Volley, keeps each list
 * page in a cache file and reports results to one CategoryListener.
 */
public class JsonParser {

	public enum ParserData {
		ONLINE, OFFLINE
	}

	/**
	 * Created on first use and then reused by every parser in the process.
	 */
	private static RequestQueue requestQueue;

	private final String tag = "JsonParser";
	private final Context context;
	private final DownloadHelper downloadHelper;

	public CategoryListener listener;
	public ArrayList<CategoryCls> categories;
	public ArrayList<ArticleCls> articleList;
	public ArrayList<DetailsCls> detailsList = new ArrayList<DetailsCls>();
	public boolean isParsed = false;
	public boolean dataLoaded = false;

	public JsonParser(Context context, CategoryListener listener) {
		this.context = context;
		this.listener = listener;
		this.downloadHelper = new DownloadHelper(context);
	}

	public static String getTag(JsonParser parser) {
		return parser.tag;
	}

	public static DownloadHelper getDownloadHelper(JsonParser parser) {
		return parser.downloadHelper;
	}

	public static Context getContext(JsonParser parser) {
		return parser.context;
	}

	/**
	 * Synchronized so that two threads asking at once cannot build two queues; the application
	 * context keeps the queue from holding the screen that first asked.
	 */
	private static synchronized RequestQueue getRequestQueue(Context context) {
		if (requestQueue == null) {
			requestQueue = Volley.newRequestQueue(context.getApplicationContext());
		}
		return requestQueue;
	}

	/**
	 * The one name under which a list page is cached, e.g. "CategoryEnglish_12_1".
	 */
	private String cacheFileName(String cacheKey, String categoryId, int page) {
		return cacheKey + "_" + categoryId + "_" + page;
	}

	private File cacheFile(String fileName) {
		// The storage root, folder path and name are joined as plain strings with no separator
		// added, so the folder path supplies the slashes.
		return new File(Environment.getExternalStorageDirectory() + downloadHelper.getFolderPath() + fileName);
	}

	public boolean hasCachedData(int categoryId, int page, String cacheKey) {
		// The int id becomes the same text requestData gets for that category, so both look for
		// one file, e.g. 12, page 1 and key "Hindi" give "Hindi_12_1".
		return cacheFile(cacheFileName(cacheKey, String.valueOf(categoryId), page)).exists();
	}

	public void requestData(String url, String cacheKey, String categoryId, int page, ParserData source) {
		String fileName = cacheFileName(cacheKey, categoryId, page);
		// Cleared before either branch; the offline branch sets it again only after the cached
		// list has been parsed.
		dataLoaded = false;
		if (source == ParserData.ONLINE) {
			JsonArrayRequest request = new JsonArrayRequest(url,
					new ArticleListResponseHandler(this, fileName, cacheKey, page),
					new CacheFallbackErrorHandler(this, fileName, cacheKey, page));
			getRequestQueue(context).add(request);
		} else {
			try {
				FileInputStream in = new FileInputStream(cacheFile(fileName));
				String cached = downloadHelper.readStream(in);
				articleList = new Gson().fromJson(cached, new ParserArticleListTypeToken(this).getType());
				dataLoaded = true;
				listener.onDataLoaded(articleList, cacheKey, page);
			} catch (Exception e) {
				e.printStackTrace();
				listener.onError(e.getMessage());
			}
		}
	}

	public void fetchDetails(String url, String id) {
		// Each request starts from an empty list, so each answer holds its own recipe alone; when
		// requests overlap, the answer that arrives last is shown.
		detailsList = new ArrayList<DetailsCls>();
		JsonObjectRequest request = new JsonObjectRequest(url,
				new DetailsResponseHandler(this, id), new ParserErrorHandler(this));
		getRequestQueue(context).add(request);
	}
}
