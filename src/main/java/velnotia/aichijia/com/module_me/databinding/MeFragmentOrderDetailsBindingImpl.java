/*
 * Binds an OrderDetailsViewModel to the order-details layout by watching 27 observable fields and
 * keeping one dirty bit for each in a long mask. Field listeners call onFieldChange, which sets
 * that field's bit; setViewModel and invalidateAll set the higher bits 27 and 28, which force
 * every field to be read again. requestRebind leads to executeBindings, which copies and clears
 * the mask under a lock. It then reads only the dirty fields, registers its listeners on them
 * again and writes text, visibility and click commands into the views. Every access to the mask
 * synchronizes on this binding object, which is the only state the methods share.
 */
package velnotia.aichijia.com.module_me.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import velnotia.aichijia.com.module_me.BR;
import velnotia.aichijia.com.module_me.R;
import velnotia.aichijia.com.module_me.viewModel.OrderDetailsViewModel;

/**
 * Holds the views that take values, either as named fields inherited from the superclass or as the
 * local mboundView fields. It ties each of them to one bit, or to a pair of bits, in mDirtyFlags.
 */
public class MeFragmentOrderDetailsBindingImpl extends MeFragmentOrderDetailsBinding {

    /**
     * Null tells mapBindings that there are no included layouts to resolve, so it fills the
     * bindings array only from plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to fixed slots 26 to 45 of the bindings
     * array. Slots 0 to 25 hold the views found through their binding tags, so the two ranges must
     * stay apart and fit in the 46 slots that the public constructor allocates.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar takes slot 26, right after the last tagged slot 25, and the list runs up to
        // aciv_qr_code at 45, the last index of a 46-element array.
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.loadingLayout, 27);
        sViewsWithIds.put(R.id.my_scroll, 28);
        sViewsWithIds.put(R.id.rl_top, 29);
        sViewsWithIds.put(R.id.iv_order_state, 30);
        sViewsWithIds.put(R.id.v_line, 31);
        sViewsWithIds.put(R.id.reLayout, 32);
        sViewsWithIds.put(R.id.iv_address, 33);
        sViewsWithIds.put(R.id.rv_shop, 34);
        sViewsWithIds.put(R.id.ll_all_price, 35);
        sViewsWithIds.put(R.id.ll_subtract, 36);
        sViewsWithIds.put(R.id.ll_postage, 37);
        sViewsWithIds.put(R.id.ll_vip_subtract_postage, 38);
        sViewsWithIds.put(R.id.ll_pay_price, 39);
        sViewsWithIds.put(R.id.tv_order_msg, 40);
        sViewsWithIds.put(R.id.ll_order_number, 41);
        sViewsWithIds.put(R.id.tv_pay_time, 42);
        sViewsWithIds.put(R.id.fl_qr_code, 43);
        sViewsWithIds.put(R.id.cv_qr_code, 44);
        sViewsWithIds.put(R.id.aciv_qr_code, 45);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows viewModel.vipPrice, rewritten whenever bit 0 (0x1) or bit 27 or 28 is dirty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows viewModel.vipSubtract under mask 0x1c000000L, which is bit 26 plus bits 27 and 28.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows viewModel.coin, and is refreshed when bit 19 (0x80000) is set.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows viewModel.postage, tied to bit 17 (0x20000).
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Shows viewModel.subtractPostage, tied to bit 13 (0x2000).
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows viewModel.payPrice, tied to bit 1 (0x2).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows viewModel.bottomOrderNumber, tied to bit 21 (0x200000).
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Gets no text; it receives the copyOrderNumber click command, which is rebound only when the
     * view model itself changes or everything is invalidated.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Shows viewModel.phoneNum, tied to bit 23 (0x800000).
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows viewModel.address, tied to bit 3 (0x8).
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows viewModel.allPrice, tied to bit 7 (0x80).
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks the view tree under root and fills a 46-element array, placing id-only
     * views through sViewsWithIds and tagged views by their tag index. The private constructor
     * then casts each slot to its view type.
     */
    public MeFragmentOrderDetailsBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 46 must stay above the highest slot used, 45. Otherwise the read of
        // bindings[45] below would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot into a typed field. If a view in the layout has a different class than
     * the one cast here, construction fails with ClassCastException.
     */
    private MeFragmentOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 sizes the superclass's table of field listeners. It equals the number of local
        // field ids, 0 to 26, that updateRegistration and onFieldChange use, so adding a watched
        // field means raising it.
        super(bindingComponent, root, 27
            , (android.support.v7.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.support.v7.widget.CardView) bindings[44]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (com.weavey.loading.lib.LoadingLayout) bindings[27]
            , (android.support.v4.widget.NestedScrollView) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.support.v7.widget.RecyclerView) bindings[34]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[31]
            );
        // Clears the marker tags that mapBindings used to find the views in slots 0 to 25. Every
        // slot in that range is cleared either here or among the mboundView assignments below.
        this.btnCenter.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.ivTips.setTag(null);
        this.llVipPrice.setTag(null);
        this.llVipSubtract.setTag(null);
        // Slot 0 is the layout's root RelativeLayout, kept as mboundView0.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBottom.setTag(null);
        this.rlTips.setTag(null);
        this.tvClose.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvName.setTag(null);
        this.tvOrderRemarks.setTag(null);
        this.tvPayNumber.setTag(null);
        this.tvWaitPay.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Makes every binding pending, so the first executeBindings fills all views even before a
        // view model is set. With no view model, every text is set to null and every bound
        // visibility to 0, which is View.VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 28 (0x10000000L), which appears in every mask tested in
     * executeBindings. All 27 fields are read again and every view is rewritten. Any single-field
     * bits set earlier are dropped, but bit 28 covers them.
     */
    @Override
    public void invalidateAll() {
        // Takes the same lock as the field handlers and executeBindings, so the write cannot
        // interleave with their read-modify-write of the mask.
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Schedules executeBindings; the mask set above tells it to do a full pass.
        requestRebind();
    }

    /**
     * Returns true from any bit being set (a field change, a new view model or an invalidate)
     * until executeBindings copies and zeroes the mask. The read happens under the lock so it sees
     * the latest value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognizes only the BR.viewModel id. Any other id returns false and changes nothing. A
     * non-null value of another type throws ClassCastException, while null is accepted and clears
     * the view model.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((OrderDetailsViewModel) variable);
            }
            else {
                // Returning false lets the caller know that this layout has no variable with the
                // given id.
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null, in which case every field reads as absent: texts become null, visibilities
     * become 0, and all five click commands are unset.
     */
    public void setViewModel(@Nullable OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 (0x8000000L) is part of every read and apply mask in executeBindings, so
            // swapping the view model makes all 27 fields and the five commands be read again. The
            // read also moves each listener registration onto the new model's fields.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells listeners of this binding's own properties that viewModel changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; setting the bit first ensures the pass sees the new model.
        super.requestRebind();
    }

    /**
     * Called by the listeners that executeBindings registers. localFieldId is the index given to
     * updateRegistration, so case n must stay paired with registration index n and dirty bit 1 <<
     * n. For example, isRlBottom is registered as 24 and marks 0x1000000, which is 1 << 24.
     * Returns true only when a bit was marked; unknown ids fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVipPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPayPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                // Integer-valued fields, ids 2, 4, 6, 9, 11, 15, 20 and 24, carry visibility
                // values passed straight to setVisibility. The other ids carry display strings.
                return onChangeViewModelIsLeft((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelAddress((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsRight((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelPayNum((android.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsCenter((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelAllPrice((android.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderCountdown((android.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsVipSubtract((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelOrderRemarks((android.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsTips((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelName((android.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelSubtractPostage((android.databinding.ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelBtnLeft((android.databinding.ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeViewModelIsBuyVip((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelBtnCenter((android.databinding.ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeViewModelPostage((android.databinding.ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeViewModelCreateTime((android.databinding.ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeViewModelCoin((android.databinding.ObservableField<String>) object, fieldId);
            case 20 :
                return onChangeViewModelIsPayNumber((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelBottomOrderNumber((android.databinding.ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeViewModelBtnRight((android.databinding.ObservableField<String>) object, fieldId);
            case 23 :
                return onChangeViewModelPhoneNum((android.databinding.ObservableField<String>) object, fieldId);
            case 24 :
                return onChangeViewModelIsRlBottom((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelOrderStatus((android.databinding.ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeViewModelVipSubtract((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object change id BR._all counts, and it sets bit 0 so the next pass reads
     * vipPrice and rewrites mboundView10. A notification for any other property id returns false
     * and marks nothing. The 26 handlers below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelVipPrice(android.databinding.ObservableField<String> ViewModelVipPrice, int fieldId) {
        if (fieldId == BR._all) {
            // OR-ing under the lock merges with bits that other handlers set concurrently, until
            // executeBindings takes its copy.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 1 (0x2); the pass then rewrites mboundView16 with payPrice.
     */
    private boolean onChangeViewModelPayPrice(android.databinding.ObservableField<String> ViewModelPayPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 2 (0x4), which only changes btnLeft's visibility, not its text.
     */
    private boolean onChangeViewModelIsLeft(android.databinding.ObservableField<java.lang.Integer> ViewModelIsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 3 (0x8); mboundView5 gets the new address.
     */
    private boolean onChangeViewModelAddress(android.databinding.ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 (0x10) for btnRight's visibility.
     */
    private boolean onChangeViewModelIsRight(android.databinding.ObservableField<java.lang.Integer> ViewModelIsRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 5 (0x20) for tvPayNumber's text only.
     */
    private boolean onChangeViewModelPayNum(android.databinding.ObservableField<String> ViewModelPayNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 6 (0x40) for btnCenter's visibility.
     */
    private boolean onChangeViewModelIsCenter(android.databinding.ObservableField<java.lang.Integer> ViewModelIsCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 7 (0x80); mboundView8 gets allPrice.
     */
    private boolean onChangeViewModelAllPrice(android.databinding.ObservableField<String> ViewModelAllPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 8 (0x100). Every set of orderCountdown therefore rewrites only tvClose's text and
     * touches no other view.
     */
    private boolean onChangeViewModelOrderCountdown(android.databinding.ObservableField<String> ViewModelOrderCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 9 (0x200) for llVipSubtract's visibility.
     */
    private boolean onChangeViewModelIsVipSubtract(android.databinding.ObservableField<java.lang.Integer> ViewModelIsVipSubtract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 10 (0x400) for tvOrderRemarks' text.
     */
    private boolean onChangeViewModelOrderRemarks(android.databinding.ObservableField<String> ViewModelOrderRemarks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 11 (0x800) for rlTips' visibility.
     */
    private boolean onChangeViewModelIsTips(android.databinding.ObservableField<java.lang.Integer> ViewModelIsTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 12 (0x1000) for tvName's text.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 13 (0x2000); mboundView15 gets subtractPostage.
     */
    private boolean onChangeViewModelSubtractPostage(android.databinding.ObservableField<String> ViewModelSubtractPostage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 14 (0x4000) for btnLeft's text, separate from its visibility bit 2.
     */
    private boolean onChangeViewModelBtnLeft(android.databinding.ObservableField<String> ViewModelBtnLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 15 (0x8000), which drives llVipPrice's visibility.
     */
    private boolean onChangeViewModelIsBuyVip(android.databinding.ObservableField<java.lang.Integer> ViewModelIsBuyVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 16 (0x10000) for btnCenter's text.
     */
    private boolean onChangeViewModelBtnCenter(android.databinding.ObservableField<String> ViewModelBtnCenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 17 (0x20000); mboundView14 gets postage.
     */
    private boolean onChangeViewModelPostage(android.databinding.ObservableField<String> ViewModelPostage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 18 (0x40000) for tvCreateTime's text.
     */
    private boolean onChangeViewModelCreateTime(android.databinding.ObservableField<String> ViewModelCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 19 (0x80000); mboundView13 gets coin.
     */
    private boolean onChangeViewModelCoin(android.databinding.ObservableField<String> ViewModelCoin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 20 (0x100000) for tvPayNumber's visibility, separate from its text bit 5.
     */
    private boolean onChangeViewModelIsPayNumber(android.databinding.ObservableField<java.lang.Integer> ViewModelIsPayNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 21 (0x200000); mboundView18 gets bottomOrderNumber.
     */
    private boolean onChangeViewModelBottomOrderNumber(android.databinding.ObservableField<String> ViewModelBottomOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 22 (0x400000) for btnRight's text.
     */
    private boolean onChangeViewModelBtnRight(android.databinding.ObservableField<String> ViewModelBtnRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 23 (0x800000); mboundView4 gets phoneNum.
     */
    private boolean onChangeViewModelPhoneNum(android.databinding.ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 24 (0x1000000) for rlBottom's visibility.
     */
    private boolean onChangeViewModelIsRlBottom(android.databinding.ObservableField<java.lang.Integer> ViewModelIsRlBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 25 (0x2000000); tvWaitPay gets orderStatus.
     */
    private boolean onChangeViewModelOrderStatus(android.databinding.ObservableField<String> ViewModelOrderStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 26 (0x4000000), the highest field bit; mboundView12 gets vipSubtract.
     */
    private boolean onChangeViewModelVipSubtract(android.databinding.ObservableField<String> ViewModelVipSubtract, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes over one copy of the mask. First, for each dirty field it registers the
     * listener again and reads the current value into a local. Second, it writes each local into
     * its view under the same mask. Each apply mask equals its read mask, so a local that was not
     * read keeps its default but is never written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets a new bit and leads to another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVipPrice = null;
        java.lang.String viewModelPayPrice = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelPayNum = null;
        java.lang.String viewModelAllPrice = null;
        java.lang.String viewModelOrderCountdown = null;
        java.lang.String viewModelOrderRemarks = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> viewModelCopyOrderNumber = null;
        int viewModelIsLeft = 0;
        int viewModelIsRight = 0;
        int viewModelIsCenter = 0;
        int viewModelIsVipSubtract = 0;
        int viewModelIsTips = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelSubtractPostage = null;
        java.lang.String viewModelBtnLeft = null;
        // Reading the view model once keeps the whole pass on one instance. A setViewModel that
        // lands meanwhile sets bit 27 again and is handled by the next pass.
        velnotia.aichijia.com.module_me.viewModel.OrderDetailsViewModel viewModel = mViewModel;
        int viewModelIsBuyVip = 0;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> viewModelUpLoadCard = null;
        java.lang.String viewModelBtnCenter = null;
        int viewModelIsPayNumber = 0;
        java.lang.String viewModelPostage = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> viewModelCenterClick = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> viewModelRightClick = null;
        com.kelin.mvvmlight.command.ReplyCommand<java.lang.Object> viewModelLeftClick = null;
        java.lang.String viewModelCreateTime = null;
        java.lang.String viewModelBottomOrderNumber = null;
        java.lang.String viewModelBtnRight = null;
        java.lang.String viewModelPhoneNum = null;
        int viewModelIsRlBottom = 0;
        java.lang.String viewModelCoin = null;
        java.lang.String viewModelOrderStatus = null;
        java.lang.String viewModelVipSubtract = null;

        // 0x1fffffffL covers bits 0 to 28, so an empty copy skips all reads, and the apply checks
        // below also find nothing to do.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // With only vipPrice changed, the copy is 0x1. Then 0x1 & 0x18000001L is nonzero and
            // this block runs, while the payPrice block (0x18000002L) is skipped. After
            // setViewModel the copy contains 0x8000000 and every block runs.
            if ((dirtyFlags & 0x18000001L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelVipPriceField = null;

                    if (viewModel != null) {
                        // read viewModel.vipPrice
                        viewModelVipPriceField = viewModel.vipPrice;
                    }
                    // Points listener slot 0 at the field the current view model holds. Passing
                    // null drops the old listener, and a different field object replaces it, so a
                    // previous model's fields stop reaching this binding.
                    updateRegistration(0, viewModelVipPriceField);

                    // With no field the local stays null, and mboundView10's text is later set to
                    // null.
                    if (viewModelVipPriceField != null) {
                        // read viewModel.vipPrice.get()
                        viewModelVipPrice = viewModelVipPriceField.get();
                    }
            }
            if ((dirtyFlags & 0x18000002L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPayPriceField = null;

                    if (viewModel != null) {
                        // read viewModel.payPrice
                        viewModelPayPriceField = viewModel.payPrice;
                    }
                    updateRegistration(1, viewModelPayPriceField);

                    if (viewModelPayPriceField != null) {
                        // read viewModel.payPrice.get()
                        viewModelPayPrice = viewModelPayPriceField.get();
                    }
            }
            if ((dirtyFlags & 0x18000004L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsLeftField = null;

                    if (viewModel != null) {
                        // read viewModel.isLeft
                        viewModelIsLeftField = viewModel.isLeft;
                    }
                    // safeUnbox turns a missing field or a null Integer into 0. btnLeft's
                    // visibility then becomes 0 (View.VISIBLE) instead of the unboxing throwing
                    // NullPointerException.
                    updateRegistration(2, viewModelIsLeftField);


                    // read safeUnbox(viewModel.isLeft.get())
                    viewModelIsLeft = android.databinding.ViewDataBinding.safeUnbox(viewModelIsLeftField != null ? viewModelIsLeftField.get() : null);
            }
            if ((dirtyFlags & 0x18000008L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAddressField = null;

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressField = viewModel.address;
                    }
                    updateRegistration(3, viewModelAddressField);

                    if (viewModelAddressField != null) {
                        // read viewModel.address.get()
                        viewModelAddress = viewModelAddressField.get();
                    }
            }
            if ((dirtyFlags & 0x18000010L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsRightField = null;

                    if (viewModel != null) {
                        // read viewModel.isRight
                        viewModelIsRightField = viewModel.isRight;
                    }
                    updateRegistration(4, viewModelIsRightField);


                    // read safeUnbox(viewModel.isRight.get())
                    viewModelIsRight = android.databinding.ViewDataBinding.safeUnbox(viewModelIsRightField != null ? viewModelIsRightField.get() : null);
            }
            // payNum feeds tvPayNumber's text, while isPayNumber, read later under bit 20,
            // controls whether that view is shown.
            if ((dirtyFlags & 0x18000020L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPayNumField = null;

                    if (viewModel != null) {
                        // read viewModel.payNum
                        viewModelPayNumField = viewModel.payNum;
                    }
                    updateRegistration(5, viewModelPayNumField);

                    if (viewModelPayNumField != null) {
                        // read viewModel.payNum.get()
                        viewModelPayNum = viewModelPayNumField.get();
                    }
            }
            if ((dirtyFlags & 0x18000040L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsCenterField = null;

                    if (viewModel != null) {
                        // read viewModel.isCenter
                        viewModelIsCenterField = viewModel.isCenter;
                    }
                    // The same unboxing rule applies: a null isCenter makes btnCenter visible.
                    updateRegistration(6, viewModelIsCenterField);


                    // read safeUnbox(viewModel.isCenter.get())
                    viewModelIsCenter = android.databinding.ViewDataBinding.safeUnbox(viewModelIsCenterField != null ? viewModelIsCenterField.get() : null);
            }
            if ((dirtyFlags & 0x18000080L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelAllPriceField = null;

                    if (viewModel != null) {
                        // read viewModel.allPrice
                        viewModelAllPriceField = viewModel.allPrice;
                    }
                    updateRegistration(7, viewModelAllPriceField);

                    if (viewModelAllPriceField != null) {
                        // read viewModel.allPrice.get()
                        viewModelAllPrice = viewModelAllPriceField.get();
                    }
            }
            if ((dirtyFlags & 0x18000100L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelOrderCountdownField = null;

                    if (viewModel != null) {
                        // read viewModel.orderCountdown
                        viewModelOrderCountdownField = viewModel.orderCountdown;
                    }
                    updateRegistration(8, viewModelOrderCountdownField);

                    if (viewModelOrderCountdownField != null) {
                        // read viewModel.orderCountdown.get()
                        viewModelOrderCountdown = viewModelOrderCountdownField.get();
                    }
            }
                // The five ReplyCommand fields are plain references with no listener, so they are
                // read only when bit 27 or 28 is set. Replacing a command on the same view model
                // after binding is not seen until setViewModel or invalidateAll runs again.
                if ((dirtyFlags & 0x18000000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.copyOrderNumber
                            viewModelCopyOrderNumber = viewModel.copyOrderNumber;
                            // read viewModel.centerClick
                            viewModelCenterClick = viewModel.centerClick;
                            // read viewModel.rightClick
                            viewModelRightClick = viewModel.rightClick;
                            // read viewModel.upLoadCard
                            viewModelUpLoadCard = viewModel.upLoadCard;
                            // read viewModel.leftClick
                            viewModelLeftClick = viewModel.leftClick;
                        }
                }
            if ((dirtyFlags & 0x18000200L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsVipSubtractField = null;

                    if (viewModel != null) {
                        // read viewModel.isVipSubtract
                        viewModelIsVipSubtractField = viewModel.isVipSubtract;
                    }
                    updateRegistration(9, viewModelIsVipSubtractField);


                    // read safeUnbox(viewModel.isVipSubtract.get())
                    viewModelIsVipSubtract = android.databinding.ViewDataBinding.safeUnbox(viewModelIsVipSubtractField != null ? viewModelIsVipSubtractField.get() : null);
            }
            if ((dirtyFlags & 0x18000400L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelOrderRemarksField = null;

                    if (viewModel != null) {
                        // read viewModel.orderRemarks
                        viewModelOrderRemarksField = viewModel.orderRemarks;
                    }
                    updateRegistration(10, viewModelOrderRemarksField);

                    if (viewModelOrderRemarksField != null) {
                        // read viewModel.orderRemarks.get()
                        viewModelOrderRemarks = viewModelOrderRemarksField.get();
                    }
            }
            if ((dirtyFlags & 0x18000800L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsTipsField = null;

                    if (viewModel != null) {
                        // read viewModel.isTips
                        viewModelIsTipsField = viewModel.isTips;
                    }
                    // Slot 11 follows isTips; when isTips holds null or the model is null, rlTips
                    // is shown.
                    updateRegistration(11, viewModelIsTipsField);


                    // read safeUnbox(viewModel.isTips.get())
                    viewModelIsTips = android.databinding.ViewDataBinding.safeUnbox(viewModelIsTipsField != null ? viewModelIsTipsField.get() : null);
            }
            if ((dirtyFlags & 0x18001000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelNameField = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameField = viewModel.name;
                    }
                    updateRegistration(12, viewModelNameField);

                    if (viewModelNameField != null) {
                        // read viewModel.name.get()
                        viewModelName = viewModelNameField.get();
                    }
            }
            if ((dirtyFlags & 0x18002000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelSubtractPostageField = null;

                    if (viewModel != null) {
                        // read viewModel.subtractPostage
                        viewModelSubtractPostageField = viewModel.subtractPostage;
                    }
                    updateRegistration(13, viewModelSubtractPostageField);

                    if (viewModelSubtractPostageField != null) {
                        // read viewModel.subtractPostage.get()
                        viewModelSubtractPostage = viewModelSubtractPostageField.get();
                    }
            }
            if ((dirtyFlags & 0x18004000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelBtnLeftField = null;

                    if (viewModel != null) {
                        // read viewModel.btnLeft
                        viewModelBtnLeftField = viewModel.btnLeft;
                    }
                    updateRegistration(14, viewModelBtnLeftField);

                    if (viewModelBtnLeftField != null) {
                        // read viewModel.btnLeft.get()
                        viewModelBtnLeft = viewModelBtnLeftField.get();
                    }
            }
            if ((dirtyFlags & 0x18008000L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsBuyVipField = null;

                    if (viewModel != null) {
                        // read viewModel.isBuyVip
                        viewModelIsBuyVipField = viewModel.isBuyVip;
                    }
                    updateRegistration(15, viewModelIsBuyVipField);


                    // read safeUnbox(viewModel.isBuyVip.get())
                    viewModelIsBuyVip = android.databinding.ViewDataBinding.safeUnbox(viewModelIsBuyVipField != null ? viewModelIsBuyVipField.get() : null);
            }
            if ((dirtyFlags & 0x18010000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelBtnCenterField = null;

                    if (viewModel != null) {
                        // read viewModel.btnCenter
                        viewModelBtnCenterField = viewModel.btnCenter;
                    }
                    updateRegistration(16, viewModelBtnCenterField);

                    if (viewModelBtnCenterField != null) {
                        // read viewModel.btnCenter.get()
                        viewModelBtnCenter = viewModelBtnCenterField.get();
                    }
            }
            if ((dirtyFlags & 0x18020000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPostageField = null;

                    if (viewModel != null) {
                        // read viewModel.postage
                        viewModelPostageField = viewModel.postage;
                    }
                    updateRegistration(17, viewModelPostageField);

                    if (viewModelPostageField != null) {
                        // read viewModel.postage.get()
                        viewModelPostage = viewModelPostageField.get();
                    }
            }
            if ((dirtyFlags & 0x18040000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCreateTimeField = null;

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTimeField = viewModel.createTime;
                    }
                    updateRegistration(18, viewModelCreateTimeField);

                    if (viewModelCreateTimeField != null) {
                        // read viewModel.createTime.get()
                        viewModelCreateTime = viewModelCreateTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x18080000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelCoinField = null;

                    if (viewModel != null) {
                        // read viewModel.coin
                        viewModelCoinField = viewModel.coin;
                    }
                    updateRegistration(19, viewModelCoinField);

                    if (viewModelCoinField != null) {
                        // read viewModel.coin.get()
                        viewModelCoin = viewModelCoinField.get();
                    }
            }
            if ((dirtyFlags & 0x18100000L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsPayNumberField = null;

                    if (viewModel != null) {
                        // read viewModel.isPayNumber
                        viewModelIsPayNumberField = viewModel.isPayNumber;
                    }
                    updateRegistration(20, viewModelIsPayNumberField);


                    // read safeUnbox(viewModel.isPayNumber.get())
                    viewModelIsPayNumber = android.databinding.ViewDataBinding.safeUnbox(viewModelIsPayNumberField != null ? viewModelIsPayNumberField.get() : null);
            }
            if ((dirtyFlags & 0x18200000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelBottomOrderNumberField = null;

                    if (viewModel != null) {
                        // read viewModel.bottomOrderNumber
                        viewModelBottomOrderNumberField = viewModel.bottomOrderNumber;
                    }
                    updateRegistration(21, viewModelBottomOrderNumberField);

                    if (viewModelBottomOrderNumberField != null) {
                        // read viewModel.bottomOrderNumber.get()
                        viewModelBottomOrderNumber = viewModelBottomOrderNumberField.get();
                    }
            }
            if ((dirtyFlags & 0x18400000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelBtnRightField = null;

                    if (viewModel != null) {
                        // read viewModel.btnRight
                        viewModelBtnRightField = viewModel.btnRight;
                    }
                    updateRegistration(22, viewModelBtnRightField);

                    if (viewModelBtnRightField != null) {
                        // read viewModel.btnRight.get()
                        viewModelBtnRight = viewModelBtnRightField.get();
                    }
            }
            if ((dirtyFlags & 0x18800000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNumField = viewModel.phoneNum;
                    }
                    updateRegistration(23, viewModelPhoneNumField);

                    if (viewModelPhoneNumField != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNum = viewModelPhoneNumField.get();
                    }
            }
            // 0x19000000L is bit 24 (0x1000000) plus bits 27 and 28 (0x18000000). The last three
            // fields share hex digits with those two bits, which is why their masks look unlike
            // the ones above.
            if ((dirtyFlags & 0x19000000L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> viewModelIsRlBottomField = null;

                    if (viewModel != null) {
                        // read viewModel.isRlBottom
                        viewModelIsRlBottomField = viewModel.isRlBottom;
                    }
                    updateRegistration(24, viewModelIsRlBottomField);


                    // read safeUnbox(viewModel.isRlBottom.get())
                    viewModelIsRlBottom = android.databinding.ViewDataBinding.safeUnbox(viewModelIsRlBottomField != null ? viewModelIsRlBottomField.get() : null);
            }
            // 0x1a000000L is bit 25 (0x2000000) combined with 0x18000000.
            if ((dirtyFlags & 0x1a000000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelOrderStatusField = null;

                    if (viewModel != null) {
                        // read viewModel.orderStatus
                        viewModelOrderStatusField = viewModel.orderStatus;
                    }
                    updateRegistration(25, viewModelOrderStatusField);

                    if (viewModelOrderStatusField != null) {
                        // read viewModel.orderStatus.get()
                        viewModelOrderStatus = viewModelOrderStatusField.get();
                    }
            }
            // 0x1c000000L is bit 26 (0x4000000) combined with 0x18000000, the top field bit next
            // to the view-model bit.
            if ((dirtyFlags & 0x1c000000L) != 0) {
                    android.databinding.ObservableField<java.lang.String> viewModelVipSubtractField = null;

                    if (viewModel != null) {
                        // read viewModel.vipSubtract
                        viewModelVipSubtractField = viewModel.vipSubtract;
                    }
                    updateRegistration(26, viewModelVipSubtractField);

                    if (viewModelVipSubtractField != null) {
                        // read viewModel.vipSubtract.get()
                        viewModelVipSubtract = viewModelVipSubtractField.get();
                    }
            }
        }
        // Click commands change only with the view model, so they are bound again only under bits
        // 27 or 28. With a null view model all five views get a null command.
        if ((dirtyFlags & 0x18000000L) != 0) {

            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnCenter, viewModelCenterClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnLeft, viewModelLeftClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.btnRight, viewModelRightClick);
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.ivTips, viewModelUpLoadCard);
            // mboundView19 is the only mboundView that takes a click command rather than text.
            com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView19, viewModelCopyOrderNumber);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            // btnCenter's text (bit 16) and its visibility (bit 6) are applied independently, so
            // toggling one never rewrites the other.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnCenter, viewModelBtnCenter);
        }
        if ((dirtyFlags & 0x18000040L) != 0) {

            // The Integer goes straight into setVisibility, so isCenter is expected to hold
            // View.VISIBLE, INVISIBLE or GONE (0, 4, 8). A null value yields 0 and shows the
            // button.
            this.btnCenter.setVisibility(viewModelIsCenter);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnLeft, viewModelBtnLeft);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            // Left button visibility pairs with the text set just above: bit 2 for visibility and
            // bit 14 for text.
            this.btnLeft.setVisibility(viewModelIsLeft);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnRight, viewModelBtnRight);
        }
        if ((dirtyFlags & 0x18000010L) != 0) {

            // btnRight follows the same split, bit 4 for visibility and bit 22 for text.
            this.btnRight.setVisibility(viewModelIsRight);
        }
        if ((dirtyFlags & 0x18008000L) != 0) {

            // isBuyVip sets the visibility of the whole llVipPrice container, while mboundView10
            // below carries the vipPrice text.
            this.llVipPrice.setVisibility(viewModelIsBuyVip);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            // isVipSubtract sets llVipSubtract's visibility, while mboundView12 carries the
            // vipSubtract text under 0x1c000000L.
            this.llVipSubtract.setVisibility(viewModelIsVipSubtract);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelVipPrice);
        }
        if ((dirtyFlags & 0x1c000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelVipSubtract);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelCoin);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelPostage);
        }
        if ((dirtyFlags & 0x18002000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSubtractPostage);
        }
        if ((dirtyFlags & 0x18000002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelPayPrice);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelBottomOrderNumber);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPhoneNum);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAddress);
        }
        if ((dirtyFlags & 0x18000080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAllPrice);
        }
        if ((dirtyFlags & 0x19000000L) != 0) {

            // A null or absent isRlBottom unboxes to 0, so rlBottom stays visible.
            this.rlBottom.setVisibility(viewModelIsRlBottom);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            // rlTips is shown or hidden by isTips; ivTips, which gets the upLoadCard command
            // above, is bound separately.
            this.rlTips.setVisibility(viewModelIsTips);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            // The countdown text is rewritten only when bit 8 or a full-rebind bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, viewModelOrderCountdown);
        }
        if ((dirtyFlags & 0x18040000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewModelCreateTime);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
        if ((dirtyFlags & 0x18000400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderRemarks, viewModelOrderRemarks);
        }
        if ((dirtyFlags & 0x18000020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayNumber, viewModelPayNum);
        }
        if ((dirtyFlags & 0x18100000L) != 0) {

            // tvPayNumber's text (bit 5) and its visibility (bit 20) are separate flags, so hiding
            // it does not require reading payNum again.
            this.tvPayNumber.setVisibility(viewModelIsPayNumber);
        }
        if ((dirtyFlags & 0x1a000000L) != 0) {

            // tvWaitPay shows orderStatus under 0x1a000000L, which is bit 25 with the full-rebind
            // bits; a null status sets the text to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitPay, viewModelOrderStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipPrice
        flag 1 (0x2L): viewModel.payPrice
        flag 2 (0x4L): viewModel.isLeft
        flag 3 (0x8L): viewModel.address
        flag 4 (0x10L): viewModel.isRight
        flag 5 (0x20L): viewModel.payNum
        flag 6 (0x40L): viewModel.isCenter
        flag 7 (0x80L): viewModel.allPrice
        flag 8 (0x100L): viewModel.orderCountdown
        flag 9 (0x200L): viewModel.isVipSubtract
        flag 10 (0x400L): viewModel.orderRemarks
        flag 11 (0x800L): viewModel.isTips
        flag 12 (0x1000L): viewModel.name
        flag 13 (0x2000L): viewModel.subtractPostage
        flag 14 (0x4000L): viewModel.btnLeft
        flag 15 (0x8000L): viewModel.isBuyVip
        flag 16 (0x10000L): viewModel.btnCenter
        flag 17 (0x20000L): viewModel.postage
        flag 18 (0x40000L): viewModel.createTime
        flag 19 (0x80000L): viewModel.coin
        flag 20 (0x100000L): viewModel.isPayNumber
        flag 21 (0x200000L): viewModel.bottomOrderNumber
        flag 22 (0x400000L): viewModel.btnRight
        flag 23 (0x800000L): viewModel.phoneNum
        flag 24 (0x1000000L): viewModel.isRlBottom
        flag 25 (0x2000000L): viewModel.orderStatus
        flag 26 (0x4000000L): viewModel.vipSubtract
        flag 27 (0x8000000L): viewModel
    flag mapping end*/
}
