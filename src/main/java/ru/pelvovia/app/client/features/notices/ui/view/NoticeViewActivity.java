/*
 * Shows one notice. onCreate inflates the shared news layout and hides its slider, then registers
 * updateUI on the view model's LiveData and passes it the id from the intent. Each delivered
 * Notice hides the preloader and fills the header, the formatted date and the HTML body.
 */
package ru.pelvovia.app.client.features.notices.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityNewsViewBinding;
import ru.pelvovia.app.client.features.notices.entities.Notice;

/**
 * One notice by the Long extra "id" (from the list or a push link). Notices have no files, so the
 * news view layout is shown without its slider.
 */
public class NoticeViewActivity extends DefaultActivity {
    protected NoticeViewModel viewModel;
    protected ActivityNewsViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_view);
        binding.setLifecycleOwner(this);
        binding.slider.setVisibility(View.GONE);

        setupAppBar();

        viewModel = new ViewModelProvider(this).get(NoticeViewModel.class);
        viewModel.getNotice().observe(this, this::updateUI);
        // When the intent has no "id" extra, 0 is passed on as the id.
        viewModel.init(getIntent().getLongExtra("id", 0));
    }

    private void updateUI(Notice notice) {
        binding.preloader.setVisibility(View.GONE);
        binding.header.setText(notice.getTitle());
        binding.publishedAt.setText(DateHelper.asDate(notice.getCreatedAt()));
        // Null content is loaded as an empty page. The HTML is loaded without a base URL.
        binding.webView.loadDataWithBaseURL(null, notice.getContent() != null ? notice.getContent() : "", "text/html", "utf-8", null);
    }
}
