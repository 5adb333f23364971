/*
 * Shows one news item. onCreate binds the layout, finds the slider fragment and asks NewsViewModel
 * for the item whose id comes in the intent, and updateUI fills the views each time the item is
 * emitted. The observer is attached before init, so the first emitted value always finds it. After
 * a rotation, the kept view model's LiveData hands the last item to the new activity.
 */
package ru.pelvovia.app.client.features.news.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderFragment;
import ru.pelvovia.app.client.databinding.ActivityNewsViewBinding;
import ru.pelvovia.app.client.features.files.entities.CrmFile;
import ru.pelvovia.app.client.features.news.entities.News;

/**
 * One news item (common or company) by the Long extra "id": header, date, HTML body and the
 * image slider of its files.
 */
public class NewsViewActivity extends DefaultActivity {
    protected NewsViewModel viewModel;
    protected ActivityNewsViewBinding binding;
    protected ImageSliderFragment slider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_view);
        binding.setLifecycleOwner(this);

        setupAppBar();

        // The slider fragment is declared in the layout, so it exists once setContentView has run.
        slider = (ImageSliderFragment) getSupportFragmentManager().findFragmentById(R.id.slider);

        viewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        viewModel.getNews().observe(this, this::updateUI);
        // A missing extra gives 0, and that 0 is passed on as the id.
        viewModel.init(getIntent().getLongExtra("id", 0));
    }

    private void updateUI(News news) {
        // The preloader stays visible until the first item arrives.
        binding.preloader.setVisibility(View.GONE);
        binding.header.setText(news.getTitle());
        binding.publishedAt.setText(DateHelper.asDate(news.getCreatedAt()));
        // Null content is replaced by an empty page, and the body is loaded as UTF-8 HTML without
        // a base URL.
        binding.webView.loadDataWithBaseURL(null, news.getContent() != null ? news.getContent() : "", "text/html", "utf-8", null);

        ArrayList<String> images = new ArrayList<>();
        if (news.getSlides() != null) {
            for (CrmFile file : news.getSlides()) {
                // Only image files go to the slider; the other files are skipped.
                if (file.isImage()) {
                    images.add(file.getUrl());
                }
            }
        }

        // With no images the slider view is hidden and setSlides is not called, so it keeps what
        // it had before.
        binding.slider.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (!images.isEmpty()) {
            slider.setSlides(images);
        }
    }
}
