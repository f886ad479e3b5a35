/*
 * Single-method callback that hands back one untyped result object when work finishes.
 */
package com.example.myapplication.interfaces;

public interface CallBackInterface {
  void onFinish(Object object);
}
