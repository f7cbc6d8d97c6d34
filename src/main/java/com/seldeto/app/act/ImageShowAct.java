/*
 * Shows a set of picture URLs full screen, one ViewPager page per URL, starting at a chosen index.
 * startImageActivity puts the URL array and the index into the Intent and starts the screen with a
 * scale-up animation from a thumbnail. initViews reads both extras back, builds each page's image
 * view only when the pager asks for it, and keeps the "n/total" counter matched to the selected
 * page. The urls array read in initViews gives both the page count and the counter's total.
 */
package com.seldeto.app.act;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.utils.GlideUtils;

/**
 * Full-screen picture viewer. The pictures are paged sideways, the counter shows "current/total",
 * and a tap on a picture closes the screen.
 */
public class ImageShowAct extends BaseActivity {
    @BindView(R.id.image_show_viewpager)
    ViewPager viewPager;
    @BindView(R.id.image_show_index)
    AppCompatTextView tx_index;

    private String[] urls;

    /**
     * Opens the viewer at position. The ImageView at that position is where the opening zoom
     * starts; callers may pass the same view in every slot.
     */
    public static void startImageActivity(Activity activity, ImageView[] imageViews, String[] urls, int position) {
        // The animation grows from this view's current bounds at offset 0,0. A view that has not
        // been laid out yet has width and height 0, so the animation then starts from an empty
        // rectangle.
        ImageView view = imageViews[position];
        ActivityOptionsCompat options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        activity.startActivity(new Intent(activity, ImageShowAct.class)
                .putExtra("urls", urls)
                .putExtra("position", position), options.toBundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_image_show;
    }

    @Override
    protected void initViews() {
        setToolBarVisibility(View.GONE);
        setToolbarColor(R.color.black);
        goneLine();
        urls = getIntent().getStringArrayExtra("urls");
        // Pages are created by instantiateItem and removed by destroyItem. The object that
        // identifies each page is the image view itself, so isViewFromObject can compare by
        // identity.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AppCompatImageView imageView = new AppCompatImageView(ImageShowAct.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.loadNormal(ImageShowAct.this, urls[position], imageView, R.mipmap.icon_loadfail_big);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tx_index.setText((position + 1) + "/" + urls.length);
            }
        });
        // A missing "position" extra opens the first picture.
        int position = getIntent().getIntExtra("position", 0);
        viewPager.setCurrentItem(position);
        // The pager already starts on item 0, so for position 0 no onPageSelected fires and the
        // counter is set here directly. With position 2 and 5 urls it reads "3/5".
        tx_index.setText((position + 1) + "/" + urls.length);
    }
}
