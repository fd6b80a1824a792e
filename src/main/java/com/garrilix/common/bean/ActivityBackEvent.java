/*
 * An empty class with no fields; instances carry nothing beyond their type.
 */
package com.garrilix.common.bean;

public class ActivityBackEvent {

    public ActivityBackEvent() {
    }
}
