// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding build step
// generates per app (not available here). This app binds with no custom adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
