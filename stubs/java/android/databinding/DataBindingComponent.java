// Replacement for the old data binding runtime's DataBindingComponent (does the real work): the
// bindings hand it on to their includes; the app's layouts use no binding adapters, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
