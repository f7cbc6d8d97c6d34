/*
 * Holds no fields or data, so an instance signals only by its class.
 */
package com.seldeto.app.events;

public class CircleAllEvent   {

    public CircleAllEvent() {
    }
}
