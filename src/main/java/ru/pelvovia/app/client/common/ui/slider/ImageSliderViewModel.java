package ru.pelvovia.app.client.common.ui.slider;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The images are set only once per model. position is 0-based and is changed only through
 * updatePosition.
 */
public class ImageSliderViewModel extends ViewModel {

    /**
     * Список изображений.
     */
    protected ArrayList<String> images;

    /**
     * Текущая позиция.
     */
    protected int position = 0;

    /**
     * Инитим слайдер.
     */
    public void init(ArrayList<String> images, int position) {
        // Later calls are ignored while a list is held. This keeps the slides and the position
        // across recreation of the fragment.
        if (this.images == null) {
            this.images = images;
            this.position = position;
        }
    }

    /**
     * Обновлям позицию в слайдере.
     */
    public void updatePosition(int position) {
        this.position = position;
    }

    /**
     * Получаем текущую позицию в слайдере.
     */
    public int getPosition() {
        return this.position;
    }

    /**
     * Смотрим количество изображений в слайдере.
     */
    public int count() {
        // No list counts as zero images.
        return images != null ? images.size() : 0;
    }

    /**
     * Получам список изображений.
     */
    public List<String> getImages() {
        return images == null ? Collections.emptyList() : images;
    }

    /**
     * Берем конкретное изображение.
     */
    public String get(int position) {
        // An out-of-range position gives an empty string instead of an exception.
        return position >= 0 && position < count() ? images.get(position) : "";
    }
}
