/*
 * Base RxJava observer for HTTP calls that checks connectivity on subscribe and inspects each
 * response's "status" before handing it to subclasses. A "999" status clears the stored user and
 * posts a "login" event. Other statuses reach onSuccess, and thrown errors are turned into
 * ResponseThrowable for the abstract error callback.
 */
package com.evteza.lib_common.http.client.subscribers;

import com.evteza.lib_common.constants.HawkConstant;
import com.evteza.lib_common.event.MasterEvent;
import com.evteza.lib_common.http.client.subscribers.exception.ExceptionHandle;
import com.evteza.lib_common.http.client.subscribers.exception.NetException;
import com.evteza.lib_common.util.KJLoger;
import com.evteza.lib_common.util.NetUtil;
import com.evteza.lib_common.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/** 请求订阅基类，包含对 999 状态码的判断 */
public abstract class MyBaseHttpSubscriber<T> implements Observer<T> ,HawkConstant {

  private static final String TAG = "HttpSubscriber";
  private Disposable d;

  @Override
  public void onSubscribe(Disposable d) {
    this.d = d;
    // When offline, the error is delivered before disposing, so subclasses still see it even
    // though no response will arrive.
    if (!NetUtil.INSTANCE.isConnected()) {
      if (!this.d.isDisposed()) {
        onError(ExceptionHandle.handleException(
           new NetException("网络未连接")));
        this.d.dispose();
      }
    }
  }

  @Override public void onNext(T responseBody) {
    // The Gson round-trip lets any response type be read as JSON. getString throws when "status"
    // or "msg" is missing, so such a body only shows a toast and onSuccess is never called.
    String json = new Gson().toJson(responseBody);
    try {
      JSONObject jsonObject = new JSONObject(json);
      String status = jsonObject.getString("status");
      jsonObject.getString("msg");
      // A "999" status skips onSuccess entirely, so the subclass gets no callback for that
      // response.
      if ("999".equals(status)) {
        // 999：清除用户信息并通知跳转登录
        Hawk.delete("Hawk_Key_UserBean");
        Hawk.put("Hawk_Key_IsLogin",false);
        EventBus.getDefault().post(new MasterEvent<>("login",""));

      } else {
        // 该方法为正常接口回调
        onSuccess(responseBody);
      }
    } catch (JSONException e) {
      e.printStackTrace();
      ToastUtil.INSTANCE.toast("数据解析失败");
    }
  }

  @Override public void onError(Throwable throwable) {
    if (throwable instanceof Exception) {
      // JSON parse failures and non-Exception throwables both get code 1000, while other
      // exceptions are classified by ExceptionHandle.
      if (throwable instanceof JsonParseException || throwable instanceof JSONException) {
        KJLoger.debug("json解析异常");
        onError(new ExceptionHandle.ResponseThrowable(throwable, 1000));
      } else {
        onError(ExceptionHandle.handleException(throwable));
      }
    } else {
      onError(new ExceptionHandle.ResponseThrowable(throwable, 1000));
    }
  }

  /**
   * Completion is left empty here.
   */
  @Override public void onComplete() {

  }

  /**
   * 非服务器产生的异常，比如本地无网络请求，Json数据解析错误等等。
   *
   * @param responeThrowable
   */
  protected abstract void onError(ExceptionHandle.ResponseThrowable responeThrowable);

  /**
   * 获得服务器返回数据。
   *
   * @param t
   */
  protected abstract void onSuccess(T t);

}
