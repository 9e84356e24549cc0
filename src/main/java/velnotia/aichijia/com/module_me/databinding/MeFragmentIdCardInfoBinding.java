/*
 * Gives code typed, non-null access to the ID card display layout: two image views, two text views
 * and a button, plus a bindable IdCardInfoViewModel slot. The constructor takes the views from a
 * subclass and fixes them in public final fields. The inflate methods create the layout and its
 * binding together, bind attaches a binding to a view tree already inflated from this layout, and
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.IdCardInfoViewModel;

/**
 * Binding base for me_fragment_id_card_info: the saved ID card photos, name and number.
 */
public abstract class MeFragmentIdCardInfoBinding extends ViewDataBinding {
    /**
     * Set once by the constructor; none of these five fields is reassigned afterwards.
     */
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.ImageView ivIdCardLeft;
    @NonNull
    public final android.widget.ImageView ivIdCardRight;
    @NonNull
    public final android.widget.TextView tvIdCardNum;
    @NonNull
    public final android.widget.TextView tvRealName;
    /**
     * Null until setViewModel stores a value, and getViewModel returns exactly what was stored.
     */
    @Bindable
    protected IdCardInfoViewModel mViewModel;

    /**
     * The two ImageViews and the two TextViews each share a type, so a caller must pass them in
     * this parameter order, alphabetical by field name; a swapped pair would compile but show
     * content in the wrong view.
     */
    protected MeFragmentIdCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCommit
        , android.widget.ImageView ivIdCardLeft
        , android.widget.ImageView ivIdCardRight
        , android.widget.TextView tvIdCardNum
        , android.widget.TextView tvRealName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.ivIdCardLeft = ivIdCardLeft;
        this.ivIdCardRight = ivIdCardRight;
        this.tvIdCardNum = tvIdCardNum;
        this.tvRealName = tvRealName;
    }

    public abstract void setViewModel(@Nullable IdCardInfoViewModel viewModel);

    @Nullable
    public IdCardInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentIdCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result matches calling the deprecated four-argument
        // form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentIdCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentIdCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_id_card_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentIdCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must still add the
        // returned root to a container.
        return (MeFragmentIdCardInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_id_card_info, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentIdCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentIdCardInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // me_fragment_id_card_info selects which binding class data binding builds for this view,
        // and the result is cast to this type.
        return (MeFragmentIdCardInfoBinding) bind(bindingComponent, view, R.layout.me_fragment_id_card_info);
    }
}
