package android.databinding;

/**
 * The app's binding component, which the databinding compiler generates in a normal build. No
 * binding adapter of this app is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}
