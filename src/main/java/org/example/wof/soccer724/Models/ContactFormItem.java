/*
 * Carries a contact message with its sender email, an int message type and an int provider id, all
 * stored and returned unchanged through getters and setters.
 */
package org.example.wof.soccer724.Models;

public class ContactFormItem {

    private String Email;
    private String Message;
    /**
     * Message type is a bare int, and no range is enforced, so any value set here is kept.
     */
    private int MessageType;
    private int ProviderId;

    public String getEmail() {
        return Email;
    }

    public String getMessage() {
        return Message;
    }

    public int getMessageType() {
        return MessageType;
    }

    public int getProviderId() {
        return ProviderId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public void setProviderId(int providerId) {
        ProviderId = providerId;
    }
}
