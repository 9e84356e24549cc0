/*
 * Gives code typed, non-null access to the ID card entry layout's views: two upload panels with
 * their image views, four text views, a check box and a commit button, plus a bindable
 * IdCardAddViewModel slot. A subclass finds the views and passes them to the constructor, which
 * fixes them in public final fields. The inflate methods create the layout and the binding in one
 * step, and bind wraps an existing view tree of this layout. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones.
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
import velnotia.aichijia.com.module_me.viewModel.IdCardAddViewModel;

/**
 * Binding base for me_fragment_id_card_add: front and back photo pickers, the recognised fields,
 * agreement check and commit.
 */
public abstract class MeFragmentIdCardAddBinding extends ViewDataBinding {
    /**
     * All ten view fields are assigned only in the constructor, so each one refers to the same
     * view for the life of the binding.
     */
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.ImageView ivIdCardLeft;
    @NonNull
    public final android.widget.ImageView ivIdCardRight;
    @NonNull
    public final android.widget.CheckBox myCheck;
    @NonNull
    public final android.widget.RelativeLayout rlUploadIdCardLeft;
    @NonNull
    public final android.widget.RelativeLayout rlUploadIdCardRight;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvIdCardNum;
    @NonNull
    public final android.widget.TextView tvRealName;
    @NonNull
    public final android.widget.TextView tvStartTime;
    /**
     * Null until setViewModel stores a value; getViewModel hands back the same reference.
     */
    @Bindable
    protected IdCardAddViewModel mViewModel;

    /**
     * Parameters come in the alphabetical order of the field names, not the layout order; four of
     * them are TextViews, so swapping two of them in a call would still compile but put text in
     * the wrong view.
     */
    protected MeFragmentIdCardAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCommit
        , android.widget.ImageView ivIdCardLeft
        , android.widget.ImageView ivIdCardRight
        , android.widget.CheckBox myCheck
        , android.widget.RelativeLayout rlUploadIdCardLeft
        , android.widget.RelativeLayout rlUploadIdCardRight
        , android.widget.TextView tvEndTime
        , android.widget.TextView tvIdCardNum
        , android.widget.TextView tvRealName
        , android.widget.TextView tvStartTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.ivIdCardLeft = ivIdCardLeft;
        this.ivIdCardRight = ivIdCardRight;
        this.myCheck = myCheck;
        this.rlUploadIdCardLeft = rlUploadIdCardLeft;
        this.rlUploadIdCardRight = rlUploadIdCardRight;
        this.tvEndTime = tvEndTime;
        this.tvIdCardNum = tvIdCardNum;
        this.tvRealName = tvRealName;
        this.tvStartTime = tvStartTime;
    }

    /**
     * The subclass implementation is expected to fill mViewModel, which getViewModel reads.
     */
    public abstract void setViewModel(@Nullable IdCardAddViewModel viewModel);

    @Nullable
    public IdCardAddViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MeFragmentIdCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentIdCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MeFragmentIdCardAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_id_card_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeFragmentIdCardAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentIdCardAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root carries no layout parameters from a container
        // until the caller adds it to one.
        return (MeFragmentIdCardAddBinding) ViewDataBinding.inflateInternal(inflater, R.layout.me_fragment_id_card_add, null, false, bindingComponent);
    }
    @NonNull
    public static MeFragmentIdCardAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeFragmentIdCardAddBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from me_fragment_id_card_add, since that layout id selects the
        // binding class to build.
        return (MeFragmentIdCardAddBinding) bind(bindingComponent, view, R.layout.me_fragment_id_card_add);
    }
}
