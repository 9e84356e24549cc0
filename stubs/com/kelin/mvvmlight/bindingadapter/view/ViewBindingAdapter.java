// Stand-in for MVVMLight's view ViewBindingAdapter (not served): the static adapter generated bindings call.
package com.kelin.mvvmlight.bindingadapter.view;

import android.view.View;

import com.kelin.mvvmlight.command.ReplyCommand;

/** Binding adapters for any View. */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    /** A click on view runs the command; a null command leaves the click doing nothing. */
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) {
                clickCommand.execute();
            }
        });
    }
}
