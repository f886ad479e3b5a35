/*
 * Single no-argument callback invoked for a retry request.
 */
package com.example.myapplication.interfaces;

public interface OnRetryListener {
    public void onRetry();
}
