package ru.pelvovia.app.client.common.ui.slider;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Transformation;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.gallery.GalleryActivity;
import ru.pelvovia.app.client.common.ui.slider.listeners.iImageChange;

/**
 * Image slider with previous and next buttons and a "position / count" indicator. Tapping a loaded
 * slide opens GalleryActivity.
 */
public class ImageSliderFragment extends Fragment {

    /**
     * Слайдер.
     */
    protected ViewPager pager;

    /**
     * Кнопка: следующий.
     */
    protected Button next;

    /**
     * Кнопка: назад.
     */
    protected Button prev;

    /**
     * Индикатор.
     */
    protected TextView indicator;

    /**
     * Адаптер.
     */
    protected ImageSliderAdapter adapter;

    /**
     * Вью.
     */
    protected View view;

    /**
     * Модель.
     */
    protected ImageSliderViewModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Инитим вью.
        view = inflater.inflate(R.layout.fragment_image_slider, container, false);

        // Инитим модель.
        initModel();

        // Биндим вью на фрагмент.
        initFragment();

        // Обновляем метрики.
        updateMetrics();

        // Инитим обработчики для вью.
        initListeners();

        return view;
    }

    /**
     * Инициализация модели.
     */
    private void initModel() {
        model = new ViewModelProvider(this).get(ImageSliderViewModel.class);
    }


    /**
     * Обновление метрики.
     */
    private void updateMetrics() {
        // Если одна картинка.
        if (model.count() == 1) {
            // With a single image the buttons and the indicator are hidden.
            view.setVisibility(View.VISIBLE);
            next.setVisibility(View.GONE);
            prev.setVisibility(View.GONE);
            indicator.setVisibility(View.GONE);
        }
        // Если нет картинок.
        else if (model.count() == 0) {
            // With no images the whole slider is hidden.
            view.setVisibility(View.GONE);
        }
        // Если много картинок.
        else {
            view.setVisibility(View.VISIBLE);
            next.setVisibility(View.VISIBLE);
            prev.setVisibility(View.VISIBLE);
            indicator.setVisibility(View.VISIBLE);
            updateIndicator();
        }

        // Оповещаем адаптер о том, что произошли изменения.
        adapter.notifyDataSetChanged();
    }

    /**
     * Инит фрагмента.
     */
    private void initFragment() {
        // вью слайдера.
        pager = (ViewPager) view.findViewById(R.id.pager);
        // кнопка вперед.
        next = (Button) view.findViewById(R.id.next);
        // кнопка назад.
        prev = (Button) view.findViewById(R.id.prev);
        // индикатор.
        indicator = (TextView) view.findViewById(R.id.indicator);

        // подключение адаптера.
        adapter = new ImageSliderAdapter(getContext(), model);
        pager.setAdapter(adapter);
    }

    /**
     * Инит прослушки событий.
     */
    private void initListeners() {
        // слушатель кнопки "Следующий".
        next.setOnClickListener(new NextListener());

        // слушатель кнопки "Предыдущий".
        prev.setOnClickListener(new PrevListener());

        // слушатель слайдера.
        pager.addOnPageChangeListener(new SlideListener());

        // слушатель изменения картинки.
        adapter.addOnChangeImage(new ImageChangeListener());
    }

    /**
     * Задание слайдов для изображений.
     */
    public void setSlides(ArrayList<String> images, int position) {
        // Call only after onCreateView, because model and adapter are created there. An empty list
        // is passed as null so the model stays open to a later init. A non-empty list is accepted
        // only once.
        model.init(images.size() == 0 ? null : images, position);

        updateMetrics();

        pager.setCurrentItem(model.getPosition(), false);
    }

    /**
     * Задание слайдов для изображений.
     */
    public void setSlides(ArrayList<String> images) {
        setSlides(images, 0);
    }

    /**
     * Добавление трансформации для изображения.
     *
     * @param transformation - трансформация.
     */
    public void addTransformation(Transformation transformation) {
        adapter.addTransformation(transformation);
    }

    /**
     * Обновление значения индикатора.
     */
    public void updateIndicator() {
        // Shown 1-based: position 2 of 5 gives "3 / 5".
        indicator.setText((model.getPosition() + 1) + " / " + model.count());
    }

    /**
     * Переключение на следующий слайд.
     */
    public void next() {
        // Wraps forward. At position 4 of 5 it goes to 0, otherwise to position + 1.
        pager.setCurrentItem(model.getPosition() < model.count() - 1 ? model.getPosition() + 1 : 0, true);
    }

    /**
     * Переключение на предыдущий слайд.
     */
    public void prev() {
        // Wraps backward. Position 0 of 5 gives (5) - 1 = 4, and position 3 gives 2.
        pager.setCurrentItem((model.getPosition() > 0 ? model.getPosition() : model.count()) - 1, true);
    }

    /**
     * Открытие галереи на весь экран с текущего слайда.
     */
    private final View.OnClickListener OPEN_FULL_SCREEN = v -> {
        // Passes the list and the position under the keys GalleryActivity reads.
        Intent intent = new Intent(requireContext(), GalleryActivity.class);
        intent.putStringArrayListExtra("images", (ArrayList<String>) model.getImages());
        intent.putExtra("position", model.getPosition());
        startActivity(intent);
    };

    /**
     * Ресайз для слайдера для конкретного изображения.
     *
     * @param slide - слайд.
     */
    private void resizeForSlide(ImageView slide) {
        // The slide's drawable must be a BitmapDrawable, so call this only for slides that
        // finished loading.
        final Bitmap bitmap = ((BitmapDrawable) slide.getDrawable()).getBitmap();

        // Подгоняем высоту под пропорции изображения.
        if (view.getMeasuredWidth() != 0) {
            // Height follows the image aspect ratio plus 20. An 800x600 bitmap at width 1080 gives
            // 600 * 1080 / 800 = 810, then 830.
            view.getLayoutParams().height = (int) ((float) bitmap.getHeight() * view.getMeasuredWidth() / bitmap.getWidth()) + 20;
            view.requestLayout();
        } else {
            // Width is 0 before the first layout, so retry once the view has been laid out.
            view.post(() -> resizeForSlide(slide));
        }
    }

    /**
     * Обновление метрик для загруженного слайда.
     */
    private void updateMetricsForLoadedSlide() {
        // Null until the current slide has loaded. The loaded image's callback later calls this
        // again through change.
        final ImageView current = adapter.getCurrentLoadedSlide();

        // Если слайд существует.
        if (current != null) {
            // Подключаем обработчик для открытия полноэкранного изображения.
            current.setOnClickListener(OPEN_FULL_SCREEN);

            // Ресайзим картинку под изображение.
            resizeForSlide(current);
        }
    }

    /**
     * Слушатель события переключения слайдов.
     */
    class SlideListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // Обновляем позицию в модели.
            model.updatePosition(position);

            // Ресайзим слайдер под размер изображения.
            updateMetricsForLoadedSlide();

            // Обновляем индикатор.
            updateIndicator();
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * Слушатель кнопки назад.
     */
    class PrevListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            prev();
        }
    }

    /**
     * Слушатель кнопки вперед.
     */
    class NextListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            next();
        }
    }

    /**
     * Слушатель события изменения изображения в слайдере.
     */
    class ImageChangeListener implements iImageChange {

        @Override
        public void change(ImageView loaded, int position) {
            // The arguments are ignored. Only the current slide is resized, so loads of
            // neighbouring pages do not change the height.
            updateMetricsForLoadedSlide();
        }

        @Override
        public void load(final ImageView load, final int position, Boolean isFirstLoaded) {
            /**
             * Менят высоту вью после получения размеров.
             */

            if (isFirstLoaded) {
                if (view.getMeasuredWidth() != 0) {
                    view.getLayoutParams().height = Float.valueOf(view.getMeasuredWidth() * 0.75f).intValue();
                    view.requestLayout();
                } else {
                    // Width is 0 before layout, so retry after the view has been measured.
                    view.post(() -> load(load, position, true));
                }
            }
        }
    }
}
