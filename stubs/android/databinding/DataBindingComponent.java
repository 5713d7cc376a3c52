/*
 * Stand-in for the data binding library's DataBindingComponent (not served by the registries
 * here): the component handed to bindings; the app uses none.
 */
package android.databinding;

public interface DataBindingComponent {
}
