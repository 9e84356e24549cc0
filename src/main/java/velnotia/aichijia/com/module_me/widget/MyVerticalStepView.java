/*
 * Builds the timeline from plain child views rather than a layout file. setmDatas turns each
 * StepBean into a horizontal row holding a round dot and a text column. dispatchDraw then draws
 * one connector through the dots, placed with the same dp(16), dp(8), dp(4) and dotSize the rows
 * use, so those sizes must change together in both places.
 */
package velnotia.aichijia.com.module_me.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import velnotia.aichijia.com.module_me.bean.StepBean;

/**
 * Vertical timeline of logistics steps: a dot per step on one line, its description and time
 * beside it. The PROCESSING (or STAR) step is drawn in the highlight colour, the rest in grey.
 */
public class MyVerticalStepView extends LinearLayout {

    private static final int HIGHLIGHT = Color.parseColor("#FA4E4A");
    private static final int NORMAL = Color.parseColor("#A1A1A1");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;

    public MyVerticalStepView(Context context) {
        this(context, null);
    }

    public MyVerticalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        dotSize = dp(10);
        linePaint.setColor(Color.parseColor("#E1E1E1"));
        linePaint.setStrokeWidth(dp(1));
    }

    /** Replaces the shown steps with the given list, in its order. */
    public void setmDatas(List<StepBean> datas) {
        // Old rows are removed first. So null or an empty list leaves the view empty, and a second
        // call never stacks rows.
        removeAllViews();
        if (datas == null) {
            return;
        }
        for (StepBean step : datas) {
            // A null state matches no constant, so that step gets a grey filled dot.
            boolean current = StepBean.STATE_PROCESSING.equals(step.getCurrentState())
                    || StepBean.STATE_STAR.equals(step.getCurrentState());
            int color = current ? HIGHLIGHT : NORMAL;

            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            row.setPadding(dp(16), dp(8), dp(16), dp(8));

            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // Default steps get a hollow ring: a 1dp stroke in the step colour around a white
            // fill. Every other state gets a solid dot.
            if (StepBean.STATE_DEFAULT.equals(step.getCurrentState())) {
                circle.setStroke(dp(1), color);
                circle.setColor(Color.WHITE);
            } else {
                circle.setColor(color);
            }
            dot.setBackground(circle);
            LayoutParams dotParams = new LayoutParams(dotSize, dotSize);
            dotParams.topMargin = dp(4);
            dotParams.rightMargin = dp(12);
            row.addView(dot, dotParams);

            LinearLayout texts = new LinearLayout(getContext());
            texts.setOrientation(VERTICAL);
            texts.addView(text(step.getDescription(), 14, current ? HIGHLIGHT : Color.parseColor("#323232")));
            texts.addView(text(step.getTime(), 12, NORMAL));
            // Width 0 with weight 1 gives the text column all the row width left after the dot, so
            // long descriptions wrap instead of running past the edge.
            row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The line joins the first dot's centre to the last one's, under the dots.
        if (getChildCount() > 1) {
            float x = dp(16) + dotSize / 2f;
            // Worked at density 2: x = 32 + 10 = 42 px. A first row at top 0 gives y = 16 + 8 + 10
            // = 34 px, the centre of its dot.
            float top = getChildAt(0).getTop() + dp(8) + dp(4) + dotSize / 2f;
            float bottom = getChildAt(getChildCount() - 1).getTop() + dp(8) + dp(4) + dotSize / 2f;
            // Drawn before super.dispatchDraw, so the rows and their dots paint over the line.
            // With fewer than two rows nothing is drawn.
            canvas.drawLine(x, top, x, bottom, linePaint);
        }
        super.dispatchDraw(canvas);
    }

    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.START);
        return tv;
    }

    private int dp(int v) {
        // Rounds to the nearest pixel: at density 1.5, dp(1) is 2 px and dp(10) is 15 px.
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
