/*
 * Shows a full-screen, swipeable gallery of images whose relative paths come from the starting
 * Intent, opening at the passed position. onCreate reads the extras into imageList before
 * attaching ImagePagerAdapter. The adapter builds one PhotoView per page and has Picasso load the
 * full URL into an ImageTarget. A SwipeBackLayout fades the window out as the user drags to leave.
 * The back key and the on-screen back button both finish the activity directly.
 */
package com.tellevan.chutdeal.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;

import com.tellevan.chutdeal.R;
import com.tellevan.chutdeal.base.BaseActivity;
import com.tellevan.chutdeal.network.PicUrl;
import com.tellevan.chutdeal.ui.view.ExtendedViewPager;
import com.tellevan.chutdeal.ui.view.SwipeBackLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import uk.co.senab.photoview.PhotoView;

import java.util.ArrayList;

public final class DetailImageActivity extends BaseActivity {
    /**
     * Assigned in onCreate from the image_list extra before the adapter is attached; the adapter
     * reads it for both the page count and each page's path.
     */
    private ArrayList<String> imageList;
    private SwipeBackLayout swipeBackLayout;

    final class ImagePagerAdapter extends PagerAdapter {

        public ImagePagerAdapter() {
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the PhotoView returned from instantiateItem, so removing it drops
            // exactly that page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            ArrayList<String> imageList = DetailImageActivity.this.imageList;
            return imageList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            String imgUrl = PicUrl.INSTANCE.getImgUrl();
            ArrayList<String> imageList = DetailImageActivity.this.imageList;
            String url = imgUrl + imageList.get(position);
            ImageTarget target = new ImageTarget(photoView);
            // Picasso holds targets only weakly, so the tag keeps a strong reference from the page
            // view and stops the target being collected before the image arrives.
            photoView.setTag(target);
            RequestCreator creator = Picasso.with(DetailImageActivity.this).load(url);
            // A height of 0 keeps the aspect ratio, e.g. a 2000x1000 image on a 1080-pixel-wide
            // screen is scaled to 1080x540.
            creator.resize(DetailImageActivity.this.getApp().getScreenWidth(), 0);
            creator.into(target);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes without calling super, so the base class's back handling is skipped.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                finish();
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Status bar colour can only be set from Lollipop on.
            window.setStatusBarColor(0xff222222);
        }
        swipeBackLayout = (SwipeBackLayout) findViewById(R.id.swipe_layout);
        SwipeBackLayout swipeBackLayout2 = swipeBackLayout;
        swipeBackLayout2.setEnableFlingBack(false);
        SwipeBackLayout swipeBackLayout3 = swipeBackLayout;
        swipeBackLayout3.setOnSwipeBackListener(new SwipeBackLayout.OnSwipeBackListener() {
            @Override // com.tellevan.chutdeal.ui.view.SwipeBackLayout.OnSwipeBackListener
            public final void onSwipe(float fraction, float secondFraction) {
                // Fade the whole window out as the user swipes back
                float interpolation = new DecelerateInterpolator(1.2f).getInterpolation(1 - fraction);
                // Alpha is 1 - fraction^2.4 here: fraction 0 gives 1, fraction 0.5 gives about
                // 0.81 and fraction 0.9 about 0.22, so the fade starts slowly and speeds up.
                Window window2 = getWindow();
                View decorView = window2.getDecorView();
                decorView.setAlpha(interpolation);
            }
        });

        Intent intent = getIntent();
        imageList = intent.getStringArrayListExtra("image_list");
        // Defaults to 0 when the extra is absent, which opens the first image.
        int intExtra = intent.getIntExtra("position", 0);

        ExtendedViewPager extendedViewPager = (ExtendedViewPager) findViewById(R.id.view_pager);
        extendedViewPager.setAdapter(new ImagePagerAdapter());
        // The pager already starts at page 0, so only a non-zero index needs setting.
        if (intExtra != 0) {
            extendedViewPager.setCurrentItem(intExtra);
        }
        // Keeps up to five pages on each side of the current one alive, so nearby images are not
        // destroyed and reloaded when paging back and forth.
        extendedViewPager.setOffscreenPageLimit(5);
    }

    @Override
    public String getScreenName() {
        return "상세 이미지";
    }

    @Override
    protected boolean hasCustomTransition() {
        return true;
    }

    @Override
    protected boolean isDoubleBackToExit() {
        return false;
    }
}
