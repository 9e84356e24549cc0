/*
 * Binds sign-in day items into RecyclerView rows through BaseQuickAdapter. Each row's background,
 * texts and colour come from two string flags on the item, ifSign and ifShow, compared against
 * "1". Each row's day label comes from its position in the list. The caller can set
 * isStartAnimation through setStartAnimation; while it is true, convert starts a slide-up
 * animation on the award box of every row that is signed but not shown. The animation's end
 * callback clears the flag again.
 */
package velnotia.aichijia.com.module_me.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evteza.lib_common.model.SignDayBean;

import java.util.List;

import velnotia.aichijia.com.module_me.R;

public class SignDayAdapter extends BaseQuickAdapter<SignDayBean, BaseViewHolder> {

    /**
     * true 开启签到动画
     */
    private boolean isStartAnimation = false;

    public SignDayAdapter(List<SignDayBean> data) {
        super(R.layout.me_item_rv_sign_day, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignDayBean item) {
        // setGone's boolean means "visible", so the first row hides view_line and every later row
        // shows it. Both branches are needed because holders are recycled between positions.
        int layoutPosition = helper.getLayoutPosition();
        if (layoutPosition == 0) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }

        // There are four cases. TextUtils.equals treats null as not "1", so a null flag takes the
        // else branch. For example, ifSign "1" with ifShow "0" and award 5 gives the signed box
        // background and "+5" in tv_num_box, animated only while the flag is set.
        if (TextUtils.equals(item.getIfSign(), "1")) {
            if (TextUtils.equals(item.getIfShow(), "1")) {
                helper.setBackgroundRes(R.id.tv_sign_day, R.mipmap.ic_sign_day_signed);
            } else {
                // The award appears only in tv_num_box here, not on tv_sign_day, which is cleared
                // below.
                helper.setText(R.id.tv_num_box, "+" + item.getAward());
                if (isStartAnimation) {
                    startAnimation((TextView) helper.getView(R.id.tv_num_box));
                }
                helper.setBackgroundRes(R.id.tv_sign_day, R.mipmap.ic_sign_day_signed_box);
            }
            // Signed rows use this colour for the day label and unsigned rows use the one below.
            // Both branches set a colour so a recycled holder never keeps the other state's
            // colour.
            helper.setTextColor(R.id.tv_sign_day_num, Color.parseColor("#FA4E4A"));
            // Clears any "+award" text a recycled holder may still carry from an unsigned, shown
            // row.
            helper.setText(R.id.tv_sign_day, "");

        } else {
            if (TextUtils.equals(item.getIfShow(), "1")) {
                helper.setBackgroundRes(R.id.tv_sign_day, R.drawable.bg_me_unsigned);
                // Only unsigned rows with ifShow "1" print the award on the day circle itself.
                helper.setText(R.id.tv_sign_day, "+" + item.getAward());
            } else {
                helper.setBackgroundRes(R.id.tv_sign_day, R.mipmap.ic_sign_day_unsigned_box);
                helper.setText(R.id.tv_sign_day, "");
            }
            helper.setTextColor(R.id.tv_sign_day_num, Color.parseColor("#874414"));
        }
        // The label is derived from the row position, not from any item field. For example,
        // position 2 gives "第3天", so reordering the data renumbers the days.
        helper.setText(R.id.tv_sign_day_num, "第" + (helper.getLayoutPosition() + 1) + "天");
    }

    /**
     * 启动签到动画方法
     *
     * @param object 动画View
     */
    public void startAnimation(final TextView object) {
        // The view moves from its own place straight up. getDimension returns dp_26 converted to
        // pixels, and the negative Y delta means upward. The X delta is zero.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -mContext.getResources().getDimension(R.dimen.dp_26));

        translateAnimation.setInterpolator(new DecelerateInterpolator());

        //设置动画执行的时间
        translateAnimation.setDuration(800);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The award box is visible only while the animation runs.
                object.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the box and clearing the flag stops later rebinds from replaying the
                // animation. Rows bound before this callback fires still animate, because the flag
                // is still true for them.
                object.setVisibility(View.GONE);
                isStartAnimation = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        object.startAnimation(translateAnimation);
    }

    public boolean isStartAnimation() {
        return isStartAnimation;
    }

    public void setStartAnimation(boolean startAnimation) {
        isStartAnimation = startAnimation;
    }
}
