/*
 * Runs a group-buy product screen for a fragment and its data binding. onCreate builds a
 * RecyclerView whose header holds a banner and a rule link, wires the back, share and item clicks,
 * and then starts the network requests. getData loads the product list and the banner config,
 * getRule fills the rule text, and getShareInfo fills the share fields. Click handlers read that
 * shared state only when tapped, so they use whatever the latest response left behind. Each
 * request is composed with the fragment's bindToLifecycle.
 */
package velnotia.aichijia.com.module_classify.viewModel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;

import com.evteza.lib_common.api.RemoteDataSource;
import com.evteza.lib_common.base.BaseFragment;
import com.evteza.lib_common.base.BaseViewModel;
import com.evteza.lib_common.constants.BundleKey;
import com.evteza.lib_common.helper.BannerGlideImageLoader;
import com.evteza.lib_common.http.client.subscribers.MyBaseHttpSubscriber;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.func.Abs;
import com.evteza.lib_common.shop_model.GroupBuyProductListBean;
import com.evteza.lib_common.shop_model.RuleBean;
import com.evteza.lib_common.shop_model.ShopShare;
import com.evteza.lib_common.shop_model.SubjectConfigBean;
import com.evteza.lib_common.util.AppUtil;
import com.evteza.lib_common.util.DialogUtil;
import com.evteza.lib_common.util.ObjectHelper;
import com.evteza.lib_common.util.ToastUtil;
import com.evteza.lib_common.view.widget.ShareDialogPopup;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.DefaultTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import velnotia.aichijia.com.module_classify.R;
import velnotia.aichijia.com.module_classify.adapter.GroupBuyProductAdapter;
import velnotia.aichijia.com.module_classify.bean.GroupTabSelectedEvent;
import velnotia.aichijia.com.module_classify.databinding.ClassifyGroupBuyNewsBinding;

public class GroupBuyNewsViewModel extends BaseViewModel implements BundleKey {
  private BaseFragment mBaseFragment;
  private ClassifyGroupBuyNewsBinding mBinding;
  private GroupBuyProductAdapter adapter;
  private List<GroupBuyProductListBean> list;
  /**
   * Stays null until getRule succeeds, and the rule dialog shows whatever value is here at the
   * moment of the tap.
   */
  private CharSequence groupbuyRule;
  private Banner banner;
  /**
   * These four share fields stay null until getShareInfo returns data, and the share button
   * ignores taps until shareLink is non-empty.
   */
  private String shareLink;
  private String shareContent;
  private String shareTitle;
  private String shareImgUrl;

  public GroupBuyNewsViewModel(BaseFragment fragment, ClassifyGroupBuyNewsBinding dataBinding) {
    mBaseFragment = fragment;
    mBinding = dataBinding;
  }

  /**
   * Order matters: initListener attaches a listener to the adapter that initView creates, and the
   * getData callbacks use the adapter and banner built there.
   */
  public void onCreate() {
    initView();
    initListener();
    getData();
    getRule();
    getShareInfo();
  }

  private void initView() {
    ImmersionBar.with(mBaseFragment).titleBar(mBinding.toolbar).init();

    list = new ArrayList<>();
    adapter = new GroupBuyProductAdapter(list, 3);
    View headView = LayoutInflater.from(mBaseFragment.getContext())
        .inflate(R.layout.group_buy_news_head, null);
    banner = (Banner) headView.findViewById(R.id.banner);

    // The dialog is built fresh on each tap, so it picks up a rule that arrived after the header
    // was inflated.
    headView.findViewById(R.id.tv_rule).setOnClickListener(v -> {
      DialogUtil dialogUtil = new DialogUtil(mBaseFragment.getActivity());
      dialogUtil.setContentView(R.layout.dialog_group_buy_rule);
      dialogUtil.getView(R.id.close).setOnClickListener(v1 -> dialogUtil.close());
      dialogUtil.setText(R.id.rule,groupbuyRule);
      dialogUtil.show();
    });

    adapter.addHeaderView(headView);
    mBinding.rv.setLayoutManager(new LinearLayoutManager(mBaseFragment.getContext()));
    mBinding.rv.setAdapter(adapter);
    //解除刷新时闪动问题
    SimpleItemAnimator animator = (SimpleItemAnimator) mBinding.rv.getItemAnimator();
    animator.setSupportsChangeAnimations(false);
  }

  private void initListener() {
    mBinding.refreshLayout.setRefreshHeader(new MaterialHeader(mBaseFragment.getContext()));
    // A refresh re-runs only getData, so the list and banner reload while the rule and share info
    // keep their first values.
    mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> getData());
    addDisposable(RxView.clicks(mBinding.ivBack).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          // Back does not close the fragment; it posts a tab-selection event with the key
          // "SELECT_GROUP_HOME" on the default EventBus.
          EventBus.getDefault().post(new GroupTabSelectedEvent<>("SELECT_GROUP_HOME", ""));
        }));

    addDisposable(RxView.clicks(mBinding.ivShare).subscribeOn(AndroidSchedulers.mainThread())
        .subscribe(o -> {
          // A tap before the share info loads, or after a failed share request, silently does
          // nothing.
          if(ObjectHelper.isNotEmpty(shareLink)){
            ShareDialogPopup shareDialogPopup = new ShareDialogPopup(mBaseFragment.getActivity(), shareLink,
                shareTitle, shareContent, shareImgUrl);
            shareDialogPopup.setOutSideDismiss(true);
            shareDialogPopup.showPopupWindow();
          }
        }));

    adapter.setOnItemClickListener((adapter, view, position) -> {
      // This local list shadows the field and reads the adapter's current data, so the position
      // indexes the latest data set given to setNewData.
      List list = adapter.getData();
      AppUtil.goGroupProductInfo(mBaseFragment, ((GroupBuyProductListBean)list.get(position)).getProductId());
    });
  }

  public void getData() {
    RemoteDataSource.INSTANCE
        .getGroupBuyXrProductList(9999)
        .compose(mBaseFragment.bindToLifecycle())
        .subscribe(
            new MyBaseHttpSubscriber<Abs<List<GroupBuyProductListBean>>>() {
              @Override
              protected void onSuccess(Abs<List<GroupBuyProductListBean>> data) {
                // The refresh spinner is stopped before the success check so a failed response
                // still ends the pull-to-refresh; onError stops it as well.
                mBinding.refreshLayout.finishRefresh();
                if (data.isSuccess()) {
                  // A successful response replaces the whole item set; on failure the toast shows
                  // the server message and the previous items stay.
                  adapter.setNewData(data.getData());
                } else {
                  ToastUtil.INSTANCE.toast(data.getMsg());
                }

              }

              @Override
              protected void onError(ExceptionHandle.ResponseThrowable error) {
                mBinding.refreshLayout.finishRefresh();
              }
            });


    // This request is part of getData, so each pull-to-refresh also rebuilds and restarts the
    // banner.
    RemoteDataSource.INSTANCE
        .subjectConfig(12)
        .compose(mBaseFragment.bindToLifecycle())
        .subscribe(
            new MyBaseHttpSubscriber<Abs<SubjectConfigBean>>() {
              @Override
              protected void onSuccess(Abs<SubjectConfigBean> data) {
                if (data.isSuccess()) {
                  SubjectConfigBean bean = data.getData();
                  // A missing bean or banner list leaves the banner exactly as it was, with no
                  // message.
                  if (bean == null) {
                    return;
                  }
                  List<SubjectConfigBean.DataBean> bannerList = bean.getBannerList();
                  if (bannerList == null) {
                    return;
                  }
                  int size = bannerList.size();
                  List<String> images = new ArrayList<>();
                  // The image URLs keep the order of bannerList. For example, three entries give
                  // three images, and a click on slide 2 reads bannerList index 2 in the listener
                  // below.
                  for(int i=0;i<size;i++){
                    images.add(bannerList.get(i).getImageUrl());
                  }

                  // The slides advance every 5000 ms using the Glide-backed loader.
                  banner.setImages(images)
                      .setImageLoader(new BannerGlideImageLoader(false))
                      .setBannerStyle(1)
                      .setBannerAnimation(DefaultTransformer.class)
                      .setDelayTime(5000)
                      .start();
                  // The listener captures this response's bannerList, so each refresh installs a
                  // new listener that matches the new images.
                  banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                      SubjectConfigBean.DataBean.JumpParam param = bannerList.get(position).getJumpParam();
                      AppUtil.goSystemFragment(mBaseFragment, bannerList.get(position).getJumpType(),bannerList.get(position).getJumpParam().getType()
                          ,param.getId(),bannerList.get(position).getUrl());
                    }
                  });

                } else {
                  ToastUtil.INSTANCE.toast(data.getMsg());
                }
              }

              // Errors are ignored, and the banner keeps its previous images and listener.
              @Override
              protected void onError(ExceptionHandle.ResponseThrowable error) {
              }
            });
  }


  private void getRule() {
    RemoteDataSource.INSTANCE.getGroupBuyRule(2)
        .compose(mBaseFragment.bindToLifecycle())
        .subscribe(new MyBaseHttpSubscriber<Abs<RuleBean>>() {
          @Override
          protected void onSuccess(Abs<RuleBean> data) {
            if (data.isSuccess()) {
              RuleBean bean = data.getData();
              // The rule is only stored here; it is shown later by the header's rule link.
              groupbuyRule = bean.getRule();
            }
          }

          @Override
          protected void onError(ExceptionHandle.ResponseThrowable error) {
          }
        });
  }

  private void getShareInfo() {
    RemoteDataSource.INSTANCE.getShareInfo("17", null, 3, null)
        .compose(mBaseFragment.bindToLifecycle())
        .subscribe(new MyBaseHttpSubscriber<Abs<ShopShare>>() {
          @Override
          protected void onSuccess(Abs<ShopShare> data) {
            if (data.isSuccess()) {
              // The fields are overwritten only when the response carries data, so an empty
              // success keeps the share button inactive.
              if(data.getData() != null) {
                shareLink = data.getData().getLink();
                shareContent = data.getData().getContent();
                shareTitle = data.getData().getTitle();
                shareImgUrl = data.getData().getImageUrl();
              }
            }
          }

          @Override
          protected void onError(ExceptionHandle.ResponseThrowable error) {
          }
        });
  }

  /**
   * Despite its name it changes no view state and only records log event "240" through the
   * inherited saveLog.
   */
  public void freshRedStatus() {
    saveLog(mBaseFragment, "240", "", "", "", "");
  }

}
