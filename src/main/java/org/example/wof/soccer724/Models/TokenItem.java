/*
 * Read-only holder for the parsed token reply: it has no setters or constructor, so its two fields
 * are filled only when the JSON is parsed.
 */
package org.example.wof.soccer724.Models;

/**
 * Holds the reply of the token request. Field names are the JSON keys; expires_in is in seconds.
 */
public class TokenItem {
    private String access_token;
    private int expires_in;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }
}
