/*
 * Stores notifications in a one-table SQLite database, each row holding an integer id and its
 * text. addNotification inserts a row. getAllNotifications reads every row back as a
 * NotificationItem, with the text as its label and the id as its value. The delete methods remove
 * rows by id or clear the table. The read and insert methods catch any exception, print it, and
 * return the list built so far or false instead of throwing.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class NotificationsDbHelper extends SQLiteOpenHelper
{
	private final Context context;
	public String tag = "DatabaseHelper:";
	private static final String DB_NAME = "Notifications";
	static final int DB_VERSION = 1;
	
	String tableName = "Notifications";
	/**
	 * NotificationID defaults to 0 and has no unique constraint, so ids may repeat; RowID is
	 * SQLite's row id.
	 */
	String columnRowId = "RowID";
	String columnNotificationId = "NotificationID";
	String columnNotificationText = "NotificationText";
	
	public NotificationsDbHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		String CREATE_CACHE_TABLE = "CREATE TABLE " + tableName + "(" + columnRowId + " INTEGER PRIMARY KEY," 
										+ columnNotificationId + " INTEGER NOT NULL  DEFAULT (0),"
										+ columnNotificationText + " TEXT)";
        db.execSQL(CREATE_CACHE_TABLE);
	}
	
	/**
	 * The table is dropped without any version check, so every stored notification is lost on
	 * upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        // Create tables again
        onCreate(db);
	}
	
	public ArrayList<NotificationItem> getAllNotifications()
    {
		ArrayList<NotificationItem> categoriesData = new ArrayList<NotificationItem>();
		
        String selectQuery = "SELECT * FROM " + tableName;
			   
		SQLiteDatabase db = null;
        Cursor cursor = null;

		try
        {
            db = this.getReadableDatabase();
            
            cursor = db.rawQuery(selectQuery, null);
		
	        // The getCount check guards the do-while, which would otherwise try to read a row from
	        // an empty cursor.
	        if(cursor.getCount() > 0)
	        {
				cursor.moveToFirst();
				do
                {
					NotificationItem newItem = new NotificationItem();
					// Columns are found by name; the text becomes the label and the id becomes the
					// value.
					newItem.setLabel(cursor.getString(cursor.getColumnIndex(columnNotificationText)));
					newItem.setValue(cursor.getInt(cursor.getColumnIndex(columnNotificationId)));
					categoriesData.add(newItem);
					
				} while (cursor.moveToNext());
	        }
		}
        catch(android.database.SQLException e)
        {
            e.printStackTrace();
        }
		catch(Exception e)
		{
			e.printStackTrace();
		}
        finally
        {
        	// The finally block closes whatever was opened, so a failed query still releases the
        	// cursor and the database; on failure the list holds the rows read before the error.
        	if (cursor != null)
        		cursor.close();
        	if (db != null)
        		db.close();
   
        }
		
		return categoriesData;
    }
	
	/**
	 * Stores time as the notification id. Returns true when the row was inserted.
	 */
	public boolean addNotification(String text, int time)
	{
		boolean result = false;
		SQLiteDatabase db = null;
		try
        {
        	db = this.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put(columnNotificationId, time);
			values.put(columnNotificationText, text);
			
			// insert returns -1 on failure, which maps to false.
			result = db.insert(tableName, null, values) != -1;
			db.close();
        }
        catch ( SQLException e )
        {
        	e.printStackTrace();
        }
        catch ( Exception e )
        {
        	e.printStackTrace();
        }
        finally
        {
        	if (db != null)
        		db.close();
        }
		
		return result;
	}
	
	public boolean deleteNotification(int notificationId)
	{
		SQLiteDatabase db = this.getWritableDatabase();
	    
		// The int id is written into the where clause as a number; every row with that id is
		// deleted, and true means at least one row was removed.
		int rows = db.delete(tableName, columnNotificationId+" = "+notificationId, new String [0]);
		db.close();
		
		boolean success = false;
		if(rows > 0)
			success = true;
		
	    return success;
	}
	
	public boolean deleteAllNotifications()
	{
		SQLiteDatabase db = this.getWritableDatabase();
	    
		// A null where clause removes all rows; true only when at least one was deleted.
		int rows = db.delete(tableName, null, new String [0]);
		db.close();
		
		boolean success = false;
		if(rows > 0)
			success = true;
		
		return success;
	}
	
	
	public int getNotificationCount()
	{
		String query = "SELECT  * FROM " + tableName;
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery(query, null);
		// Counts by loading every row into a cursor and reading its size.
		int count = cursor.getCount();
		cursor.close();
		
		return count;
	}
}
