/*
 * Shows a four-page image banner as an intro guide, with the toolbar and back button hidden. The
 * banner does not loop. The enter view is shown only while the last page is selected. Tapping it
 * stores a value under "cwbl_verson_code", opens MainActivity and finishes.
 */
package com.seldeto.app.act;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.statuslayouts.LoadHelper;
import com.seldeto.app.utils.GlideUtils;
import com.seldeto.app.utils.SharePrefrenceUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class GuideAct extends BaseActivity {
    @BindView(R.id.guide_banner)
    Banner banner;
    @BindView(R.id.guide_enter)
    View enter;

    protected void initViews() {
        initStateLayout(new LoadHelper.EmptyClickListener() {
            public void reload() {}
        });
        showContent();
        goneBack();
        setToolBarVisibility(View.GONE);
        // Enter starts hidden and is shown only by onPageSelected on the last page.
        enter.setVisibility(View.GONE);
        banner.isAutoLoop(false);
        // 1 = centered indicator
        banner.setIndicatorGravity(1);
        // Each item is a drawable resource id that GlideUtils loads into the page's image view;
        // false turns off infinite looping, so swiping stops at the fourth image.
        banner.setAdapter(new BannerImageAdapter<Integer>(pics) {
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                GlideUtils.loadNormal(GuideAct.this, data.intValue(), holder.imageView);
            }
        }, false);
        // Registering the activity as lifecycle owner lets the banner follow its start, stop and
        // destroy.
        banner.addBannerLifecycleObserver(GuideAct.this);
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            public void onPageScrolled(int i, float v, int i1) {}

            public void onPageSelected(int i) {
                // Index 3 is the last of the four entries in pics (0 to 3); this number must
                // change if images are added or removed.
                enter.setVisibility(i == 3 ? View.VISIBLE : View.GONE);
            }

            public void onPageScrollStateChanged(int i) {}
        });
        enter.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The value is stored before the new screen starts, because the activity finishes
                // straight after.
                SharePrefrenceUtils.putByInfo(GuideAct.this, "cwbl_verson_code", "2001");
                startActivity(new Intent(GuideAct.this, MainActivity.class));
                finish();
            }
        });
    }

    protected int getLayoutId() {
        return R.layout.act_guide;
    }

    /**
     * The order of the entries sets the page order; the fourth is the page that shows enter.
     */
    private List<Integer> pics = new ArrayList<Integer>() {{
        add(R.mipmap.guide_adv1);
        add(R.mipmap.guide_adv2);
        add(R.mipmap.guide_adv3);
        add(R.mipmap.guide_adv4);
    }};
}
