package ru.pelvovia.app.client.common.ui.slider;

import android.widget.ImageView;

import com.squareup.picasso.Callback;

import java.util.ArrayList;

import ru.pelvovia.app.client.common.ui.slider.listeners.iImageChange;

/**
 * Picasso callback for one slide. It writes into the adapter's shared loaded list, which is what
 * getLoadedSlide checks.
 */
class ImageSliderCallback implements Callback {
    /**
     * Позиция загруженного изображения.
     */
    protected final Integer position;
    /**
     * Загруженное изображение.
     */
    protected final ImageView imageView;
    /**
     * Список загруженных изображений.
     */
    protected final ArrayList<Integer> loaded;
    /**
     * Слушатель события изменения изображения в слайдере.
     */
    protected final iImageChange listener;

    /**
     * Конструктор.
     *
     * @param position  - позиция изображения.
     * @param imageView - загруженное изображение.
     * @param loaded    - список загруженных изображений.
     * @param listener  - слушатель события изменения изображения.
     */
    public ImageSliderCallback(final Integer position, final ImageView imageView, final ArrayList<Integer> loaded, final iImageChange listener) {
        this.position = position;
        this.imageView = imageView;
        this.loaded = loaded;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Добавляем загруженное изображение в список
        loaded.add(position);

        if (listener != null) {
            listener.change(imageView, position);
        }
    }

    @Override
    public void onError(Exception e) {

    }
}
