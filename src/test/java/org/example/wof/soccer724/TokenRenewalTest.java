/*
 * Checks that a request made with a stale user token still succeeds, after the app gets a new
 * token and resends, for both loading and saving the user name. It also checks that a login with
 * no reply yields null.
 */
package org.example.wof.soccer724;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

public class TokenRenewalTest extends AppTestSupport {

    @Test
    public void staleTokenIsAnsweredByANewTokenAndTheRequestResent() {
        long id = signIn();
        call("POST", "/mark1/api/json/UpdateUserInfo", "{\"ID\":" + id + ",\"Username\":\"Ann\"}",
                prefs().getString(key(".UserToken"), ""));
        prefs().edit().putString(key(".UserToken"), "stale").commit();
        SetUserInfoActivity info = start(SetUserInfoActivity.class, intent(SetUserInfoActivity.class));
        waitFor("name loaded after a new token", () -> "Ann".equals(info.userNameInput.getText().toString()));
        // The default "stale" in these reads means a missing token also counts as not renewed.
        assertNotEquals("stale", prefs().getString(key(".UserToken"), "stale"));

        prefs().edit().putString(key(".UserToken"), "stale").commit();
        info.userNameInput.setText("Bob");
        info.saveButton.performClick();
        waitFor("name saved after a new token", () -> "Bob".equals(prefs().getString(key(".UserNameKey"), "")));
        String token = prefs().getString(key(".UserToken"), "stale");
        assertNotEquals("stale", token);
        // The new token works against the server, and the saved name is there.
        assertEquals(true, call("GET", "/mark1/api/json/GetUserInfo/" + id, null, token).contains("\"Username\":\"Bob\""));
    }

    @Test
    public void aLoginThatGetsNoTokenReturnsNull() {
        // With the service up this login gives an empty string; with the service down it gives
        // null.
        assertEquals("", TokenManager.LoginTask.login("0", "test"));
        serviceDown();
        assertNull(TokenManager.LoginTask.login("0", "test"));
    }
}
