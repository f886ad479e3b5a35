/*
 * Holds the lifecycle owner ID written in decimal, equal to the 0x7f09058d used in the sibling
 * classes.
 */
package androidx.lifecycle.runtime;

public final class R$id {
  public static final int view_tree_lifecycle_owner = 2131297677;

  private R$id() {
  }
}
