/*
 * Sends user data to the app's backend as JSON with AsyncHttpClient: a contact form, user
 * selections and profile info. The selections go out in three variants that differ only in their
 * response handler. Each method builds a JSONObject from the item, wraps it in a StringEntity and
 * reads the bearer token saved in the app's private SharedPreferences. It then posts to the
 * caller's url, handing this activity, the context, url and item to a handler. The returned String
 * is a field read right after the request is queued.
 */
package org.example.wof.soccer724;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.UnsupportedEncodingException;

import org.example.wof.soccer724.Models.AppUserItem;
import org.example.wof.soccer724.Models.AppUserSelectionsItem;
import org.example.wof.soccer724.Models.ContactFormItem;
import org.json.JSONException;
import org.json.JSONObject;
import org.wofx.soccer724.R;

/**
 * Preferences and resources are read through the passed context, not through this activity.
 */
public class UserApiActivity extends Activity {
	/**
	 * Reassigned on every post to the preference file named by R.string.PreferenceAppName.
	 */
	public SharedPreferences preferences;

	/**
	 * Only its initial empty value is set in this class; postContactForm returns whatever it holds
	 * at the time of the call.
	 */
	String contactResponse = "";
	int contactRequestCount = 0;
	/**
	 * MessageType and ProviderId are sent as JSON strings, so a messageType of 2 goes out as "2",
	 * not the number 2.
	 */
	public String postContactForm(Context context, String url, ContactFormItem item) {
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		JSONObject json = new JSONObject();

		try {
			json.put("Email", item.getEmail());
			json.put("MessageType", Integer.toString(item.getMessageType()));
			json.put("Message", item.getMessage());
			json.put("ProviderId", Integer.toString(item.getProviderId()));

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new cz.msebera.android.httpclient.entity.StringEntity(json.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		com.loopj.android.http.AsyncHttpClient contactClient = new com.loopj.android.http.AsyncHttpClient();
		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		// The token key is the app-name string plus ".UserToken", read from the preference file of
		// the same name. When no token is stored, the empty default is used and the Authorization
		// header is still sent.
		final String tokenKey = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(tokenKey, "");

		contactClient.addHeader("Content-Type", "application/json");
		contactClient.addHeader("Authorization", "Bearer " + token);

		// post only queues the request, so the field returned next is read before this request's
		// response is handled.
		contactClient.post(context, url, entity, "application/json", new ContactFormResponseHandler(this, context, url, item));

		return contactResponse;

	}
	int selectionsRequestCount = 0;

	String selectionsResponse = "";
	/**
	 * UserId is sent as a string, so 42L becomes "42". Selections is put exactly as getSelections
	 * returns it.
	 */
	public String postUserSelections(Context context,String url, AppUserSelectionsItem item) {
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		JSONObject json = new JSONObject();

		try {
			json.put("UserId", Long.toString(item.getUserId()));
			json.put("Selections", item.getSelections());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new cz.msebera.android.httpclient.entity.StringEntity(json.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String tokenKey = context.getString(R.string.PreferenceAppName) + ".UserToken";
		String token = preferences.getString(tokenKey, "");
		httpClient.addHeader("Content-Type", "application/json");
		httpClient.addHeader("Authorization", "Bearer " + token);


		// Body and headers match postUserSelectionsSave and postUserSelectionsSync; only the
		// handler differs, here LeagueSaveResponseHandler.
		httpClient.post(context, url, entity, "application/json", new LeagueSaveResponseHandler(this, context, url, item));

		return selectionsResponse;

	}

int selectionsSaveRequestCount = 0;

	String selectionsSaveResponse = "";
	public String postUserSelectionsSave(Context context,String url, AppUserSelectionsItem item) {
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		JSONObject json = new JSONObject();

		try {
			json.put("UserId", Long.toString(item.getUserId()));
			json.put("Selections", item.getSelections());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new cz.msebera.android.httpclient.entity.StringEntity(json.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		com.loopj.android.http.AsyncHttpClient loginClient = new com.loopj.android.http.AsyncHttpClient();

		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String tokenKey = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(tokenKey, "");


		loginClient.addHeader("Content-Type", "application/json");
		loginClient.addHeader("Authorization", "Bearer " + token);

		// Same request as postUserSelections, but the response goes to TeamSaveResponseHandler.
		loginClient.post(context, url, entity, "application/json", new TeamSaveResponseHandler(this, context, url, item));

		return selectionsSaveResponse;

	}

int selectionsSyncRequestCount = 0;

	String selectionsSyncResponse = "";
	public String postUserSelectionsSync(Context context, String url, AppUserSelectionsItem item) {
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		JSONObject json = new JSONObject();

		try {
			json.put("UserId", Long.toString(item.getUserId()));
			json.put("Selections", item.getSelections());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new cz.msebera.android.httpclient.entity.StringEntity(json.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		com.loopj.android.http.AsyncHttpClient memberClient = new com.loopj.android.http.AsyncHttpClient();

		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String tokenKey = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(tokenKey, "");


		memberClient.addHeader("Content-Type", "application/json");
		memberClient.addHeader("Authorization", "Bearer " + token);

		// Same request again, answered by SelectionsSyncResponseHandler.
		memberClient.post(context, url, entity, "application/json", new SelectionsSyncResponseHandler(this, context, url, item));

		return selectionsSyncResponse;

	}
int userInfoRequestCount =0;
	String userInfoResponse = "";
	String lastResponse = "";
	/**
	 * ID is put as returned by getID, not turned into a string as UserId is in the selection
	 * methods.
	 */
	public String postUserInfo(Context context, String url, AppUserItem item) {
		cz.msebera.android.httpclient.entity.StringEntity entity = null;
		JSONObject json = new JSONObject();

		try {
			json.put("ID", item.getID());
			json.put("Username", item.getUsername());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new cz.msebera.android.httpclient.entity.StringEntity(json.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		com.loopj.android.http.AsyncHttpClient userClient = new com.loopj.android.http.AsyncHttpClient();

		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String tokenKey = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(tokenKey, "");


		userClient.addHeader("Content-Type", "application/json");
		userClient.addHeader("Authorization", "Bearer " + token);

		// ProfileUpdateResponseHandler takes item before url, the reverse of the other handlers'
		// argument order.
		userClient.post(context, url, entity, "application/json", new ProfileUpdateResponseHandler(this, context, item, url));

		return userInfoResponse;

	}

}
