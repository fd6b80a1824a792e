// Stand-in for the DataBindingComponent interface that the data-binding compiler generates per app.
// Every @BindingAdapter in the project is static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
