/*
 * A generic holder that puts any payload under the JSON key sendMessages.
 */
package com.mr.sdk.bean;

public class U3DMSGBean<T> {
    public T sendMessages;

    public T getSendMessages() {
        return sendMessages;
    }

    public void setSendMessages(T sendMessages) {
        this.sendMessages = sendMessages;
    }
}
