// Stand-in for android.viewbinding.ViewBinding (not served; the databinding 9.5.0 runtime implements it): one interface.
package android.viewbinding;

import android.view.View;

/** A binding that holds a layout's root view. */
public interface ViewBinding {
    View getRoot();
}
