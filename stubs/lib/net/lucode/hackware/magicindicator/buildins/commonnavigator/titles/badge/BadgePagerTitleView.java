// Stands in for MagicIndicator 1.7 (net.lucode.hackware.magicindicator), not served by any registry.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Wraps a title and lays a badge view over it, placed by the x and y rules relative to the
 * title's text. With auto-cancel on (the default) the badge is removed once its tab is selected.
 */
public class BadgePagerTitleView extends FrameLayout implements IPagerTitleView {

    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private boolean mAutoCancelBadge = true;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView instanceof View) removeView((View) mInnerPagerTitleView);
        mInnerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            addView((View) innerPagerTitleView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setBadgeView(View badgeView) {
        if (mBadgeView != null) removeView(mBadgeView);
        mBadgeView = badgeView;
        if (badgeView != null) {
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setXBadgeRule(BadgeRule rule) {
        mXBadgeRule = rule;
    }

    public void setYBadgeRule(BadgeRule rule) {
        mYBadgeRule = rule;
    }

    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.onSelected(index, totalCount);
        if (mAutoCancelBadge) setBadgeView(null);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) mInnerPagerTitleView.onDeselected(index, totalCount);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBadgeView == null || !(mInnerPagerTitleView instanceof View)) return;
        View inner = (View) mInnerPagerTitleView;
        // The content box is the text's box centred in the title, or the whole title otherwise.
        float contentLeft = inner.getLeft(), contentRight = inner.getRight();
        float contentTop = inner.getTop(), contentBottom = inner.getBottom();
        // Here only a TextView inner title gets a text-sized content box, and any other title uses
        // its full bounds. The library instead asks any title that implements its measurable-title
        // interface for its content edges.
        if (inner instanceof TextView) {
            TextView textView = (TextView) inner;
            Paint.FontMetrics metrics = textView.getPaint().getFontMetrics();
            float textWidth = textView.getPaint().measureText(textView.getText().toString());
            float textHeight = metrics.descent - metrics.ascent;
            float centerX = inner.getLeft() + inner.getWidth() / 2f;
            float centerY = inner.getTop() + inner.getHeight() / 2f;
            contentLeft = centerX - textWidth / 2;
            contentRight = centerX + textWidth / 2;
            contentTop = centerY - textHeight / 2;
            contentBottom = centerY + textHeight / 2;
        }
        int badgeWidth = mBadgeView.getMeasuredWidth();
        int badgeHeight = mBadgeView.getMeasuredHeight();
        int x = mBadgeView.getLeft();
        int y = mBadgeView.getTop();
        if (mXBadgeRule != null) {
            x = (int) position(mXBadgeRule, contentLeft, contentTop, contentRight, contentBottom,
                    inner.getLeft() + inner.getWidth() / 2f, badgeWidth);
        }
        if (mYBadgeRule != null) {
            y = (int) position(mYBadgeRule, contentLeft, contentTop, contentRight, contentBottom,
                    inner.getTop() + inner.getHeight() / 2f, badgeHeight);
        }
        mBadgeView.layout(x, y, x + badgeWidth, y + badgeHeight);
    }

    private static float position(BadgeRule rule, float contentLeft, float contentTop, float contentRight,
                                  float contentBottom, float center, int badgeSize) {
        switch (rule.getAnchor()) {
            case CONTENT_LEFT:
                return contentLeft + rule.getOffset();
            case CONTENT_TOP:
                return contentTop + rule.getOffset();
            case CONTENT_RIGHT:
                return contentRight + rule.getOffset();
            case CONTENT_BOTTOM:
                return contentBottom + rule.getOffset();
            default:
                return center - badgeSize / 2f + rule.getOffset();
        }
    }
}
