/*
 * Posts one URL-encoded form to the content server's register address and reports whether it
 * answered 200; the product code is set beforehand through settingProductCode.
 */
package com.pushnotification.android;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import unnamed.AppConstants;

/**
 * Sends a device's registration id, with the product code and the user's details, to the content
 * server's register address.
 */
public class ServerUtilities {

	final Context context;
	String productCode = "";

	public ServerUtilities(Context context) {
		this.context = context;
	}

	public void settingProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Sends the id with an empty name, e-mail and location.
	 */
	public Boolean SendDataToServer(String regId) {
		return SendDataToServer(regId, "", "", "");
	}

	/**
	 * POSTs the fields as a form; true when the server answers 200.
	 */
	public Boolean SendDataToServer(String regId, String name, String email, String location) {
		try {
			// Each value is encoded as UTF-8 form text, so a name of "a b&c" goes out as
			// "a+b%26c"; a null value throws and ends in false.
			String body = "regId=" + URLEncoder.encode(regId, "UTF-8")
					+ "&productCode=" + URLEncoder.encode(productCode, "UTF-8")
					+ "&name=" + URLEncoder.encode(name, "UTF-8")
					+ "&email=" + URLEncoder.encode(email, "UTF-8")
					+ "&location=" + URLEncoder.encode(location, "UTF-8");
			HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.CONTENT_SERVER + "register").openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setConnectTimeout(8000);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = connection.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// The call blocks on the network, so it must run off the main thread, as it does in
			// UserRegistration; any code other than 200 and any exception give false.
			int code = connection.getResponseCode();
			connection.disconnect();
			return code == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
