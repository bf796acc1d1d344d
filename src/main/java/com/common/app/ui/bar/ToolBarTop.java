/*
 * Custom top bar with left, middle and right slots inflated from one layout; each side holds an
 * image and a text view inside its own container. A side's setters show its container, show either
 * the image or the text and hide the other, set the content and attach a click listener. All views
 * are looked up once in the constructor, so setters can be called right after creation.
 */
package com.common.app.ui.bar;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltarel.rmu.rfid.R;

public class ToolBarTop extends LinearLayout {

    private LinearLayout mLlLeft;
    private ImageView mIvLeft;
    private TextView mTvLeft;

    private ImageView mIvMiddle;
    private TextView mTvMiddle;

    private LinearLayout mLlRight;
    private ImageView mIvRight;
    private TextView mTvRight;
    private Context mContext;
    private View mRootView;

    public ToolBarTop(Context context) {
        this(context, null);
    }

    public ToolBarTop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ToolBarTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initParams(context);
        initView();
    }


    private void initParams(Context context) {
        mContext = context;
    }

    private void initView() {
        // Passing this as root attaches the inflated layout to this bar, so mRootView is this view
        // itself and the lookups below search inside it.
        mRootView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_top, this);
        mLlLeft = mRootView.findViewById(R.id.ll_left);
        mIvLeft = mRootView.findViewById(R.id.iv_left);
        mTvLeft = mRootView.findViewById(R.id.tv_left);

        mIvMiddle = mRootView.findViewById(R.id.iv_middle);
        mTvMiddle = mRootView.findViewById(R.id.tv_middle);

        mLlRight = mRootView.findViewById(R.id.ll_right);
        mIvRight = mRootView.findViewById(R.id.iv_right);
        mTvRight = mRootView.findViewById(R.id.tv_right);
    }


    /**
     * Only sets the click listener on the left image; it changes neither visibility nor the
     * drawable, so the image must already be visible for the back action to be reachable.
     */
    public void setLeftBack(final Activity activity) {
        mIvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });
    }

    public void setLeftTextView(String leftText, OnClickListener listener) {
        mLlLeft.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.GONE);
        mTvLeft.setVisibility(View.VISIBLE);
        mTvLeft.setText(leftText);
        // A null listener leaves any earlier listener on the text in place, unlike the image
        // setters.
        if (listener != null)
            mTvLeft.setOnClickListener(listener);
    }

    public void setLeftTextView(int leftTextRes, OnClickListener listener) {
        mLlLeft.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.GONE);
        mTvLeft.setVisibility(View.VISIBLE);
        mTvLeft.setText(leftTextRes);
        if (listener != null)
            mTvLeft.setOnClickListener(listener);
    }

    public void setLeftImageView(int drawableRes, OnClickListener listener) {
        mLlLeft.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvLeft.setVisibility(View.GONE);
        mIvLeft.setImageResource(drawableRes);
        // Set even when null, which removes an earlier listener from the image.
        mIvLeft.setOnClickListener(listener);
    }

    /**
     * Runs the same steps as setLeftImageView; nothing here shapes the image differently.
     */
    public void setLeftCircleImageView(int drawableRes, OnClickListener listener) {
        mLlLeft.setVisibility(View.VISIBLE);
        mIvLeft.setVisibility(View.VISIBLE);
        mTvLeft.setVisibility(View.GONE);
        mIvLeft.setImageResource(drawableRes);
        mIvLeft.setOnClickListener(listener);
    }


    /**
     * INVISIBLE keeps the left slot's space in the layout, unlike GONE, so the other slots do not
     * shift.
     */
    public void hideLeft() {
        mLlLeft.setVisibility(View.INVISIBLE);
    }

    public void setTitle(String title) {
        mTvMiddle.setText(title);
    }

    /**
     * Takes a string resource id; a number that is not a valid resource id makes TextView throw.
     */
    public void setTitle(int title) {
        mTvMiddle.setText(title);
    }

    public void hideRight() {
        mLlRight.setVisibility(View.INVISIBLE);
    }


    public void setRightText(String rightText, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(rightText);
        // Same rule as on the left: a null listener keeps the previous one on the right text.
        if (listener != null)
            mTvRight.setOnClickListener(listener);
    }

    public void setRightText(int rightTextRes, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.GONE);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(rightTextRes);
        if (listener != null)
            mTvRight.setOnClickListener(listener);
    }

    public void setRightImageView(int drawableRes, OnClickListener listener) {
        mLlRight.setVisibility(View.VISIBLE);
        mIvRight.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.GONE);
        mIvRight.setImageResource(drawableRes);
        mIvRight.setOnClickListener(listener);
    }

}
