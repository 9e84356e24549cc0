/*
 * Binds a ClassifyProductInfoViewModel's observable fields to the views of an inflated layout:
 * string fields become TextView text, isComment sets one container's visibility, and isGroup shows
 * one set of views while hiding another. The constructor maps the view tree into a 70-slot array,
 * keeps the bound views and marks everything dirty. setViewModel and the per-field change handlers
 * OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits, re-registers listeners on the view model's current fields, reads their values
 * and writes only the views whose bits were set. Bits 0 to 17 each tie one registration id to one
 * field, bit 18 stands for the view model itself and bit 19 for a full refresh.
 */
package velnotia.aichijia.com.module_classify.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import velnotia.aichijia.com.module_classify.BR;
import velnotia.aichijia.com.module_classify.R;

/**
 * Concrete binding for the layout: it keeps the dirty-bit bookkeeping and the code that copies
 * view-model values into views, while the superclass holds the view fields passed to its
 * constructor. The unchecked casts of observable fields in onFieldChange are what the annotation
 * silences.
 */
@SuppressWarnings("unchecked")
public class ClassifyLayoutProductInfoBindingImpl extends ClassifyLayoutProductInfoBinding {

    /**
     * Null, so mapBindings is given no included-layout bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id that is used only by id, with no binding expression, to its slot in the
     * array mapBindings fills; these slots run from 26 to 69, above the slots of the views that
     * carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load; each slot number here must agree with the bindings[] index
        // the constructor casts, e.g. R.id.banner goes to 29 and is read back as bindings[29] and
        // cast to Banner.
        sViewsWithIds = new android.util.SparseIntArray();
        // loadingLayout takes slot 26, the first slot after those of the bound views, and comes
        // back as bindings[26] cast to LoadingLayout.
        sViewsWithIds.put(R.id.loadingLayout, 26);
        sViewsWithIds.put(R.id.coordinatorLayout, 27);
        sViewsWithIds.put(R.id.app_bar_layout, 28);
        sViewsWithIds.put(R.id.banner, 29);
        sViewsWithIds.put(R.id.rc_group_layout, 30);
        sViewsWithIds.put(R.id.rl_group_layout, 31);
        sViewsWithIds.put(R.id.iv_group_icon, 32);
        sViewsWithIds.put(R.id.tv_group_name, 33);
        sViewsWithIds.put(R.id.tv_group_num, 34);
        sViewsWithIds.put(R.id.tv_go_group, 35);
        sViewsWithIds.put(R.id.my_scroll, 36);
        sViewsWithIds.put(R.id.ll_group_buy_price, 37);
        sViewsWithIds.put(R.id.rl_buy_vip, 38);
        sViewsWithIds.put(R.id.iv_advert, 39);
        sViewsWithIds.put(R.id.iv_icon, 40);
        sViewsWithIds.put(R.id.tv_xuan_ze, 41);
        sViewsWithIds.put(R.id.rl_choose_parameter, 42);
        sViewsWithIds.put(R.id.tv_can_shu, 43);
        sViewsWithIds.put(R.id.rl_open_more, 44);
        sViewsWithIds.put(R.id.tv_open_num, 45);
        sViewsWithIds.put(R.id.rv_open, 46);
        sViewsWithIds.put(R.id.tv_more_comment, 47);
        sViewsWithIds.put(R.id.iv_avatar, 48);
        sViewsWithIds.put(R.id.rb_star, 49);
        sViewsWithIds.put(R.id.rl_content, 50);
        sViewsWithIds.put(R.id.iv_t, 51);
        sViewsWithIds.put(R.id.iv_tt, 52);
        sViewsWithIds.put(R.id.rv_comment, 53);
        sViewsWithIds.put(R.id.web_view, 54);
        sViewsWithIds.put(R.id.toolbar, 55);
        sViewsWithIds.put(R.id.rl_top, 56);
        sViewsWithIds.put(R.id.rl_scroll_one_title1, 57);
        sViewsWithIds.put(R.id.iv_back, 58);
        sViewsWithIds.put(R.id.iv_share, 59);
        sViewsWithIds.put(R.id.tv_title, 60);
        sViewsWithIds.put(R.id.rl_scroll_one_title2, 61);
        sViewsWithIds.put(R.id.iv_back2, 62);
        sViewsWithIds.put(R.id.iv_share2, 63);
        sViewsWithIds.put(R.id.rl_bottom, 64);
        sViewsWithIds.put(R.id.tv_ke_fu, 65);
        sViewsWithIds.put(R.id.tv_cart, 66);
        sViewsWithIds.put(R.id.tv_cart_goods, 67);
        sViewsWithIds.put(R.id.tv_add_cart, 68);
        // tv_buy at 69 is the highest slot, which is why mapBindings is asked for 70 entries.
        sViewsWithIds.put(R.id.tv_buy, 69);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundView field keeps the view found in the bindings slot of the same number
     * (mboundView12 is bindings[12]); these views receive values in executeBindings but are not
     * passed to the superclass, so only this class reaches them.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's view tree into a 70-element array, using sViewsWithIds to place
     * the id-only views in slots 26 to 69, and that array goes to the private constructor.
     */
    public ClassifyLayoutProductInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; slot 0 is the root RelativeLayout and the other low slots hold
     * views the layout marked for binding expressions.
     */
    private ClassifyLayoutProductInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is how many observable fields this binding can watch, one per registration id 0 to 17
        // used by updateRegistration and onFieldChange. The casts are positional: each argument
        // must match the superclass constructor's parameter in order and type, and a view whose
        // real class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 18
            , (android.support.design.widget.AppBarLayout) bindings[28]
            , (com.youth.banner.Banner) bindings[29]
            , (android.support.design.widget.CoordinatorLayout) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (com.weavey.loading.lib.LoadingLayout) bindings[26]
            , (android.support.v4.widget.NestedScrollView) bindings[36]
            , (com.evteza.lib_common.view.widget.MyRatingBar) bindings[49]
            , (com.evteza.lib_common.view.widget.rclayout.RCRelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[57]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.support.v7.widget.RecyclerView) bindings[53]
            , (android.support.v7.widget.RecyclerView) bindings[46]
            , (android.support.v7.widget.Toolbar) bindings[55]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[41]
            , (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[54]
            );
        // Clearing the tag on every bound view removes the marker the layout gave it so
        // mapBindings could find it.
        this.llOpenList.setTag(null);
        this.llVipPrice.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Superclass fields that hold views with expressions are cleared the same way as the
        // mboundView fields.
        this.rlCart.setTag(null);
        this.rlChooseSpecs.setTag(null);
        this.rlGroupInfo.setTag(null);
        this.tvFreight.setTag(null);
        this.tvGroupBuyPrice.setTag(null);
        this.tvGroupOprice.setTag(null);
        this.tvGroupPrice.setTag(null);
        this.tvGroupSuccessNum.setTag(null);
        this.tvJoinGroup.setTag(null);
        this.tvName.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSalesVolume.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view even before
        // a view model is set; with a null view model the texts become null, the isComment
        // container is shown and the isGroup views fall to their false state.
        invalidateAll();
    }

    /**
     * Assigns flag 19 instead of OR-ing it, so bits already pending are dropped; nothing is lost,
     * because every mask tested in executeBindings contains 0xc0000 and bit 19 alone therefore
     * selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Called outside the lock; the base class later runs executeBindings, which consumes the
        // flag.
        requestRebind();
    }

    /**
     * Any set bit, including bit 19 from invalidateAll or bit 18 from setViewModel, means
     * executeBindings still has views to write; the read takes the same lock as the writers.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of
     * the wrong type throws ClassCastException from the cast, while null passes through and clears
     * the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((velnotia.aichijia.com.module_classify.viewModel.ClassifyProductInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets flag 18 (0x40000) and asks for a rebind; because every mask in
     * executeBindings includes bit 18, a new view model refreshes every view and re-registers
     * listeners on all of its fields.
     */
    @Override
    public void setViewModel(@Nullable velnotia.aichijia.com.module_classify.viewModel.ClassifyProductInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The lock is held only around the flag update; mViewModel itself is written just before,
        // outside it.
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable registered under localFieldId; the id equals the
     * first argument of the matching updateRegistration call, and the bit its handler sets is 1 <<
     * localFieldId, e.g. id 12 (isGroup) sets 0x1000. Returning true lets the base class request a
     * rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast is unchecked; the element type is fixed by which field executeBindings
                // registered under that id.
                return onChangeViewModelSDifferentialPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSSales((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSAttributes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSAlonePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSParameter((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSVipPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSLogisticsRight((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSCommentTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSSalesVolume((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsComment((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSOriginalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsGroup((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeViewModelSProductName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTotalComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelSActivityPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSComment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelSLogisticsLeft((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-field change (BR._all), the id an ObservableField
     * reports when its value is set; any other property id returns false and leaves mDirtyFlags as
     * it is.
     */
    private boolean onChangeViewModelSDifferentialPrice(android.databinding.ObservableField<java.lang.String> ViewModelSDifferentialPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) selects the sSales block, which feeds tvGroupSuccessNum.
     */
    private boolean onChangeViewModelSSales(android.databinding.ObservableField<java.lang.String> ViewModelSSales, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) selects the sAttributes block, which feeds mboundView15.
     */
    private boolean onChangeViewModelSAttributes(android.databinding.ObservableField<java.lang.String> ViewModelSAttributes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) selects the sAlonePrice block, which feeds tvGroupOprice.
     */
    private boolean onChangeViewModelSAlonePrice(android.databinding.ObservableField<java.lang.String> ViewModelSAlonePrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) selects the sParameter block, which feeds mboundView16.
     */
    private boolean onChangeViewModelSParameter(android.databinding.ObservableField<java.lang.String> ViewModelSParameter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) selects the sName block, which feeds tvName.
     */
    private boolean onChangeViewModelSName(android.databinding.ObservableField<java.lang.String> ViewModelSName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) selects the sVipPrice block, which feeds mboundView7.
     */
    private boolean onChangeViewModelSVipPrice(android.databinding.ObservableField<java.lang.String> ViewModelSVipPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) selects the sLogisticsRight block, which feeds mboundView12.
     */
    private boolean onChangeViewModelSLogisticsRight(android.databinding.ObservableField<java.lang.String> ViewModelSLogisticsRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) selects the sCommentTime block, which feeds mboundView21.
     */
    private boolean onChangeViewModelSCommentTime(android.databinding.ObservableField<java.lang.String> ViewModelSCommentTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) selects the sSalesVolume block, which feeds tvSalesVolume.
     */
    private boolean onChangeViewModelSSalesVolume(android.databinding.ObservableField<java.lang.String> ViewModelSSalesVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) selects the isComment block, whose Integer becomes mboundView18's visibility.
     */
    private boolean onChangeViewModelIsComment(android.databinding.ObservableField<java.lang.Integer> ViewModelIsComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) selects the sOriginalPrice block, which feeds mboundView8.
     */
    private boolean onChangeViewModelSOriginalPrice(android.databinding.ObservableField<java.lang.String> ViewModelSOriginalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) selects the isGroup block; this one bit changes the visibility of seven
     * views at once.
     */
    private boolean onChangeViewModelIsGroup(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) selects the sProductName block, which feeds tvProductName.
     */
    private boolean onChangeViewModelSProductName(android.databinding.ObservableField<java.lang.String> ViewModelSProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) selects the totalComment block, which feeds mboundView19.
     */
    private boolean onChangeViewModelTotalComment(android.databinding.ObservableField<java.lang.String> ViewModelTotalComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) selects the sActivityPrice block, which feeds both tvGroupBuyPrice and
     * tvGroupPrice.
     */
    private boolean onChangeViewModelSActivityPrice(android.databinding.ObservableField<java.lang.String> ViewModelSActivityPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) selects the sComment block, which feeds mboundView22.
     */
    private boolean onChangeViewModelSComment(android.databinding.ObservableField<java.lang.String> ViewModelSComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) selects the sLogisticsLeft block, which feeds tvFreight.
     */
    private boolean onChangeViewModelSLogisticsLeft(android.databinding.ObservableField<java.lang.String> ViewModelSLogisticsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class performs the requested rebind: it snapshots the dirty bits, reads
     * and re-registers each selected field, then writes only the views whose bits were set. A
     * field's block runs when its own bit, bit 18 (new view model) or bit 19 (invalidate all) is
     * set, which is why each mask is 0xc0000 OR the field's own bit.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets a fresh bit in mDirtyFlags and is handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, 0 or false; a block that finds a null view model or field
        // leaves its value at that default, and a skipped block's default is never written because
        // each write guard uses the same mask as its read block.
        java.lang.String viewModelSDifferentialPriceGet = null;
        java.lang.String viewModelSSalesGet = null;
        java.lang.String viewModelSAttributesGet = null;
        java.lang.String viewModelSAlonePriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSDifferentialPrice = null;
        java.lang.Boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsGroupGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSSales = null;
        java.lang.String viewModelSParameterGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSAttributes = null;
        android.databinding.ObservableField<java.lang.String> viewModelSAlonePrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelSParameter = null;
        android.databinding.ObservableField<java.lang.String> viewModelSName = null;
        java.lang.String viewModelSNameGet = null;
        int viewModelIsGroupViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSVipPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSVipPrice = null;
        android.databinding.ObservableField<java.lang.String> viewModelSLogisticsRight = null;
        java.lang.String viewModelSLogisticsRightGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSCommentTime = null;
        java.lang.String viewModelSCommentTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSSalesVolume = null;
        java.lang.String viewModelSSalesVolumeGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsComment = null;
        java.lang.Integer viewModelIsCommentGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsComment = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSOriginalPrice = null;
        java.lang.String viewModelSOriginalPriceGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsGroup = null;
        android.databinding.ObservableField<java.lang.String> viewModelSProductName = null;
        java.lang.String viewModelSProductNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTotalComment = null;
        java.lang.String viewModelTotalCommentGet = null;
        int viewModelIsGroupViewGONEViewVISIBLE1 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelSActivityPrice = null;
        java.lang.String viewModelSActivityPriceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSComment = null;
        java.lang.String viewModelSCommentGet = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup = false;
        // The view model is read once, so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        velnotia.aichijia.com.module_classify.viewModel.ClassifyProductInfoViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSLogisticsLeft = null;
        java.lang.String viewModelSLogisticsLeftGet = null;
        int viewModelIsGroupViewGONEViewVISIBLE2 = 0;
        int viewModelIsGroupViewGONEViewVISIBLE3 = 0;

        // 0xfffff covers bits 0 to 19; with none of them set no field is read.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Example: right after setViewModel the snapshot is 0x40000, and 0x40000 & 0xc0001 is
            // non-zero, so this block runs just as it would if only sDifferentialPrice had changed
            // (0x1).
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sDifferentialPrice
                        viewModelSDifferentialPrice = viewModel.sDifferentialPrice;
                    }
                    // Called even when the field is null: it points registration 0 at whatever
                    // object the view model holds now, so a replaced ObservableField is watched
                    // from here on and the old one no longer marks this binding dirty.
                    updateRegistration(0, viewModelSDifferentialPrice);


                    // A null view model or null field leaves the text null for mboundView9.
                    if (viewModelSDifferentialPrice != null) {
                        // read viewModel.sDifferentialPrice.get()
                        viewModelSDifferentialPriceGet = viewModelSDifferentialPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sSales
                        viewModelSSales = viewModel.sSales;
                    }
                    updateRegistration(1, viewModelSSales);


                    if (viewModelSSales != null) {
                        // read viewModel.sSales.get()
                        viewModelSSalesGet = viewModelSSales.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sAttributes
                        viewModelSAttributes = viewModel.sAttributes;
                    }
                    updateRegistration(2, viewModelSAttributes);


                    if (viewModelSAttributes != null) {
                        // read viewModel.sAttributes.get()
                        viewModelSAttributesGet = viewModelSAttributes.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sAlonePrice
                        viewModelSAlonePrice = viewModel.sAlonePrice;
                    }
                    updateRegistration(3, viewModelSAlonePrice);


                    if (viewModelSAlonePrice != null) {
                        // read viewModel.sAlonePrice.get()
                        viewModelSAlonePriceGet = viewModelSAlonePrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sParameter
                        viewModelSParameter = viewModel.sParameter;
                    }
                    updateRegistration(4, viewModelSParameter);


                    if (viewModelSParameter != null) {
                        // read viewModel.sParameter.get()
                        viewModelSParameterGet = viewModelSParameter.get();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sName
                        viewModelSName = viewModel.sName;
                    }
                    updateRegistration(5, viewModelSName);


                    if (viewModelSName != null) {
                        // read viewModel.sName.get()
                        viewModelSNameGet = viewModelSName.get();
                    }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sVipPrice
                        viewModelSVipPrice = viewModel.sVipPrice;
                    }
                    updateRegistration(6, viewModelSVipPrice);


                    if (viewModelSVipPrice != null) {
                        // read viewModel.sVipPrice.get()
                        viewModelSVipPriceGet = viewModelSVipPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sLogisticsRight
                        viewModelSLogisticsRight = viewModel.sLogisticsRight;
                    }
                    updateRegistration(7, viewModelSLogisticsRight);


                    if (viewModelSLogisticsRight != null) {
                        // read viewModel.sLogisticsRight.get()
                        viewModelSLogisticsRightGet = viewModelSLogisticsRight.get();
                    }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sCommentTime
                        viewModelSCommentTime = viewModel.sCommentTime;
                    }
                    updateRegistration(8, viewModelSCommentTime);


                    if (viewModelSCommentTime != null) {
                        // read viewModel.sCommentTime.get()
                        viewModelSCommentTimeGet = viewModelSCommentTime.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sSalesVolume
                        viewModelSSalesVolume = viewModel.sSalesVolume;
                    }
                    updateRegistration(9, viewModelSSalesVolume);


                    if (viewModelSSalesVolume != null) {
                        // read viewModel.sSalesVolume.get()
                        viewModelSSalesVolumeGet = viewModelSSalesVolume.get();
                    }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComment
                        viewModelIsComment = viewModel.isComment;
                    }
                    updateRegistration(10, viewModelIsComment);


                    // safeUnbox turns a null Integer into 0, so a missing view model or unset
                    // field yields 0, which is View.VISIBLE.
                    if (viewModelIsComment != null) {
                        // read viewModel.isComment.get()
                        viewModelIsCommentGet = viewModelIsComment.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isComment.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsComment = android.databinding.ViewDataBinding.safeUnbox(viewModelIsCommentGet);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sOriginalPrice
                        viewModelSOriginalPrice = viewModel.sOriginalPrice;
                    }
                    updateRegistration(11, viewModelSOriginalPrice);


                    if (viewModelSOriginalPrice != null) {
                        // read viewModel.sOriginalPrice.get()
                        viewModelSOriginalPriceGet = viewModelSOriginalPrice.get();
                    }
            }
            // isGroup feeds four visibility values computed together, so one change to it
            // refreshes all seven views written under the 0xc1000 guard below.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGroup
                        viewModelIsGroup = viewModel.isGroup;
                    }
                    updateRegistration(12, viewModelIsGroup);


                    // A null field or view model leaves the Boolean null, which safeUnbox turns
                    // into false.
                    if (viewModelIsGroup != null) {
                        // read viewModel.isGroup.get()
                        androidDatabindingViewDataBindingSafeUnboxViewModelIsGroupGet = viewModelIsGroup.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isGroup.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup = android.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelIsGroupGet);
                // Records in the local copy which way isGroup went: bits 21 and 23 for true, bits
                // 20 and 22 for false. Only dirtyFlags is changed, not mDirtyFlags, so these marks
                // last only for this pass.
                if((dirtyFlags & 0xc1000L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isGroup.get()) ? View.VISIBLE : View.GONE
                    viewModelIsGroupViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup) ? (View.VISIBLE) : (View.GONE));
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isGroup.get()) ? View.GONE : View.VISIBLE
                    viewModelIsGroupViewGONEViewVISIBLE1 = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup) ? (View.GONE) : (View.VISIBLE));
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isGroup.get()) ? View.GONE : View.VISIBLE
                    viewModelIsGroupViewGONEViewVISIBLE2 = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup) ? (View.GONE) : (View.VISIBLE));
                    // read android.databinding.ViewDataBinding.safeUnbox(viewModel.isGroup.get()) ? View.GONE : View.VISIBLE
                    viewModelIsGroupViewGONEViewVISIBLE3 = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsGroup) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sProductName
                        viewModelSProductName = viewModel.sProductName;
                    }
                    updateRegistration(13, viewModelSProductName);


                    if (viewModelSProductName != null) {
                        // read viewModel.sProductName.get()
                        viewModelSProductNameGet = viewModelSProductName.get();
                    }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalComment
                        viewModelTotalComment = viewModel.totalComment;
                    }
                    updateRegistration(14, viewModelTotalComment);


                    if (viewModelTotalComment != null) {
                        // read viewModel.totalComment.get()
                        viewModelTotalCommentGet = viewModelTotalComment.get();
                    }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sActivityPrice
                        viewModelSActivityPrice = viewModel.sActivityPrice;
                    }
                    updateRegistration(15, viewModelSActivityPrice);


                    if (viewModelSActivityPrice != null) {
                        // read viewModel.sActivityPrice.get()
                        viewModelSActivityPriceGet = viewModelSActivityPrice.get();
                    }
            }
            // Mask 0xd0000 is 0xc0000 plus bit 16 (0x10000) for sComment.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sComment
                        viewModelSComment = viewModel.sComment;
                    }
                    updateRegistration(16, viewModelSComment);


                    if (viewModelSComment != null) {
                        // read viewModel.sComment.get()
                        viewModelSCommentGet = viewModelSComment.get();
                    }
            }
            // Mask 0xe0000 is 0xc0000 plus bit 17 (0x20000) for sLogisticsLeft.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sLogisticsLeft
                        viewModelSLogisticsLeft = viewModel.sLogisticsLeft;
                    }
                    updateRegistration(17, viewModelSLogisticsLeft);


                    if (viewModelSLogisticsLeft != null) {
                        // read viewModel.sLogisticsLeft.get()
                        viewModelSLogisticsLeftGet = viewModelSLogisticsLeft.get();
                    }
            }
        }
        // Worked case for isGroup true: the first value is VISIBLE and the other three are GONE,
        // so llOpenList, rlGroupInfo and tvJoinGroup show while llVipPrice, mboundView24, rlCart
        // and rlChooseSpecs hide; false reverses every one of them.
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.llOpenList.setVisibility(viewModelIsGroupViewGONEViewVISIBLE);
            this.llVipPrice.setVisibility(viewModelIsGroupViewGONEViewVISIBLE1);
            this.mboundView24.setVisibility(viewModelIsGroupViewGONEViewVISIBLE2);
            this.rlCart.setVisibility(viewModelIsGroupViewGONEViewVISIBLE3);
            // rlCart and rlChooseSpecs share one computed value, so they always show or hide
            // together.
            this.rlChooseSpecs.setVisibility(viewModelIsGroupViewGONEViewVISIBLE3);
            this.rlGroupInfo.setVisibility(viewModelIsGroupViewGONEViewVISIBLE);
            this.tvJoinGroup.setVisibility(viewModelIsGroupViewGONEViewVISIBLE);
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // written only in a pass that also read its source.
        if ((dirtyFlags & 0xc0080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelSLogisticsRightGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelSAttributesGet);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelSParameterGet);
        }
        // The Integer from isComment goes to setVisibility as it is, so the view model's value is
        // the visibility constant itself, e.g. 8 hides the container as View.GONE.
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.mboundView18.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsComment);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelTotalCommentGet);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelSCommentTimeGet);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelSCommentGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSVipPriceGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSOriginalPriceGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelSDifferentialPriceGet);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreight, viewModelSLogisticsLeftGet);
        }
        // sActivityPrice is shown twice, so tvGroupBuyPrice and tvGroupPrice always carry the same
        // text after a pass.
        if ((dirtyFlags & 0xc8000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupBuyPrice, viewModelSActivityPriceGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupPrice, viewModelSActivityPriceGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupOprice, viewModelSAlonePriceGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupSuccessNum, viewModelSSalesGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelSNameGet);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelSProductNameGet);
        }
        // Last write of the pass; the local dirtyFlags copy, with its isGroup branch bits, is
        // discarded when the method returns.
        if ((dirtyFlags & 0xc0200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSalesVolume, viewModelSSalesVolumeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sDifferentialPrice
        flag 1 (0x2L): viewModel.sSales
        flag 2 (0x4L): viewModel.sAttributes
        flag 3 (0x8L): viewModel.sAlonePrice
        flag 4 (0x10L): viewModel.sParameter
        flag 5 (0x20L): viewModel.sName
        flag 6 (0x40L): viewModel.sVipPrice
        flag 7 (0x80L): viewModel.sLogisticsRight
        flag 8 (0x100L): viewModel.sCommentTime
        flag 9 (0x200L): viewModel.sSalesVolume
        flag 10 (0x400L): viewModel.isComment
        flag 11 (0x800L): viewModel.sOriginalPrice
        flag 12 (0x1000L): viewModel.isGroup
        flag 13 (0x2000L): viewModel.sProductName
        flag 14 (0x4000L): viewModel.totalComment
        flag 15 (0x8000L): viewModel.sActivityPrice
        flag 16 (0x10000L): viewModel.sComment
        flag 17 (0x20000L): viewModel.sLogisticsLeft
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidate all
        flag 20 (0x100000L): viewModel.isGroup.get() is false
        flag 21 (0x200000L): viewModel.isGroup.get() is true
        flag 22 (0x400000L): viewModel.isGroup.get() is false
        flag 23 (0x800000L): viewModel.isGroup.get() is true
    flag mapping end*/
}
