/*
 * Abstract binding for me_fragment_everyday_sign_bak. It declares no views and no variables, so a
 * caller gets only the root view through the base class. The inflate and bind overloads without a
 * component use DataBindingUtil's default component, then pass this layout id to ViewDataBinding
 * and cast the result to this type.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;

/**
 * Binding base for me_fragment_everyday_sign_bak: an older sign-in layout kept by the mapper; no
 * views are read from code.
 */
public abstract class MeFragmentEverydaySignBakBinding extends ViewDataBinding {

    /**
     * Takes no view arguments because no view in this layout is exposed by id.
     */
    protected MeFragmentEverydaySignBakBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MeFragmentEverydaySignBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates me_fragment_everyday_sign_bak. The result is attached only when root is
        // non-null and attachToRoot is true.
        return (MeFragmentEverydaySignBakBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_everyday_sign_bak, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentEverydaySignBakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignBakBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The caller must add the returned root
        // view.
        return (MeFragmentEverydaySignBakBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_everyday_sign_bak, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentEverydaySignBakBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentEverydaySignBakBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated. The view must be the root of
        // me_fragment_everyday_sign_bak for the cast to succeed.
        return (MeFragmentEverydaySignBakBinding) bind(bindingComponent, view, R.layout.me_fragment_everyday_sign_bak);
    }
}
