/*
 * A callback interface that receives a chosen Sku and the selecting or unselecting of single
 * SkuAttribute values.
 */
package com.evteza.lib_common.sku.view;

import com.evteza.lib_common.sku.bean.Sku;
import com.evteza.lib_common.sku.bean.SkuAttribute;

public interface OnSkuListener {

    void onSkuSelected(Sku info);

    void onSelect(SkuAttribute info);

    void onUnselected(SkuAttribute info);
}
