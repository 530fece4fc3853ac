// Stand-in for the data-binding runtime library, written from what the generated classes call.
package android.databinding;

/** The app declares no binding adapters that take a component, so the component has no methods. */
public interface DataBindingComponent {
}
