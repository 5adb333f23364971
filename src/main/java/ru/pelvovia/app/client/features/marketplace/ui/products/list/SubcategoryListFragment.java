/*
 * Shows one marketplace category as a scrolling list of its child categories and its products,
 * taking the category id and title from the fragment arguments. onCreateView gets the view model,
 * inflates the binding, attaches the list adapter, sets up the app bar, starts loading through the
 * view model and then observes the model's two LiveData lists. A change to either list goes
 * through modelChanged, which fills the adapter only once both have loaded. The adapter calls back
 * into the fragment for product and category taps, favorites and its banner action, and the
 * fragment turns these into navigation or view model calls.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.iSearchable;
import ru.pelvovia.app.client.common.base.interfaces.iStaticPrimaryActionAdapter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.databinding.FragmentProductListBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCategorySelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

public class SubcategoryListFragment extends Fragment implements
        iProductSelection,
        iFavoriteSelection,
        iCategorySelection ,
        iSearchable,
        iStaticPrimaryActionAdapter
{
    protected SubcategoryListViewModel viewModel;
    protected FragmentProductListBinding binding;
    protected SubcategoryListProxyAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Scoped to the fragment, not its view, so the model and its loaded data outlive view
        // re-creation, and a later onCreateView gets the same instance back.
        viewModel = new ViewModelProvider(this).get(SubcategoryListViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);

        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Seeded with the last pattern passed to search, or null before any search, so a rebuilt
        // view starts from the model's current search text.
        adapter = new SubcategoryListProxyAdapter(this, viewModel.getSearchText());
        // Holds back scroll-position restoration while the adapter is empty, so a saved position
        // isn't used up against an empty list before data arrives.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        binding.productList.setAdapter(adapter);

        setupAppBar();
        setupViewModel();

        attachObservers();

        return binding.getRoot();
    }

    protected void attachObservers()
    {
        viewModel.getProducts().observe(getViewLifecycleOwner(), resource -> modelChanged());
        viewModel.getCategories().observe(getViewLifecycleOwner(), resource -> modelChanged());
    }

    protected void modelChanged()
    {
        Resource<List< FeignCategory >> categories = viewModel.getCategories().getValue();
        Resource<List< FeignProduct >> products = viewModel.getProducts().getValue();

        // Both lists must be SUCCESS; any other status of either one, an error included, keeps the
        // preloader shown and leaves the adapter as it was. Example: categories SUCCESS with
        // products still LOADING only shows the preloader.
        if (products == null || categories == null || categories.getStatus() != Resource.Status.SUCCESS || products.getStatus() != Resource.Status.SUCCESS)
        {
            binding.preloader.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.preloader.setVisibility(View.GONE);

            // Restoration is blocked while the two lists are set one after the other and allowed
            // again after both, so a saved scroll position is applied to the full list rather than
            // to the categories alone.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);

            adapter.setCategories(categories.getData());
            adapter.setProducts(products.getData());

            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
        }
    }

    protected void setupAppBar()
    {
        binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        binding.appbarBinding.appbar.setNavigationOnClickListener(view -> requireActivity().onBackPressed());
    }

    protected void setupViewModel()
    {
        Bundle arguments = getArguments();

        // The screen cannot work without arguments; if the bundle exists but has no category_id
        // key, Bundle.getLong reads it as 0.
        if (arguments == null)
        {
            throw new RuntimeException("Category id not passed");
        }

        // init skips loading when this id matches the one already loaded, so a re-created view
        // keeps the model's data without a refetch.
        viewModel.init(arguments.getLong("category_id"));
        binding.appbarBinding.appbarTitle.setText(arguments.getString("category_name"));
    }

    @Override
    public void search(String pattern)
    {
        viewModel.search(pattern);
    }

    @Override
    public void selectProduct(FullProductInfoContains product)
    {
        if (product != null)
        {
            Bundle bundle = new Bundle();
            bundle.putLong("product_id", product.getId());

            Navigation.findNavController(requireView()).navigate(R.id.action_menu_service_list_to_menu_service_details, bundle);
        }
    }

    @Override
    public void selectCategory(FullCategoryInfoContains category)
    {
        if (category != null)
        {
            Bundle bundle = new Bundle();
            bundle.putLong("category_id", category.getId());
            bundle.putString("category_name", category.getTranslate());

            // Opens this same screen again for the child category; the keys must match the ones
            // read in setupViewModel.
            Navigation.findNavController(requireView()).navigate(R.id.action_menu_service_list_self, bundle);
        }
    }

    @Override
    public void removeFromFavorite(Identifiable item)
    {
        viewModel.deleteFromFavorites(item);
    }

    @Override
    public void addToFavorite(Identifiable product)
    {
        viewModel.addProductToFavorite(product);
    }

    @Override
    public void onActionInvoke()
    {
        // The banner is marked seen before leaving for the accommodation screen.
        Preferences.updateMarketplaceBannerSeen();

        Navigation.findNavController(requireView()).navigate(R.id.action_menu_service_list_to_accommodation_fragment);
    }
}
