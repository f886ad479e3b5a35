/*
 * Callback with one method for each network state: none, Wi-Fi, mobile, or generally connected.
 */
package com.example.myapplication.listener;

public interface NetworkListener {
    void noNetwork();
    void wifiNetwork();
    void mobileNetwork();
    void network();
}
