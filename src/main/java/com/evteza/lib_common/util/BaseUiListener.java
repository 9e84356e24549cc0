/*
 * Default Tencent SDK UI callback listener: completion and cancel do nothing, and an error shows
 * its message as a toast.
 */
package com.evteza.lib_common.util;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class BaseUiListener implements IUiListener {

    @Override
    public void onComplete(Object o) {

    }
    @Override
    public void onError(UiError uiError) {
        ToastUtil.INSTANCE.toast(uiError.errorMessage);

    }

    @Override
    public void onCancel() {

    }
}
