package androidx.databinding;

/**
 * Generated per app by the data binding compiler (which does not run in this build); the
 * databinding runtime refers to it but does not ship it. This app has no binding adapters.
 */
public interface DataBindingComponent {
}
