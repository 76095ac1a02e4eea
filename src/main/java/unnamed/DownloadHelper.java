/*
 * Saves streams as files in a hidden folder on external storage, checks whether a file is present,
 * and converts between streams and strings. Paths are external storage plus folderPath plus a
 * name, so folderPath should start and end with a slash, as the constructor's value does.
 * CategoryXmlParser replaces the path through setFolderPath.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class DownloadHelper {

	Context context;
	
	private String folderPath = "/.NewsLibrary/";
	private String folderName = "NewsLibrary";
	
	public DownloadHelper(Context con){
		this.context=con;
		// Requires the application label to be a string resource; a label Demo gives the path
		// /.Demo/ and the folder name .Demo.
		folderPath = "/."+context.getString(context.getApplicationInfo().labelRes)+"/";
		folderName = "."+context.getString(context.getApplicationInfo().labelRes);
	}

	
	public String getFolderPath() {
		return folderPath;
	}

	public void setFolderPath(String folderPath) {
		this.folderPath = folderPath;
	}

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}
	
	/**
	 * Writes the stream to folderPath/url, replacing any existing file, and returns true only
	 * after both streams are closed. The url argument is joined as a relative path, so slashes in
	 * it name subfolders, which are not created here. This method closes the input stream it is
	 * given.
	 */
	public boolean saveFile(String url, InputStream inputStream) {
		
		boolean isSuccess = false;
		OutputStream output = null;
		
		try {
			
			File directory = new File(Environment.getExternalStorageDirectory()+ folderPath);
			
			if ( !directory.exists()) {
				directory.mkdirs();
			}

			File toInstall = new File(directory + "/" + url);
			
			if(toInstall.exists()){
				toInstall.delete();
			}
			
			// open output stream to write the data into the file.
			output = new FileOutputStream(toInstall);

			copyStream(inputStream, output);
			
			inputStream.close();

			// close the output streams when we're done.
			output.flush();
			output.close();
			
			isSuccess = true;
			
			Log.d("DOWNLOAD HELPER","saved file to "+ toInstall.getPath());
		} catch (Exception e) {

			e.printStackTrace();
			// On failure both streams are closed here and false is returned.
			try {
				inputStream.close();
				if (output != null) output.close();
			} catch (IOException ignored) {
			}
		}
		
		return isSuccess;

	}

	/**
	 * Copies in 1024-byte chunks until read returns -1, leaving both streams open.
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
	
	/**
	 * Looks for the name between the last slash and the last dot, so the extension is dropped:
	 * a/b/cats.xml looks for cats. A name with no dot after its last slash makes substring throw,
	 * which returns false. The folder is created as a side effect.
	 */
	public boolean isFileDownloaded(String uniqueUrl) {
		
		try {

			int start = uniqueUrl.lastIndexOf("/")+ 1;
			int end = uniqueUrl.lastIndexOf(".");
			
			String filename = uniqueUrl.substring(start, end);
			// app will look for this directory before downloading files.
			
			File file = new File(Environment.getExternalStorageDirectory()+ folderPath);
			
			// if the directory isn't present then MAKE IT.
			if (!file.exists()) {
				file.mkdirs();
			}
			
			// look for the file referenced by our URI in the directory.
			file = new File(file + "/" + filename);
			
			// if it exists, return true
			if (file.exists()){
				return true;
			} else {
				return false;
			}
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
			// if all else fails, return false.
			return false;
		}

	/**
	 * Joins lines without line breaks and decodes with the platform default charset. Closing the
	 * reader also closes the stream. On an IOException the text read so far is returned.
	 */
	public String readStream(InputStream stream) {

		StringBuilder builder = new StringBuilder();

		BufferedReader reader = null;

		try {

			reader = new BufferedReader(new InputStreamReader(stream));

			String line;

			while ((line = reader.readLine()) != null) {

				builder.append(line);

			}

		} catch (IOException e) {

			e.printStackTrace();

		} finally {

			if (null != reader) {

				try {

					reader.close();

				} catch (IOException e) {

					e.printStackTrace();

				}

			}

		}

		return builder.toString();

	}
	
	/**
	 * Encodes as UTF-8; a null string throws NullPointerException to the caller.
	 */
	public InputStream stringToStream(String string) {

		ByteArrayInputStream is = null;

		try {

			is = new ByteArrayInputStream(string.getBytes("UTF-8"));

		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();

		}

		return is;

	}
	
}
