/*
 * The code is fixed at construction and the payload may be set later; receivers switch on getCode
 * and cast getData to the type the sender used.
 */
package com.norriro.play.Event;

/**
 * An event that EventBus delivers to receiveEvent of the base screens: a code (8001 …) and an
 * optional payload.
 */
public class EventMessage<T> {

    private int code;
    private T data;

    /**
     * Code-only event: getData returns null until setData is called.
     */
    public EventMessage(int code) {
        this.code = code;
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
