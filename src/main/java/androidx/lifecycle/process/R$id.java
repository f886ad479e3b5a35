/*
 * Holds the same lifecycle owner ID as the ktx package, with an identical value.
 */
package androidx.lifecycle.process;

public final class R$id {
  public static final int view_tree_lifecycle_owner = 0x7f09058d;

  private R$id() {}
}
