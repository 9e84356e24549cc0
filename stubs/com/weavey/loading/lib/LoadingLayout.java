// Stand-in for the loading library's LoadingLayout (not served): called members only, on FrameLayout.
package com.weavey.loading.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a page's content and shows, by status, the content or a page of its own instead:
 * 0 content, 1 empty, 2 error, 3 no network, 4 loading.
 */
public class LoadingLayout extends FrameLayout {

    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    private final List<View> content = new ArrayList<>();
    private final View[] pages = new View[5];

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The children from the layout file are the content. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            content.add(getChildAt(i));
        }
    }

    /** The page shown for status 1 (empty) from now on. */
    public void setEmptyPage(View view) {
        if (pages[Empty] != null) {
            removeView(pages[Empty]);
        }
        pages[Empty] = view;
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        for (View view : content) {
            view.setVisibility(status == Success ? VISIBLE : GONE);
        }
        for (int i = Empty; i < pages.length; i++) {
            if (i == status && pages[i] == null) {
                pages[i] = defaultPage(i);
                addView(pages[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            if (pages[i] != null) {
                pages[i].setVisibility(i == status ? VISIBLE : GONE);
            }
        }
    }

    private View defaultPage(int status) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER);
        page.setClickable(true);
        page.setBackgroundColor(0xFFFFFFFF);
        if (status == Loading) {
            page.addView(new ProgressBar(getContext()));
        }
        TextView text = new TextView(getContext());
        text.setText(status == Loading ? "加载中..." : status == Empty ? "暂无数据"
                : status == No_Network ? "无网络连接，请检查网络" : "加载失败，请稍后重试");
        page.addView(text);
        return page;
    }
}
