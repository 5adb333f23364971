/*
 * Keeps the gallery's image list and start position in a ViewModel, so they survive activity
 * re-creation.
 */
package ru.pelvovia.app.client.common.ui.gallery;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class GalleryViewModel extends ViewModel {

    /**
     * Список изображений.
     */
    protected ArrayList<String> images;

    /**
     * Текущая позиция.
     */
    protected int position;

    /**
     * Список изображений.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Текущая позиция.
     */
    public int getPosition() {
        return position;
    }

    /**
     * Инициализация модели.
     */
    public void init(ArrayList<String> images, int position) {
        // Only the first call that supplies a non-null list is kept, and later calls are ignored.
        // Passing a null list leaves the model open to the next call.
        if(this.images == null) {
            this.images = images;
            this.position = position;
        }
    }
}
