/*
 * Shows the tabbed news screen, with a ViewPager2 filled by NewsPagerAdapter and tab titles set by
 * TabLayoutMediator. The pages stay hidden behind a preloader until the site settings arrive. The
 * ViewModel supplies those settings as a Resource. On success they decide whether the third page
 * exists, and on error the activity opens the error screen and closes itself.
 */
package ru.pelvovia.app.client.features.news.ui.list;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityNewsBinding;
import ru.pelvovia.app.client.features.common.errors.ErrorActivity;
import ru.pelvovia.app.client.features.site.entities.SiteSettings;

public class NewsListActivity extends DefaultActivity
{
    protected NewsListViewModel viewModel;
    protected ActivityNewsBinding binding;
    protected NewsPagerAdapter newsPagerAdapter;
    protected TabLayoutMediator tabLayoutMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewsListViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        binding.setLifecycleOwner(this);

        setupAppBar();

        // The pager starts with all three pages, and the count is only narrowed once the settings
        // load.
        newsPagerAdapter = new NewsPagerAdapter(this, false);
        binding.pager.setAdapter(newsPagerAdapter);

        // Titles follow adapter positions: 0 is notices, 1 is company news and 2 is general news,
        // while any position past 2 gets no text.
        tabLayoutMediator = new TabLayoutMediator(binding.tabs, binding.pager,
                (tab, position) -> {
                    switch (position) {
                        case 0:
                            tab.setText("Уведомления");
                            break;
                        case 1:
                            tab.setText("Компания");
                            break;
                        case 2:
                            tab.setText("ЖКХ");
                            break;
                    }
                });
        // attach runs after setAdapter so that the mediator builds tabs from the adapter's current
        // item count.
        tabLayoutMediator.attach();

        viewModel.siteSettings.observe(this, resource -> {
            SiteSettings data = resource.getData();

            switch (resource.getStatus())
            {
                case LOADING:
                    binding.newsContainer.setVisibility(View.GONE);
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    ErrorActivity.showErrorActivity();
                    finish();
                    break;
                case SUCCESS:
                    binding.newsContainer.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    // Missing data counts as hidden. For example, null settings give 2 pages,
                    // while a false flag gives 3.
                    newsPagerAdapter.setAdminNewsDisabled(data != null ? data.isAdminNewsHidden() : true);
                    break;
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp()
    {
        onBackPressed();
        return true;
    }
}
