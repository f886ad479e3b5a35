/*
 * Holds one int string constant; the private constructor blocks creating instances.
 */
package androidx.lifecycle.process;

public final class R$string {
  public static final int androidx_startup = 0x7f110025;

  private R$string() {}
}
