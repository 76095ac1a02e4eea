/*
 * Loads CategoryCls objects from an XML feed, using the network, a copy saved on external storage,
 * or an XML file bundled in the app's assets. loadCategories is the entry point. Offline, it
 * parses the saved copy, creating it from assets first if needed. Online, it asks
 * checkRemoteVersion whether to fetch the feed, by comparing a version read from a remote version
 * document with one stored in default shared preferences under VERSION. Each parse goes through
 * parseLocalCategories. State passes between calls in fields: url, localFile, versionNo,
 * savedVersion, downloaded and parser.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Xml;

import com.obletra.recipe.R;
import com.obletra.template.CategoryCls;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Scanner;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class CategoryXmlParser {

	Context context;

	/**
	 * parseLocalCategories only appends to this list and nothing here clears it, so repeated
	 * parses on one instance add to earlier results.
	 */
	ArrayList<CategoryCls> categories;
	
	/**
	 * The file branches of parseLocalCategories replace this parser, while the string branch
	 * reuses whichever parser the field holds at that moment.
	 */
	XmlPullParser parser = Xml.newPullParser(); 

	/**
	 * Names of the section elements, compared ignoring case; the constructor overwrites both
	 * defaults.
	 */
	String englishTagName = "English";
	String hindiTagName = "Hindi";
	
	/**
	 * Set by loadCategories and read by downloadFile, so downloadFile relies on an earlier
	 * loadCategories call.
	 */
	String url;
	
	float downloadProgress;
	
	String xmlFileName;
	
	final String logTag = "ParserCls";

	String xmlText="";
	
	String extraText="";
	
	/**
	 * Persists between parses; only the English value lets Category elements be collected.
	 */
	String currentLanguage = "";

	HttpURLConnection connection;
	
	private DownloadHelper fileHelper;
	
	// flag to detect if download failed.
	boolean downloaded = false;
	
	/**
	 * Assigned only in loadCategories and checkRemoteVersion, so checkVersion relies on one of
	 * them having run first.
	 */
	private File localFile;
	
	/**
	 * Taken from the remote version document; it stays 0 until one is parsed.
	 */
	float versionNo = 0;
	
	final String versionKey = "VERSION";
	
	/**
	 * The initial 1 is what copyFileFromAssets records if preferences have not been read yet.
	 */
	float savedVersion = 1;
	
	/**
	 * Set to true when a version check parses the saved file; nothing here sets it back.
	 */
	public boolean loadedFromFile = false;
	
	private static final long SERIAL_VERSION = 1L;
	
	AppConfig connectionChecker;

	public CategoryXmlParser(Context con, String english, String hindi) {

		this.context = con;
		
		this.englishTagName = english;
		
		this.hindiTagName = hindi;
		
		categories = new ArrayList<CategoryCls>();
		
		this.fileHelper = new DownloadHelper(context);
		
		// Replaces the folder path DownloadHelper built from the app label; each saved file is
		// external storage plus this path plus a name.
		this.fileHelper.setFolderPath("/."+context.getString(R.string.app_name)+"/");
		
		xmlFileName = con.getString(R.string.xml_name_in_assets);
		
		connectionChecker = new AppConfig(con);

	}
	
	public ArrayList<CategoryCls> getCategories() {
		return categories;
	}

	public void setCategories(ArrayList<CategoryCls> categories) {
		this.categories = categories;
	}

	public float readSavedVersion() {

		// GET THE VERSION NUMBER SAVED ON DEVICE.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

		// An absent key reads as 0; the result is also kept in savedVersion.
		this.savedVersion = sharedPreferences.getFloat(versionKey, 0);

		return savedVersion;

	}

	public Float getVersionNo() {

		return versionNo;

	}

	public void setVersionNo(float versionNo) {

		this.versionNo = versionNo;

	}

	/**
	 * This function will check if a new xml data is available on the server.
	 * If an update is available, new data will be downloaded and saved to a local file.
	 */
	public boolean checkVersion(String versionUrl){
		
		// Any failure while fetching or parsing the version document returns this initial false.
		boolean isStopLoading = false;
		
		Log.d("PARSER CLS", "=================== VERSION PARSING IS STARTED ===============");

		Log.d("CONNECTION STATUS", "DEVICE IS CONNECTED.....................");
			
			try{
				Xml.newPullParser();
				XmlPullParserFactory factory;
				XmlPullParser versionParser;

				URL url = new URL(versionUrl); 

				factory = XmlPullParserFactory.newInstance();
				
				factory.setNamespaceAware(false); 

				versionParser = factory.newPullParser(); 

				versionParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

				URLConnection connection = url.openConnection();

				// setting the property not to maintain the connection.
				System.setProperty("http.keepAlive", "false");

				connection.connect();

				InputStream inputStream = connection.getInputStream();

				// The whole response is read into one string, so the same text can be parsed and
				// also saved.
				String theString = readStream(inputStream);
				inputStream.close();

				versionParser.setInput(stringToStream(theString), "UTF-8");
				
				// The version document is saved with the versionUrl string itself as its file
				// name.
				fileHelper.saveFile(versionUrl, stringToStream(theString));

				int eventType=-1;

				// Returns the type of current event: START_TAG, END_TAG, TEXT, etc. 
				eventType = versionParser.getEventType();
				
				while (eventType != XmlPullParser.END_DOCUMENT)
				{ 
					
					String name = null; 
					switch (eventType) 
					{ 
					case XmlPullParser.START_DOCUMENT: 
						break; 
					case XmlPullParser.START_TAG: 
						name = versionParser.getName(); 
						// Only a Content element with exactly one attribute sets the version. For
						// example, a value of 2.5 gives versionNo 2.5, and a non-numeric value
						// throws into the catch below.
						if (name.equalsIgnoreCase("Content"))
						{
							if(versionParser.getAttributeCount() == 1){

								String parsedVersion = versionParser.getAttributeValue(0);

								setVersionNo(Float.parseFloat(parsedVersion));
								
								Log.d("XML VERSION", "set version="+getVersionNo()+"; parsed version="+parsedVersion);

							}
						}
						
						break; 
					case XmlPullParser.TEXT:

						versionParser.getText();
						break; 
					case XmlPullParser.END_TAG: 
						break; 
					} 
					eventType = versionParser.next(); 
				}

			} 
			catch (Exception e)
			{
				e.printStackTrace();

				return isStopLoading;
			} 

			Log.d("XML VERSION", " versionNo=" + versionNo);

			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

			// With nothing stored this reads 0, so a remote version of 1.0 gives 0 < 1.0 and a
			// download.
			savedVersion = sharedPreferences.getFloat(versionKey, 0);
			
			if(savedVersion < versionNo){

				// GREATER THE SAVED VERSION, MORE LATEST THE DATA
				/*
				 * If the already saved version is less than new version, then the new version number is saved and the old data is replaced by new downloaded data.
				 */

				isStopLoading = downloadFile();

				// save the new version number in shared preferences.
				if(isStopLoading){

					Log.d("PARSER CLS", "versionSaved < versionNo");

					// this short code is to save the number fetched from server to device.
					SharedPreferences.Editor editor = sharedPreferences.edit();

					editor.putFloat(versionKey, this.versionNo);	

					editor.commit();

					return isStopLoading;

				}

			} else if(localFile.exists()) {

				// Reached when savedVersion >= versionNo. Only an exact match parses the saved
				// file; a saved version above the remote one returns false without parsing.
				if(savedVersion == versionNo) {
					
					Log.d("PARSER CLS", "versionSaved == versionNo");

					Log.d("PARSER CLS", "file.exists()");
					
					loadedFromFile = true;
					
					Log.d("PARSER CLS", "fileLocal = "+localFile);

					// load saved file and parse data.
					parseLocalCategories(localFile, "", true);

				}

				return isStopLoading;

  			}
			
			Log.d("PARSER CLS", "VERSION NO="+ versionNo);
			
			Log.d("PARSER CLS", "VERSION SAVED="+ savedVersion);
			
		// Also reached when a newer version's download fails, or when the version is current but
		// no saved file exists; both return true.
		return true;

	}
	
	
	/**
	 * Reads from the given file, from the bundled asset when isFile is set but the file is
	 * missing, or from tempXml when isFile is false, in which case file may be null. Any exception
	 * is printed and swallowed, keeping the categories added before it.
	 */
	private void parseLocalCategories(File file, String tempXml, boolean isFile){

		Log.d("parseCategories", "=================== LOCAL DATA PARSING IS STARTED ===============");

		final String logTag = "ParserCls";
		
		try {

			// getting the file reference from the parameter.
			if(isFile){
				
				if(!file.exists()){
					
					Log.d(logTag, "File is not available");
					
					InputStream inputStream = context.getAssets().open(xmlFileName);
					
					XmlPullParserFactory factory;

					factory = XmlPullParserFactory.newInstance();

					factory.setNamespaceAware(false); 

					parser = factory.newPullParser(); 

					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

					// A null encoding leaves detection to the parser, while the saved-file branch
					// declares UTF-8.
					parser.setInput(stringToStream(readStream(inputStream)), null);
					inputStream.close();
				}
				else{
					
					// Converting xml document to a string. 
					FileInputStream inputStream = new FileInputStream(file.getPath());

					parser = XmlPullParserFactory.newInstance().newPullParser();

					parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

					String theString = readStream(inputStream);
					inputStream.close();
					
					parser.setInput(stringToStream(theString), "UTF-8");
				}
				
			} else {
				
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

				parser.setInput(stringToStream(tempXml), null);
				
			}
		  
			int eventType = parser.getEventType();
			
			boolean done = false;
		
			while (eventType != XmlPullParser.END_DOCUMENT && !done){
				 
				switch (eventType){
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					
					// Entering the English element enables collection and entering the Hindi
					// element disables it, so Category elements outside English are skipped.
					if(parser.getName().equalsIgnoreCase(englishTagName)){
						
						currentLanguage = englishTagName;
						
					}
					
					if(parser.getName().equalsIgnoreCase(hindiTagName)){
						
						currentLanguage = "";
						
					}
				
					if(currentLanguage.equalsIgnoreCase(englishTagName) && parser.getName().equalsIgnoreCase("Category")){
						
						final CategoryCls oCategory = new CategoryCls();
						
						int attributeCount = parser.getAttributeCount();
						
						String key = "";
						
						String value = "";
						
						// Names match ignoring case, values are trimmed and unknown names are
						// ignored. Each inner if/else is complete, so the next else continues the
						// name chain. For example, Id=" 7 " with DisplayOrder="" gives id 7 and
						// order 0. A blank but non-empty value such as " " is not equal to "", so
						// parseInt("") throws and ends the whole parse in the outer catch.
						for (int i = 0; i < attributeCount; i++) {
			
							key = parser.getAttributeName(i);
							
							value = parser.getAttributeValue(i);
							
							if(key.equalsIgnoreCase("Id"))
								oCategory.setiCategoryId(Integer.parseInt(value.trim()));
							else if(key.equalsIgnoreCase("CategoryName"))
								oCategory.setStrCategoryName(value.trim());
							else if(key.equalsIgnoreCase("ArticleCount"))
								oCategory.setiArticleCount(Integer.parseInt(value.trim()));
							else if(key.equalsIgnoreCase("DisplayOrder"))
								if(value.equalsIgnoreCase(""))
									oCategory.setiDisplayOrder(0);
								else
									oCategory.setiDisplayOrder(Integer.parseInt(value.trim()));
							else if(key.equalsIgnoreCase("ParentId"))
								if(value.equalsIgnoreCase(""))
									oCategory.setiParentId(0);
								else
									oCategory.setiParentId(Integer.parseInt(value.trim()));
							
						}
						
						categories.add(oCategory);
						
					}
					
					break;
				case XmlPullParser.TEXT:

					parser.getText();
					
					break;
				case XmlPullParser.END_TAG:
					
					// Closing the English element ends the loop, so nothing after that section is
					// read.
					if(parser.getName().equalsIgnoreCase(englishTagName)){

						setCategories(categories);
						
						done = true;
						
					} 
					
					break;
				}
				
				eventType = parser.next();
		
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Saves the feed at url under xmlFileName and keeps the result in downloaded, which
	 * loadCategories checks after a failed fetch. Any exception gives false.
	 */
	private boolean downloadFile() {
		
		try {
		
			URLConnection connection = new URL(url).openConnection();
			
			// setting the property not to maintain the connection.
			System.setProperty("http.keepAlive", "false");

			connection.connect();

			InputStream inputStream = connection.getInputStream();
			
			String theString = readStream(inputStream);
			inputStream.close();
			
			downloaded = fileHelper.saveFile(xmlFileName, stringToStream(theString));
			
		} catch (Exception e) {
			 
			e.printStackTrace();
			downloaded = false;
		}
		
		return downloaded;

	}
		
	/**
	 * Returns false only when setting up the online fetch throws. Each offline path, a false from
	 * checkRemoteVersion and a handled fetch failure all return true.
	 */
	public boolean loadCategories(String categoriesUrl, String xmlVersion) {
		
		boolean isStopLoading = true;
		
		// Stored for downloadFile, which checkRemoteVersion may call below.
		url = categoriesUrl;
		 		
			if(!connectionChecker.isNetworkAvailable()){
				
				Log.d("CONNECTION STATUS", "DEVICE IS DISCONNECTED.....................");

				// this will store the path of the xml file saved on the phone.
				localFile = new File(Environment.getExternalStorageDirectory()
						.getAbsolutePath()+"/"+fileHelper.getFolderPath()+"/"+xmlFileName);

				// Gets time when the local file was last modified.
				localFile.lastModified(); 

				// java.io.File collapses the doubled slashes from joining folderPath, so this is
				// the same file copyFileFromAssets writes.
				if(localFile.exists())
				{
					// load saved file and parse data.
					 parseLocalCategories(localFile, "", true);

				} else {

					// The parse below works whether or not the copy succeeds, since a missing file
					// makes parseLocalCategories read the asset directly.
					copyFileFromAssets(xmlFileName);

					parseLocalCategories(localFile, "", true);

				}		

  			} else {

				Log.d("CONNECTION STATUS", "DEVICE IS CONNECTED.....................");

				// True means the feed must be fetched now. Each false return from
				// checkRemoteVersion comes after it has already parsed local data.
				if(checkRemoteVersion(categoriesUrl, xmlVersion)){
					
					Log.d("PARSER CLS", "=================== DATA PARSING IS STARTED ===============");
					
					try{
						Xml.newPullParser();
						XmlPullParserFactory factory;
						XmlPullParser parser;

						URL url = new URL(categoriesUrl); 

						factory = XmlPullParserFactory.newInstance();
						
						factory.setNamespaceAware(false); 

						parser = factory.newPullParser(); 

						parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);

						URLConnection connection = url.openConnection();

						// setting the property not to maintain the connection.
						System.setProperty("http.keepAlive", "false");

						try{
							
						connection.connect();

						InputStream inputStream = connection.getInputStream();

						String theString = readStream(inputStream);
						inputStream.close();

						parser.setInput(stringToStream(theString), "UTF-8");
						
						// The saved copy and the parsed categories come from the same response
						// text.
						fileHelper.saveFile(xmlFileName, stringToStream(theString));
						
						parseLocalCategories(null, theString, false);

						} catch(Exception e){
							
							// When checkRemoteVersion saved the new file in this load, that file is
							// parsed; only without it is the asset copied and parsed.
							Log.d(logTag, "CONNECTION ERROR");
							
							if(downloaded){
								
								Log.d("FILE DOWNLOAD", "is success TRUE");
								
								// load saved file and parse data.
								parseLocalCategories(localFile, "", true);

							} 
							else{
								
								Log.d("FILE DOWNLOAD", "is failure FALSE");	
								
								// Only a successful copy is parsed; otherwise this call adds no
								// categories.
								if(copyFileFromAssets(xmlFileName))
								{
									// this will store the path of the xml file saved on the phone.
									localFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+fileHelper.getFolderPath()+"/"+xmlFileName);

									parseLocalCategories(localFile, "", true);

								}
								
							}

						}
							
					} catch (Exception e) {

						// Only failures outside the inner fetch reach here, such as a malformed
						// categoriesUrl or a parser factory error.
						isStopLoading = false;

						e.printStackTrace();

					}
							
  				}
	
			}
			
			return isStopLoading;

	}
	
	/**
	 * Returns false after parsing local data itself, and true when loadCategories should still
	 * fetch the feed.
	 */
	public boolean checkRemoteVersion(String categoriesUrl, String versionUrl) {
		
		boolean isStopLoading = false;
	
		// The saved file is named after the last path segment of categoriesUrl, for example
		// a/b/cats.xml gives cats.xml, directly under external storage plus the folder path.
		try {
			
		// this gets the file name from the url passed as parameter.
		String filename = categoriesUrl.substring(categoriesUrl.lastIndexOf("/") + 1);

		// this will store the path of the xml file saved on the phone.	
		localFile = new File(Environment.getExternalStorageDirectory()+fileHelper.getFolderPath()+ filename);
		
		Log.d("PARSER CLS", "=================== VERSION PARSING IS STARTED ===============");

		// When offline no version is read, so the comparison below uses whatever versionNo already
		// holds, initially 0.
		if(!connectionChecker.isNetworkAvailable()){

			Log.d("CONNECTION STATUS", "DEVICE IS DISCONNECTED.....................");

		} else {

			Log.d("CONNECTION STATUS", "DEVICE IS CONNECTED.....................");

			try{
				Xml.newPullParser();
				XmlPullParserFactory factory;
				XmlPullParser versionParser;

				URL url = new URL(versionUrl); 

				factory = XmlPullParserFactory.newInstance();
				
				factory.setNamespaceAware(false); 

				versionParser = factory.newPullParser(); 

				versionParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				
				InputStream inputStream = null;
				
				try{
				URLConnection connection = url.openConnection();

				// setting the property not to maintain the connection.
				System.setProperty("http.keepAlive", "false");

				// 8 second connection timeout.
				connection.setConnectTimeout(8000);

				connection.connect();

				inputStream = connection.getInputStream();

				} catch(Exception e){
					
					// parse data from the local file, or from assets if not present in sdcard.
					e.printStackTrace();

				// When the server cannot be reached, local data is parsed, and false tells
				// loadCategories not to fetch.
				parseLocalCategories(localFile, "", true);

				return isStopLoading;

				}

				String theString = readStream(inputStream);
				inputStream.close();

				versionParser.setInput(stringToStream(theString), "UTF-8");

				fileHelper.saveFile(versionUrl, stringToStream(theString));

				int eventType=-1;

				// Returns the type of current event: START_TAG, END_TAG, TEXT, etc. 
				eventType = versionParser.getEventType();
				
				while (eventType != XmlPullParser.END_DOCUMENT)
				{ 
		
					String name = null; 
					switch (eventType) 
					{ 
					case XmlPullParser.START_DOCUMENT: 
						break; 
					case XmlPullParser.START_TAG: 
						name = versionParser.getName(); 
						// Same Content-attribute rule as in checkVersion.
						if (name.equalsIgnoreCase("Content"))
						{
							if(versionParser.getAttributeCount() == 1){

								String parsedVersion = versionParser.getAttributeValue(0);

								setVersionNo(Float.parseFloat(parsedVersion));

								Log.d("XML VERSION ONLINE", "set version="+getVersionNo()+"; parsed version="+parsedVersion);

							}
						}
						
						break; 
					case XmlPullParser.TEXT:

						versionParser.getText();
						break; 
					case XmlPullParser.END_TAG: 
						break; 
					} 
					eventType = versionParser.next(); 
				}

			} 
			catch (Exception e)
			{
				e.printStackTrace();
				// A malformed version answer is treated like an unreachable server.
				parseLocalCategories(localFile, "", true);
				return isStopLoading;
			} 

		}
		
			Log.d("XML VERSION", " versionNo=" + versionNo);

			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

			// Here an absent key reads as 1, not 0 as in checkVersion. With nothing stored, remote
			// version 1 counts as current: the saved file is parsed if present, otherwise true is
			// returned.
			savedVersion = sharedPreferences.getFloat(versionKey, 1);
			
			Log.d("PARSER CLS", "fileLocal = "+localFile);
			
			if(savedVersion < versionNo){

				// GREATER THE SAVED VERSION, MORE LATEST THE DATA
				/*
				 * If the already saved version is less than new version, then the new version number is saved and the old data is replaced by new downloaded data.
				 */

				isStopLoading = downloadFile();

				// save the new version number in shared preferences.
				if(isStopLoading){

					Log.d("PARSER CLS", "versionSaved < versionNo");

					// this short code is to save the number fetched from server to device.
					SharedPreferences.Editor editor = sharedPreferences.edit();

					editor.putFloat(versionKey, this.versionNo);	

					editor.commit();

					return isStopLoading;

				}

			} else if(localFile.exists()) {

				// Always true here, since the first branch took every savedVersion below
				// versionNo.
				if(savedVersion >= versionNo){

					Log.d("PARSER CLS", "versionSaved >= versionNo");

					Log.d("PARSER CLS", "file.exists()");
					
					loadedFromFile = true;
					
					Log.d("PARSER CLS", "fileLocal = "+localFile);

					// load saved file and parse data.
					parseLocalCategories(localFile, "", true);

				}

				return isStopLoading;
  			}
			
			Log.d("PARSER CLS", "VERSION NO="+ versionNo);
			
			Log.d("PARSER CLS", "VERSION SAVED="+ savedVersion);

			// Reached when a newer version's download failed or no saved file exists; either way
			// loadCategories fetches the feed.
			isStopLoading = true;
		
		} catch (Exception e) {

			e.printStackTrace();

			// Unexpected failures, such as a null categoriesUrl failing at substring, also ask for
			// a fetch.
			isStopLoading = true;
			
		}
		
		return isStopLoading;

	}
		
	/**
	 * Returns true only if the whole copy, flush and close succeed.
	 */
	private boolean copyFileFromAssets(String filename){	
		
		Log.d(logTag, "started copying file from assets");

		boolean isSuccess = false;

		AssetManager assetManager = context.getAssets();

		String newFileName = Environment.getExternalStorageDirectory().getAbsolutePath()+fileHelper.getFolderPath()+filename;

		InputStream in = null;

		OutputStream out = null;

		// The folder is made first because FileOutputStream does not create parent directories.
		File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+fileHelper.getFolderPath()+"/");

		if(!folder.exists()){

			folder.mkdirs();

		}

		try {

			File newFile = new File(newFileName);

			in = assetManager.open(filename);

			out = new FileOutputStream(newFile);

			copyStream(in, out);

			in.close();

			out.flush();

			out.close();
			
			Log.d(logTag, "success copying file from assets");

			isSuccess = true;

		}

		catch (IOException e) {

			Log.d(logTag, "failure copying file from assets");
			
			e.printStackTrace();
			
			isSuccess = false;

			try {
				if (in != null) in.close();
				if (out != null) out.close();
			} catch (IOException ignored) {
			}

		}

		if (isSuccess) {

			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			
			// save the current saved version number to the device.
			SharedPreferences.Editor editor = sharedPreferences.edit();

			// Stores the current savedVersion. On an instance that has not read preferences, that
			// is the initial 1, so the bundled data counts as version 1 in later checks.
			editor.putFloat(versionKey, this.savedVersion);	

			editor.commit();
			
		}

		return isSuccess;

	}	
	
	/**
	 * Copies 1024 bytes at a time until read returns -1; it closes neither stream, so callers
	 * must.
	 */
	private void copyStream(InputStream input, OutputStream output) throws IOException {

		final int BUFFER_SIZE = 1024;

		byte[] buffer = new byte[BUFFER_SIZE];

		for (;;) {

			int count = input.read(buffer);

			if (count == -1) {
				break;
			}
			output.write(buffer, 0, count);
		}
	}
	
	static String readStream(InputStream stream) {
		
		// The \A delimiter matches only at the start of input, so the first token is the whole
		// stream, decoded as UTF-8. An empty stream gives an empty string, and the stream is left
		// open.
		Scanner s = new Scanner(stream, "UTF-8").useDelimiter("\\A");
		
		return s.hasNext() ? s.next() : "";
	
	}

	// convert String to input stream.
	InputStream stringToStream(String string) {
		
		// UTF-8 is a charset every Java platform must support, so this catch does not run in
		// practice. A null string throws NullPointerException to the caller.
		ByteArrayInputStream is = null;
		
		try {
		
			is = new ByteArrayInputStream(string.getBytes("UTF-8"));
		
		} catch (UnsupportedEncodingException e) {
			
			e.printStackTrace();
		}
		
		return is;
	
	}

	 
}
