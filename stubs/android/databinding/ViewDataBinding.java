/*
 * Stand-in for the data binding library's ViewDataBinding (not served by the registries here):
 * the base of the generated bindings, holding the root view of the bound layout.
 */
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
  private final View mRoot;

  /**
   * Unlike the library, ignores both other arguments.
   */
  protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
    mRoot = root;
  }

  public View getRoot() {
    return mRoot;
  }
}
