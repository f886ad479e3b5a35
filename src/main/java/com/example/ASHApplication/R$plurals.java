/*
 * Holds a single plural-resource identifier as a constant int, with no state.
 */
package com.example.ASHApplication;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0f0000;

  private R$plurals() {}
}
