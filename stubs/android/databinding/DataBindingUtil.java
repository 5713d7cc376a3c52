/*
 * Stand-in for the data binding library's DataBindingUtil (not served by the registries here):
 * inflates a layout and returns the binding that the app's mapper gives for its root.
 */
package android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
  private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

  @SuppressWarnings("unchecked")
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(layoutId, parent, attachToParent);
    // Binds only the last added child, while the library binds all children the inflate added.
    View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
    return (T) sMapper.getDataBinder(null, root, layoutId);
  }
}
