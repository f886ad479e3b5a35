/*
 * Holds the saved-state registry owner ID, with the same value as the viewmodel.savedstate class.
 */
package androidx.savedstate.ktx;

public final class R$id {
  public static final int view_tree_saved_state_registry_owner = 0x7f09058e;

  private R$id() {}
}
