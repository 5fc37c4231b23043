// Stands in for the interface the data-binding compiler generates for the app (it holds the
// binding-adapter instances; the app's one data-binding layout uses none, so it has no members).
package androidx.databinding;

public interface DataBindingComponent {
}
