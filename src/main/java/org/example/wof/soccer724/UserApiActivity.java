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

public class UserApiActivity extends Activity {
	public SharedPreferences preferences;

	String contactResponse = "";
	int contactRequestCount = 0;
	public String postContactForm(Context context, String url, ContactFormItem item) {
		c.a.a.a.g.g entity = null;
		JSONObject t = new JSONObject();

		try {
			t.put("Email", item.getEmail());
			t.put("MessageType", Integer.toString(item.getMessageType()));
			t.put("Message", item.getMessage());
			t.put("ProviderId", Integer.toString(item.getProviderId()));

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new c.a.a.a.g.g(t.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		b.b.a.a.d contactClient = new b.b.a.a.d();
		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String userToken = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(userToken, "");

		contactClient.a("Content-Type", "application/json");
		contactClient.a("Authorization", "Bearer " + token);

		String serviceUrl = url;
		contactClient.a(context, serviceUrl, entity, "application/json", new ContactFormResponseHandler(this, context, url, item));

		return contactResponse;

	}
	int selectionsRequestCount = 0;

	String selectionsResponse = "";
	public String postUserSelections(Context context,String url, AppUserSelectionsItem item) {
		c.a.a.a.g.g entity = null;
		JSONObject t = new JSONObject();

		try {
			t.put("UserId", Long.toString(item.getUserId()));
			t.put("Selections", item.getSelections());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new c.a.a.a.g.g(t.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		b.b.a.a.d httpClient = new b.b.a.a.d();
		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String userToken = context.getString(R.string.PreferenceAppName) + ".UserToken";
		String token = preferences.getString(userToken, "");
		httpClient.a("Content-Type", "application/json");
		httpClient.a("Authorization", "Bearer " + token);


		String serviceUrl = url;
		httpClient.a(context, serviceUrl, entity, "application/json", new LeagueSaveResponseHandler(this, context, url, item));

		return selectionsResponse;

	}

int selectionsSaveRequestCount = 0;

	String selectionsSaveResponse = "";
	public String postUserSelectionsSave(Context context,String url, AppUserSelectionsItem item) {
		c.a.a.a.g.g entity = null;
		JSONObject t = new JSONObject();

		try {
			t.put("UserId", Long.toString(item.getUserId()));
			t.put("Selections", item.getSelections());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new c.a.a.a.g.g(t.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		b.b.a.a.d loginClient = new b.b.a.a.d();

		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String userToken = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(userToken, "");


		loginClient.a("Content-Type", "application/json");
		loginClient.a("Authorization", "Bearer " + token);

		String uri = url;

		loginClient.a(context, uri, entity, "application/json", new TeamSaveResponseHandler(this, context, url, item));

		return selectionsSaveResponse;

	}

int selectionsSyncRequestCount = 0;

	String selectionsSyncResponse = "";
	public String postUserSelectionsSync(Context context, String url, AppUserSelectionsItem item) {
		c.a.a.a.g.g entity = null;
		JSONObject t = new JSONObject();

		try {
			t.put("UserId", Long.toString(item.getUserId()));
			t.put("Selections", item.getSelections());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new c.a.a.a.g.g(t.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		b.b.a.a.d memberClient = new b.b.a.a.d();

		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String userToken = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(userToken, "");


		memberClient.a("Content-Type", "application/json");
		memberClient.a("Authorization", "Bearer " + token);

		String uri = url;
		memberClient.a(context, uri, entity, "application/json", new RegistrationResponseHandler(this, context, url, item));

		return selectionsSyncResponse;

	}
int userInfoRequestCount =0;
	String userInfoResponse = "";
	String lastResponse = "";
	public String postUserInfo(Context context, String url, AppUserItem item) {
		c.a.a.a.g.g entity = null;
		JSONObject t = new JSONObject();

		try {
			t.put("ID", item.getID());
			t.put("Username", item.getUsername());

		} catch (JSONException e2) {
			e2.printStackTrace();
		}

		try {
			entity = new c.a.a.a.g.g(t.toString());

		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		b.b.a.a.d userClient = new b.b.a.a.d();

		preferences = context.getSharedPreferences
				(context.getString(R.string.PreferenceAppName), Context.MODE_PRIVATE);
		final String userToken = context.getString(R.string.PreferenceAppName) + ".UserToken";

		String token = preferences.getString(userToken, "");


		userClient.a("Content-Type", "application/json");
		userClient.a("Authorization", "Bearer " + token);

		String uri = url;

		userClient.a(context, uri, entity, "application/json", new ProfileUpdateResponseHandler(this, context, item, url));

		return userInfoResponse;

	}

}
