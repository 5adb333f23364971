/*
 * ViewPager adapter that creates one ImageView per URL on demand, loads it through the injected
 * Picasso instance, and removes it when the pager destroys the page. The page object is the view
 * itself, which isViewFromObject relies on.
 */
package ru.pelvovia.app.client.common.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.support.Helper;

/**
 * Pages of the gallery: one full-size image per url.
 */
public class GalleryAdapter extends PagerAdapter {

    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;

    protected final Context context;

    protected final ArrayList<String> images;

    public GalleryAdapter(Context context, ArrayList<String> images) {
        this.context = context;
        this.images = images;
        // Injection runs in the constructor, so picasso is set before the pager asks for any page.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than throwing.
        return images != null ? images.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The URL is read by position on each call, and the placeholder shows until the download
        // finishes. A changed list needs notifyDataSetChanged before the pager notices it.
        picasso.load(images.get(position)).placeholder(Helper.getPlaceholder()).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the ImageView that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
