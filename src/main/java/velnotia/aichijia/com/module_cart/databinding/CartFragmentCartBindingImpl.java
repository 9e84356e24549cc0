/*
 * Concrete binding for cart_fragment_cart that keeps five view properties in step with a
 * CartViewListModel: the commit button's click command and its text, the visibility of
 * mboundView1, and the original and VIP price texts. It records pending work as bits in
 * mDirtyFlags. setViewModel sets the model bit, invalidateAll sets the full-refresh bit, and each
 * of the four observed ObservableFields sets its own bit when it reports a change. requestRebind
 * then schedules executeBindings. That method snapshots and clears the mask under the object lock,
 * re-reads only the model fields whose bits are set, re-registers listeners on them, and writes
 * the results to the views. Every read and write of the flags is synchronized on this.
 */
package velnotia.aichijia.com.module_cart.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.kelin.mvvmlight.command.ReplyCommand;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

import velnotia.aichijia.com.module_cart.BR;
import velnotia.aichijia.com.module_cart.R;
import velnotia.aichijia.com.module_cart.viewModel.CartViewListModel;

public class CartFragmentCartBindingImpl extends CartFragmentCartBinding  {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.title_textview, 7);
        sViewsWithIds.put(R.id.tv_manage, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.btn_add, 10);
        sViewsWithIds.put(R.id.rl_is_buy_vip, 11);
        sViewsWithIds.put(R.id.tv_creat_vip_money, 12);
        sViewsWithIds.put(R.id.smart_refresh_layout, 13);
        sViewsWithIds.put(R.id.gifView, 14);
        sViewsWithIds.put(R.id.rv_shop_cart, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.check_all, 17);
        sViewsWithIds.put(R.id.ll_price_data, 18);
        sViewsWithIds.put(R.id.tv_discounts_detail, 19);
    }
    /**
     * Root LinearLayout, held in slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1; executeBindings sets its visibility from viewModel.noData.
     */
    @NonNull
    private final RelativeLayout mboundView1;

    public CartFragmentCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array. The highest id slot above is 19, so slots run from
        // 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CartFragmentCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the base is the number of observable fields watched, local field ids 0
        // to 3 in onFieldChange. Each view is cast from its slot; for example, bindings[2] is the
        // commit button, and bindings[3] and bindings[4] are the original and VIP price texts.
        super(bindingComponent, root, 4
            , (Button) bindings[10]
            , (Button) bindings[2]
            , (ImageView) bindings[17]
            , (GifImageView) bindings[14]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[15]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[7]
            , (Toolbar) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, which frees the tag slot on
        // each of them.
        this.btnCommit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvVipPrice.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are bound
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which belongs to no model field. It is included in the 0x3f test
                // and in every per-view mask (0x30, 0x31, 0x32, 0x34 and 0x38), so a full refresh
                // reruns every branch of executeBindings. Assigning the value, rather than OR-ing
                // it in, drops pending bits, but 0x20 covers all of them anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CartViewListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CartViewListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is in every per-view mask. A new model therefore refreshes all five
            // view updates and moves all four field listeners onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the viewModel property changed; requestRebind then
        // queues executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSCheckNum((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSOriginalPrice((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSVipPrice((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNoData((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSCheckNum(ObservableField<java.lang.String> ViewModelSCheckNum, int fieldId) {
        // ObservableField reports its own changes with BR._all. Only that id sets the flag; any
        // other id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 (0x1) is in mask 0x31 only, so just the sCheckNum read and the button
                    // text are redone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSOriginalPrice(ObservableField<java.lang.String> ViewModelSOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) is in mask 0x32 only, so only tvOriginalPrice is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSVipPrice(ObservableField<java.lang.String> ViewModelSVipPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 2 (0x4) is in mask 0x34 only, so only tvVipPrice is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoData(ObservableField<java.lang.Integer> ViewModelNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 3 (0x8) is in mask 0x38 only, so only mboundView1's visibility is
                    // reapplied.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. Bits set while the views are
        // being written stay in mDirtyFlags for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSCheckNumGet = null;
        CartViewListModel viewModel = mViewModel;
        java.lang.String viewModelSOriginalPriceGet = null;
        ReplyCommand viewModelGoSubmissionOrdersFragment = null;
        java.lang.String viewModelSVipPriceGet = null;
        java.lang.Integer viewModelNoDataGet = null;
        ObservableField<java.lang.String> viewModelSCheckNum = null;
        ObservableField<java.lang.String> viewModelSOriginalPrice = null;
        // Starts at 0, so a null model or a null noData value yields visibility 0, which is
        // View.VISIBLE.
        int androidDatabindingViewDataBindingSafeUnboxViewModelNoDataGet = 0;
        ObservableField<java.lang.Integer> viewModelNoData = null;
        ObservableField<java.lang.String> viewModelSVipPrice = null;

        // 0x3f covers flags 0 to 5; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Example: after sCheckNum.set(...) only 0x1 is set. This branch runs, and the
                // 0x32, 0x34, 0x30 and 0x38 branches are skipped.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sCheckNum
                            viewModelSCheckNum = viewModel.sCheckNum;
                        }
                        // Points slot 0's listener at the current field, or at null when the model
                        // or field is null. After a model swap, the old model's field no longer
                        // triggers rebinds.
                        updateRegistration(0, viewModelSCheckNum);


                        // With a null model or field the text stays null, and setText below is
                        // given null for the button label.
                        if (viewModelSCheckNum != null) {
                            // read viewModel.sCheckNum.get()
                            viewModelSCheckNumGet = viewModelSCheckNum.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sOriginalPrice
                            viewModelSOriginalPrice = viewModel.sOriginalPrice;
                        }
                        updateRegistration(1, viewModelSOriginalPrice);


                        if (viewModelSOriginalPrice != null) {
                            // read viewModel.sOriginalPrice.get()
                            viewModelSOriginalPriceGet = viewModelSOriginalPrice.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sVipPrice
                            viewModelSVipPrice = viewModel.sVipPrice;
                        }
                        updateRegistration(2, viewModelSVipPrice);


                        if (viewModelSVipPrice != null) {
                            // read viewModel.sVipPrice.get()
                            viewModelSVipPriceGet = viewModelSVipPrice.get();
                        }
                }
                // The click command has no observable of its own. It is re-read only when the
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.goSubmissionOrdersFragment
                            viewModelGoSubmissionOrdersFragment = viewModel.goSubmissionOrdersFragment;
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.noData
                            viewModelNoData = viewModel.noData;
                        }
                        updateRegistration(3, viewModelNoData);


                        // Below, safeUnbox turns a null Integer into 0, so a missing noData value
                        // gives visibility 0 instead of failing on unboxing.
                        if (viewModelNoData != null) {
                            // read viewModel.noData.get()
                            viewModelNoDataGet = viewModelNoData.get();
                        }

                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.noData.get())
                        androidDatabindingViewDataBindingSafeUnboxViewModelNoDataGet = ViewDataBinding.safeUnbox(viewModelNoDataGet);
                }
        }
        // View writes happen after all reads, and only for groups whose bits were in the snapshot.
        if ((dirtyFlags & 0x30L) != 0) {

            // Rebinds the click handler to the model's goSubmissionOrdersFragment command, which
            // is null when there is no model.
            ViewBindingAdapter.clickCommand(this.btnCommit, viewModelGoSubmissionOrdersFragment);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.btnCommit, viewModelSCheckNumGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The integer goes straight to setVisibility, so noData is expected to hold View
            // visibility constants: 0 for VISIBLE, 4 for INVISIBLE, 8 for GONE.
            this.mboundView1.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelNoDataGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvOriginalPrice, viewModelSOriginalPriceGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.tvVipPrice, viewModelSVipPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sCheckNum
        flag 1 (0x2L): viewModel.sOriginalPrice
        flag 2 (0x4L): viewModel.sVipPrice
        flag 3 (0x8L): viewModel.noData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
