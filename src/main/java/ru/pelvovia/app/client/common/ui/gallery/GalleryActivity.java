/*
 * Full-screen image pager. It reads a list of image strings from the intent extra "images" and a
 * start index from "position", and stores both in GalleryViewModel. It then feeds the list to a
 * GalleryAdapter on a ViewPager and scrolls the pager to that index. The app bar title reads "N из
 * M", a 1-based slide number over the total, and is rewritten on every page selection. The Up
 * arrow behaves like back.
 */
package ru.pelvovia.app.client.common.ui.gallery;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityGalleryBinding;

public class GalleryActivity extends DefaultActivity {

    /**
     * Биндинг активити.
     */
    protected ActivityGalleryBinding binding;

    /**
     * Модель.
     */
    protected GalleryViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Инитим модель и биндинг.
        viewModel = new ViewModelProvider(this).get(GalleryViewModel.class);
        // The view model keeps the first values it receives, so a re-created activity does not
        // overwrite them from the intent. A missing "position" extra defaults to 0.
        viewModel.init(getIntent().getStringArrayListExtra("images"), getIntent().getIntExtra("position", 0));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        // Lets the layout's bindings follow this activity's lifecycle.
        binding.setLifecycleOwner(this);

        // Конфигурируем аппбар.
        setupAppBar();

        // Обновляем заголовок.
        ((TextView) findViewById(R.id.appbar__title)).setText(viewModel.getPosition() + 1 + " из " + viewModel.getImages().size());

        // Инитим адаптер.
        binding.pager.setAdapter(new GalleryAdapter(this, viewModel.getImages()));

        // Скроллим пэйджер к нужному слайду.
        binding.pager.setCurrentItem(viewModel.getPosition());

        // Подключаем слушатель для изменения заголовка.
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) { }

            // Pager positions are 0-based, so selecting position 2 of 5 images shows "3 из 5".
            @Override
            public void onPageSelected(int position) {
                ((TextView) findViewById(R.id.appbar__title)).setText(position + 1 + " из " + viewModel.getImages().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        // Returning true reports that Up navigation was handled here.
        return true;
    }
}
