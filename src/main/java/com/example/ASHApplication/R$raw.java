/*
 * Gives constant int identifiers for two raw resources, numbered consecutively from 0x7f100000.
 */
package com.example.ASHApplication;

public final class R$raw {
  public static final int music = 0x7f100000;

  public static final int question = 0x7f100001;

  private R$raw() {}
}
