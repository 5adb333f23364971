/*
 * Supplies the fragments for the news pager: notices, company news and general news. The last page
 * is dropped when admin news is disabled.
 */
package ru.pelvovia.app.client.features.news.ui.list;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import ru.pelvovia.app.client.features.news.ui.list.common.CommonNewsFragment;
import ru.pelvovia.app.client.features.news.ui.list.company.CompanyNewsFragment;
import ru.pelvovia.app.client.features.notices.ui.list.NoticesFragment;

public class NewsPagerAdapter extends FragmentStateAdapter
{
    /**
     * Boxed flag read by getItemCount, where true limits the pager to its first two pages.
     */
    protected Boolean adminNewsDisabled;

    public NewsPagerAdapter(@NonNull FragmentActivity fragmentActivity, Boolean adminNewsDisabled)
    {
        super(fragmentActivity);
        this.adminNewsDisabled = adminNewsDisabled;
    }

    public void setAdminNewsDisabled(Boolean adminNewsDisabled)
    {
        this.adminNewsDisabled = adminNewsDisabled;
        // This tells ViewPager2 that the page count may have changed, so it rebinds its pages.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position)
    {
        switch (position)
        {
            case 0:
                return new NoticesFragment();
            case 1:
                return new CompanyNewsFragment();
            default:
                return new CommonNewsFragment();
        }
    }

    @Override
    public int getItemCount()
    {
        return adminNewsDisabled ? 2 : 3;
    }
}
