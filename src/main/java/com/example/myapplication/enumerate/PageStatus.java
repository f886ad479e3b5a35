/*
 * Names page load states, from loading and refreshing to success, error, no more data and already
 * newest.
 */
package com.example.myapplication.enumerate;

public enum PageStatus {
    Success, Error,Loading,Refreshing,NoMore,IsNewest
}
