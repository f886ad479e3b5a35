/*
 * Holds the view-model store owner ID; the class cannot be instantiated.
 */
package androidx.lifecycle.viewmodel.ktx;

public final class R$id {
  public static final int view_tree_view_model_store_owner = 0x7f09058f;

  private R$id() {}
}
