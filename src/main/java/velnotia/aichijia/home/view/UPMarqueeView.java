/*
 * A ViewFlipper that cycles through a list of views supplied by the caller, animating each one in
 * and out every interval milliseconds and reporting taps with the tapped view's index. The
 * constructor applies the interval and the two marquee animations, and setViews replaces the
 * children and starts flipping. The listener is read when a tap happens, so it can be set before
 * or after setViews.
 */
package velnotia.aichijia.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import java.util.List;

import velnotia.aichijia.home.R;

public class UPMarqueeView extends ViewFlipper {

    /**
     * Left false and read only in init, which runs from the constructor, so the animation
     * resources keep their own durations and animDuration is never applied.
     */
    private boolean isSetAnimDuration = false;
    private int animDuration = 500;
    private OnItemClickListener onItemClickListener;
    private int interval = 3000;
    private Context mContext;

    public UPMarqueeView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context, attrs, 0);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        setFlipInterval(interval);
        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) animIn.setDuration(animDuration);
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) animOut.setDuration(animDuration);
        setOutAnimation(animOut);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early, leaving the current children and the flipping state
        // untouched.
        if (views == null||views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Captured per iteration so that each click handler reports its own index.
            final int position = i;
            views.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            // A view that already has a parent cannot be added again, so that parent is emptied
            // first, which also detaches any siblings it held.
            ViewGroup parent = (ViewGroup) views.get(i).getParent();
            if (parent != null){
                parent.removeAllViews();
            }
            addView(views.get(i));
        }
        // Flipping starts only after every view has been added.
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

}
