/*
 * Keeps favourite articles in a local SQLite database with two tables: one row per saved article,
 * and a table of image URLs linked to an article by NewsID. saveArticle asks getArticle for the id
 * first, then updates when a row exists and inserts otherwise, so NewsID works as the key even
 * though the schema does not enforce it. Methods get the database per call and close it after
 * their statements. Only the id, title, description and image URL are written and read back.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obletra.template.ArticleCls;

import java.util.ArrayList;

public class FavouritesDbHelper extends SQLiteOpenHelper
{
	private final Context context;
	public String tag = "DatabaseHelper_Favourites:";
	/**
	 * Database file name; DB_VERSION is passed to SQLiteOpenHelper, and raising it makes SQLite
	 * call onUpgrade on the next open.
	 */
	static final String DB_NAME = "Favourites";
	static final int DB_VERSION = 1;
	
	//News
	final String favouriteNewsTable = "FavouriteNews";
    
	/**
	 * Column names used by both CREATE statements and by all queries; RowID and NewsID appear in
	 * both tables.
	 */
	final String columnRowId = "RowID";
	final String columnNewsId = "NewsID";
	final String columnNewsCategory = "NewsCategory";
	final String columnNewsTitle = "NewsTitle";
	final String columnNewsContent = "NewsContent";
	final String columnNewsDescription = "NewsDescription";
	final String columnNewsDate = "NewsDate";
	final String columnNewsLink = "NewsLink";
	final String columnNewsImageUrl = "NewsImageUrl";
	
	//Images
	final String favouriteImagesTable = "FavouriteImages";
    
	/**
	 * Image-table columns; image rows are tied to an article through the NewsID column, not
	 * through these.
	 */
	final String columnReferenceId = "ReferenceId";
	final String columnColumnName = "ColumnName";
	final String columnImageUrl = "ImageURL";
	
	public FavouritesDbHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
        // Every article field, the id included, is stored as VARCHAR; RowID as INTEGER PRIMARY KEY
        // is SQLite's row id and is filled in on insert.
        String CREATE_NEWS_TABLE = "CREATE TABLE " + favouriteNewsTable + "(" 
        		+ columnRowId + " INTEGER PRIMARY KEY," 
        		+ columnNewsId + " VARCHAR," 
        		+ columnNewsCategory + " VARCHAR,"
        		+ columnNewsTitle + " VARCHAR,"
        		+ columnNewsDescription + " VARCHAR," 
        		+ columnNewsContent + " VARCHAR," 
        		+ columnNewsDate + " VARCHAR,"
        		+ columnNewsLink + " VARCHAR," 
        		+ columnNewsImageUrl + " VARCHAR" + ")";
        
        db.execSQL(CREATE_NEWS_TABLE);
        
        
        // Each image row repeats its article's NewsID text, so the deletes can find all images for
        // one article.
        String CREATE_IMAGES_TABLE = "CREATE TABLE " + favouriteImagesTable + "(" 
        		+ columnRowId + " INTEGER PRIMARY KEY," 
        		+ columnNewsId + " VARCHAR," 
        		+ columnReferenceId + " VARCHAR,"
        		+ columnColumnName + " VARCHAR,"
        		+ columnImageUrl + " VARCHAR" + ")";
        
        db.execSQL(CREATE_IMAGES_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// An upgrade drops both tables before onCreate makes them again.
		if(newVersion > oldVersion)
        {
            db.execSQL("DROP TABLE IF EXISTS " + favouriteNewsTable);
            db.execSQL("DROP TABLE IF EXISTS " + favouriteImagesTable);
            onCreate(db); /* Create tables again */
        }
	}
	
	//Save News
	public boolean saveArticle(ArticleCls article)
	{	
		
		// Starts false, so a failed update or insert reports false.
		boolean flag = false;

		// The lookup by id chooses between update and insert; a found row is overwritten in place,
		// so saving the same article twice keeps one row.
		ArticleCls cachedArticle = getArticle(article.getiID());
		if(cachedArticle != null)
		{
			flag = updateArticle(article);
		}
		else
		{
			// The insert writes four columns; category, content, date and link are left NULL.
			SQLiteDatabase db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
		
			values.put(columnNewsId, article.getiID());
			values.put(columnNewsTitle, article.getStrTitle());
			values.put(columnNewsDescription, article.getStrDescription());
			values.put(columnNewsImageUrl, article.getStrImage());
			long cRow = db.insert(favouriteNewsTable, null, values);
			db.close();
			// insert returns -1 on failure, so only a newly created row gives true.
			if(cRow != -1)
				flag = true;
		}
		
		 return flag;
	}
	
	//Get News
	public ArticleCls getArticle(String article_id) {
		
		ArticleCls article=null;
		
		SQLiteDatabase db = this.getReadableDatabase();
		// Selects the eight article columns by NewsID with the id bound as an argument;
		// String.valueOf turns a null id into the text "null".
		Cursor cursor = db.query(favouriteNewsTable, new String[] {	columnNewsId,
																	columnNewsCategory,
																	columnNewsTitle,
																	columnNewsDescription,
																	columnNewsContent,
																	columnNewsDate,
																	columnNewsLink,
																	columnNewsImageUrl}, 
																	columnNewsId + "=?",
								new String[] { String.valueOf(article_id) }, null, null, null, null);
		
		// Every path closes the database and the cursor.
		if(null != cursor){
			
			// Only the first matching row is read; further rows with the same id are ignored.
			if(cursor.moveToFirst()){
				
				if(null != cursor && cursor.getCount() > 0){
					article  = new ArticleCls();
					
					// Columns are looked up by name, so their order in the projection does not
					// matter.
					int index = cursor.getColumnIndex(columnNewsId);
					article.setiID(cursor.getString(index));
					//Title
					index = cursor.getColumnIndex(columnNewsTitle);
					article.setStrTitle(cursor.getString(index));
					//Description
					index = cursor.getColumnIndex(columnNewsDescription);
					article.setStrDescription(cursor.getString(index));
					//Image Url
					index = cursor.getColumnIndex(columnNewsImageUrl);
					article.setStrImage(cursor.getString(index));
					
					db.close();
					
				}else{
					
					db.close();
					
				}
			}else{
				
				db.close();
				
			}
			cursor.close();
			
		}else{
			db.close();
		}	
	
		// Null when no row has this id or the query returned no cursor.
		return article;
	}
	
	
	//Get Articles
	public ArrayList<ArticleCls> getAllArticles() {
		
		ArrayList<ArticleCls> articlesArr = new ArrayList<ArticleCls>();
		
		// SELECT * has no ORDER BY, so rows come back in whatever order SQLite returns them.
		String selectQuery = "SELECT  * FROM " + favouriteNewsTable;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				
				ArticleCls article=new ArticleCls();
				
				// Each row builds a new ArticleCls from four columns; RowID and the other columns
				// are read by the query but not copied.
				int index = cursor.getColumnIndex(columnNewsId);
				article.setiID(cursor.getString(index));
				//Title
				index = cursor.getColumnIndex(columnNewsTitle);
				article.setStrTitle(cursor.getString(index));
				//Description
				index = cursor.getColumnIndex(columnNewsDescription);
				article.setStrDescription(cursor.getString(index));
				//Image Url
				index = cursor.getColumnIndex(columnNewsImageUrl);
				article.setStrImage(cursor.getString(index));
				
				articlesArr.add(article);
				
			} while (cursor.moveToNext());
		}
		cursor.close();
		
		db.close();
		db = this.getReadableDatabase();
		if(!db.inTransaction()){
			db.close();
		}
		
		return articlesArr;
	}
	
	
	//Get Articles by Category_Id
	public ArrayList<ArticleCls> getArticlesByCategory(String categoryID) {
		
		ArrayList<ArticleCls> articlesArr = new ArrayList<ArticleCls>();
		
		String selectQuery = "SELECT  * FROM " + favouriteNewsTable;
			   // The category is bound as the ? argument, not pasted into the SQL text.
			   selectQuery += " WHERE " + columnNewsCategory + " = ?";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(categoryID)});
		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			// Rows are mapped to articles the same way as in getAllArticles.
			do {
				
				ArticleCls article=new ArticleCls();
				
				int index = cursor.getColumnIndex(columnNewsId);
				article.setiID(cursor.getString(index));
				//Title
				index = cursor.getColumnIndex(columnNewsTitle);
				article.setStrTitle(cursor.getString(index));
				//Description
				index = cursor.getColumnIndex(columnNewsDescription);
				article.setStrDescription(cursor.getString(index));
				//Image Url
				index = cursor.getColumnIndex(columnNewsImageUrl);
				article.setStrImage(cursor.getString(index));
				
				articlesArr.add(article);
				
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return articlesArr;
	}
	
	//Update Article
	
	public boolean updateArticle(ArticleCls article) {
		
		// True when at least one row with the article's NewsID was changed; false when no row has
		// that id.
		boolean flag=false;
		
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues values = new ContentValues();			
		values.put(columnNewsId, article.getiID());
		values.put(columnNewsTitle, article.getStrTitle());
		values.put(columnNewsDescription, article.getStrDescription());
		values.put(columnNewsImageUrl, article.getStrImage());
		// updating row
		int cRows = db.update(favouriteNewsTable, values, columnNewsId + " = ?" ,
				                        new String[] { String.valueOf(article.getiID())});
		db.close();
		if(cRows > 0){
			flag=true;
		}
		
		 return flag;
	}
	
	//Delete Article
	public boolean deleteArticleById(String article_id) {
	    
		boolean flag=false;
		int cRow = 0;
		
		SQLiteDatabase db = this.getWritableDatabase();
		// Removes every article row with this NewsID; an unknown id deletes nothing, and the
		// method then returns false.
		cRow	= db.delete(favouriteNewsTable, columnNewsId + " = ?",
				                          new String[] { String.valueOf(article_id)});
	    
		db.close();
		
		// The images are deleted too; the result tells whether the article row was deleted.
		deleteImages(article_id);
		if(cRow > 0){
			flag=true;
		}
		
		 return flag;
	}
	
	//Delete Article
	public boolean deleteArticle(ArticleCls article) {
	    
		// Same steps as deleteArticleById, but the id is taken from the article object.
		boolean flag=false;
		int cRow = 0;
		
		SQLiteDatabase db = this.getWritableDatabase();
		cRow	= db.delete(favouriteNewsTable, columnNewsId + " = ?",
				                          new String[] { String.valueOf(article.getiID()) });
	    
		db.close();
		
		// Image rows for the id are cleared even when no article row matched.
		deleteImages(article.getiID());
		if(cRow > 0){
			flag=true;
		}
		
		 return flag;
	}

	
	
	
	//Delete Images
	private boolean deleteImages(String newsId)
	{
		// Deletes all image rows for one NewsID; the result is true only when at least one
		// existed.
		int cRows = 0;
		
		SQLiteDatabase db = this.getWritableDatabase();
		cRows = db.delete(favouriteImagesTable, columnNewsId + " = ?",
	                  new String[] { String.valueOf(newsId) });
		db.close();
		
		boolean flag = false;
		if(cRows > 0)
			flag = true;
		
		return flag;
	}
	
	//Delete all news
	public boolean deleteAllArticles()
	{
		int cRows = 0;
		
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause removes every row; the empty argument array binds nothing.
		cRows = db.delete(favouriteNewsTable, null, new String[0]);
		
		db.close();
		
		boolean flag = false;
		// The images are deleted even when the news table is already empty; the result tells
		// whether articles were deleted.
		deleteAllImages();
		if(cRows > 0)
			flag = true;
		
		return flag;
	}
	
	//Delete all images
	private boolean deleteAllImages()
	{
		int cRows = 0;
		
		SQLiteDatabase db = this.getWritableDatabase();
		// A null where clause clears the whole images table.
		cRows = db.delete(favouriteImagesTable, null, new String[0]);
		db.close();
		
		boolean flag = false;
		if(cRows > 0)
			flag = true;
		
		return flag;
	}
}
