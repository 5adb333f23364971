/*
 * Pager adapter that shows images from an ImageSliderViewModel. The first time a position is
 * built, instantiateItem creates an ImageView, caches it in images, and starts a Picasso load with
 * a placeholder and the registered transformations. ImageSliderCallback adds the position to
 * loaded when the load succeeds and notifies the listener. When a position is built again, the
 * cached view is reused and the listener gets change instead of load. getLoadedSlide returns a
 * view only after its image has loaded, which is what the fragment uses for resizing and click
 * handling.
 */
package ru.pelvovia.app.client.common.ui.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.ui.slider.listeners.iImageChange;

public class ImageSliderAdapter extends PagerAdapter {
    /**
     * Picasso.
     */
    @Inject
    @Named("providedCrmPicasso")
    protected Picasso picasso;

    /**
     * Модель.
     */
    protected final ImageSliderViewModel model;

    /**
     * Контекст.
     */
    protected final Context context;

    /**
     * Список изображений.
     */
    protected final HashMap<Integer, ImageView> images;

    /**
     * Список загруженных изображений.
     */
    protected final ArrayList<Integer> loaded;

    /**
     * Трансформации.
     */
    protected final ArrayList<Transformation> transformations;

    /**
     * Слушатель события изменения изображения.
     */
    protected iImageChange listener;

    /**
     * Конструктор.
     *
     * @param context - контекст.
     * @param model   - модель.
     */
    public ImageSliderAdapter(Context context, ImageSliderViewModel model) {
        this.model = model;
        this.context = context;
        this.images = new HashMap<>();
        this.loaded = new ArrayList<>();
        this.transformations = new ArrayList<>();
        // Injection runs in the constructor, so picasso is set before the pager can call
        // instantiateItem.
        App.getInstance().getAppComponent().inject(this);
    }

    /**
     * Подключение слушателя.
     *
     * @param listener - слушатель.
     */
    public void addOnChangeImage(iImageChange listener) {
        this.listener = listener;
    }

    /**
     * Добавление трансформации для изображения.
     *
     * @param transformation - трансформация.
     */
    public void addTransformation(Transformation transformation) {

        // Не добавляем дубли.
        for (Transformation t : transformations) {
            // Duplicates are judged by class, not equality. A second instance of the same
            // Transformation class is dropped even if its settings differ.
            if (t.getClass().equals(transformation.getClass())) {
                return;
            }
        }

        // Добавляем трансформацию в список.
        transformations.add(transformation);
    }

    @Override
    public int getCount() {
        // Without a model the pager shows no pages.
        return model != null ? model.count() : 0;
    }

    @Override
    public ImageView instantiateItem(ViewGroup container, int position) {
        ImageView view;

        /**
         * Если вью для изображения уже создано.
         */
        if (images.containsKey(position)) {
            view = images.get(position);
        } else {
            view = new ImageView(context);
        }

        if (!images.containsKey(position)) {
            // The listener is called here without a null check, so addOnChangeImage must run
            // before the first page is built. isFirstLoaded is true only while the cache is still
            // empty, which is for the very first position built.
            listener.load(view, position, images.size() == 0);
            // The loaded list is shared with the callback, which appends the position only when
            // the load succeeds.
            picasso.load(model.get(position)).placeholder(Helper.getPlaceholder()).transform(transformations).into(view, new ImageSliderCallback(position, view, loaded, listener));
            images.put(position, view);
        } else if (listener != null) {
            listener.change(view, position);
        }

        // destroyItem removes the view from the container but not from the cache, so a revisited
        // position re-adds the same ImageView.
        container.addView(view);
        return Objects.requireNonNull(view);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Получение реального загруженного изображения на конкретном индексе.
     *
     * @param index - индекс изображения.
     */
    public ImageView getLoadedSlide(int index) {
        // A slide counts only when it is both cached and loaded. For example, index 2 returns null
        // while its download is still pending.
        return loaded.contains(index) && images.containsKey(index) ? images.get(index) : null;
    }

    /**
     * Получение текущего слайда.
     */
    public ImageView getCurrentLoadedSlide() {
        return getLoadedSlide(model.getPosition());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so identity comparison is
        // enough.
        return view == object;
    }
}
