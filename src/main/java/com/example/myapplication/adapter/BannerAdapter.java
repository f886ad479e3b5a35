/*
 * Pages through a list of image sources, building one full-size ImageView per page and loading it
 * with Glide. setAdList supplies the list, and getCount reports 0 while it is null. Each page's
 * view is also the key object returned by instantiateItem, so isViewFromObject compares by
 * identity and destroyItem removes that same view.
 */
package com.example.myapplication.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.gif.GifOptions;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    /**
     * Raw list; each element is passed straight to Glide's load, so it must be a source type Glide
     * accepts, such as a URL string.
     */
    private List mAdList;

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        if (mAdList == null) {
            return 0;
        }
        return mAdList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView ad = new ImageView(container.getContext());
        ad.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // FIT_XY stretches the image to the page, ignoring its aspect ratio.
        ad.setScaleType(ImageView.ScaleType.FIT_XY);
        RequestOptions requestOptions = new RequestOptions();
        // Caches both the original and the decoded data on disk and keeps the memory cache in use;
        // the GIF option then shows animated images as still frames.
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
        requestOptions = requestOptions.set(GifOptions.DISABLE_ANIMATION, true);

        RequestBuilder<Drawable> glide = Glide.with(container.getContext())
                .load(mAdList.get(position));
        glide.apply(requestOptions);
        glide.into(ad);

        // The view must be added to the container before it is returned, or the pager has nothing
        // to show for this position.
        container.addView(ad);
        return ad;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Only stores the reference; the pager picks up a changed count after notifyDataSetChanged is
     * called.
     */
    public void setAdList(List adList) {
        mAdList = adList;
    }
}
