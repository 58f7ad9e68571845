/*
 * Immutable holder of one string. The private constructor makes getInstance the only way to create
 * one, and it builds a new instance on each call.
 */
package com.example.orchard.bean;

public class MessageWrap {
    public final String message;

    private MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
