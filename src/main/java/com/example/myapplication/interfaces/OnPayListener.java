/*
 * Single no-argument callback invoked for a pay action.
 */
package com.example.myapplication.interfaces;

public interface OnPayListener {
    void OnPay();
}
