package ru.pelvovia.app.client.features.marketplace.ui.products.categories;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.iSearchable;
import ru.pelvovia.app.client.common.base.interfaces.iStaticPrimaryActionAdapter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.databinding.FragmentCategoryListBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCategorySelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.lookups.SpanSizeLookup;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

/**
 * Fragment for displaying a list of categories in the marketplace.
 * Supports product and favorites selection, category selection, search functionality, and static primary action adapter behavior.
 * <p>This fragment uses a {@link GridLayoutManager} to display items in a grid and a {@link CategoryListProxyAdapter} for data display.</p>
 */
public class CategoryListFragment extends Fragment implements iProductSelection, iFavoriteSelection, iCategorySelection, iSearchable,
        iStaticPrimaryActionAdapter {
    /**
     * Each of these is set up in onCreateView, so they are replaced whenever the fragment's view
     * is recreated.
     */
    protected FragmentCategoryListBinding binding;
    protected CategoryListViewModel viewModel;
    protected CategoryListProxyAdapter adapter;

    /**
     * Creates the view for the fragment, sets up the adapter and layout manager, and attaches observers to the ViewModel.
     *
     * @param inflater LayoutInflater to inflate the fragment's layout
     * @param container ViewGroup container for the fragment
     * @param savedInstanceState Bundle containing the saved state of the fragment
     *
     * @return the root {@link View} of the fragment layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so search state and loaded lists outlast view recreation. It is
        // fetched first because the adapter below takes the current search text from it.
        this.viewModel = new ViewModelProvider(this).get(CategoryListViewModel.class);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_list, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // The adapter must exist before setupLayoutManager, whose span lookup is built around it.
        this.adapter = new CategoryListProxyAdapter(this, this.viewModel.getSearchText());
        this.binding.categoryList.setAdapter(this.adapter);
        this.setupAppBar();
        this.setupLayoutManager();
        // Attached last: LiveData delivers its current value on observe, and modelChanged needs
        // the binding and adapter ready.
        this.attachObservers();
        return this.binding.getRoot();
    }

    /**
     * Attaches observers to LiveData streams in the ViewModel (products and categories)
     * to handle data updates and state changes.
     */
    protected void attachObservers() {
        // Both streams feed the same handler because a change in either can change what is shown.
        // The view lifecycle owner stops delivery once the view is destroyed.
        this.viewModel.getProducts().observe(this.getViewLifecycleOwner(), (r) -> this.modelChanged());
        this.viewModel.getCategories().observe(this.getViewLifecycleOwner(), (r) -> this.modelChanged());
    }

    /**
     * Updates the adapter's data when the model observes any changes in products or categories.
     * Displays a preloader while loading data and updates the adapter accordingly.
     */
    protected void modelChanged() {
        // Both start as Resource.loading() in the view model, so the null check only covers values
        // never set.
        Resource<List<FeignCategory>> categories = this.viewModel.getCategories().getValue();
        Resource<List<FeignProduct>> products = this.viewModel.getProducts().getValue();

        if(products == null || categories == null) {
            this.binding.preloader.setVisibility(View.VISIBLE);
            return;
        }

        this.binding.preloader.setVisibility(View.GONE);
        // Holds back RecyclerView scroll-state restoration until the new lists are in place.
        // Otherwise a saved position would be applied to an empty adapter.
        this.adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);

        // Categories win only outside search mode and on success. Otherwise the product result is
        // tried, so with no search and failed categories, the empty product list set when a search
        // is cleared is shown instead.
        if(!this.viewModel.getIsSearch() && categories.getStatus() == Resource.Status.SUCCESS) {
            this.adapter.setCategories(categories.getData());
            // Only one of the two lists is ever non-empty after an update.
            this.adapter.setProducts(new ArrayList<>());
        } else if(products.getStatus() == Resource.Status.SUCCESS) {
            this.adapter.setProducts(products.getData());
            this.adapter.setCategories(new ArrayList<>());
        } else {
            // Reached while the relevant stream is still loading or has failed.
            this.binding.preloader.setVisibility(View.VISIBLE);
        }

        this.adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
    }

    /**
     * Sets up the layout manager for {@link RecyclerView}, specifying a grid layout with 2 spans.
     */
    protected void setupLayoutManager() {
        // Two spans; SpanSizeLookup decides per item whether it takes one span or the full row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new SpanSizeLookup(this.adapter));
        this.binding.categoryList.setLayoutManager(layoutManager);
    }

    /**
     * Configures the application bar with a title and back button.
     */
    protected void setupAppBar() {
        this.binding.appbarBinding.appbarTitle.setText(R.string.menu_service_list);
        this.binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        // Acts as the system back button rather than a fixed navigation target.
        this.binding.appbarBinding.appbar.setNavigationOnClickListener((v) -> this.requireActivity().onBackPressed());
    }

    /**
     * Checks if the fragment is in search mode.
     *
     * @return {@code true} if in search mode, otherwise {@code false}
     */
    public Boolean isSearch() {
        return this.viewModel.getIsSearch();
    }

    /**
     * Initiates a search with the specified pattern.
     *
     * @param searchPattern the text pattern used for searching
     */
    @Override
    public void search(String searchPattern) {
        this.viewModel.search(searchPattern);
    }

    /**
     * Selects a category and navigates to the service list of the selected category.
     *
     * @param category the selected {@link FullCategoryInfoContains}
     */
    @Override
    public void selectCategory(FullCategoryInfoContains category) {
        // A null selection is ignored with no navigation.
        if(category != null) {
            Bundle bundle = new Bundle();
            // The keys "category_id" and "category_name" are read by the destination and must
            // match its argument names.
            bundle.putLong("category_id", category.getId());
            bundle.putString("category_name", category.getTranslate());
            Navigation.findNavController(requireView()).navigate(R.id.action_menu_root_categories_list_to_menu_service_list, bundle);
        }
    }

    /**
     * Selects a product and navigates to the detailed view of the selected product.
     *
     * @param product the selected {@link FullProductInfoContains}
     */
    @Override
    public void selectProduct(FullProductInfoContains product) {
        if(product != null) {
            Bundle bundle = new Bundle();
            // The key "product_id" must match the details destination's argument name.
            bundle.putLong("product_id", product.getId());
            Navigation.findNavController(requireView()).navigate(R.id.action_menu_root_categories_list_to_menu_service_details, bundle);
        }
    }

    /**
     * Removes the specified item from the favorites.
     *
     * @param item the {@link Identifiable} item to be removed from favorites
     */
    @Override
    public void removeFromFavorite(Identifiable item) {
        this.viewModel.deleteFromFavorites(item);
    }

    /**
     * Adds the specified product to the favorites.
     *
     * @param product the {@link Identifiable} product to be added to favorites
     */
    @Override
    public void addToFavorite(Identifiable product) {
        this.viewModel.addProductToFavorite(product);
    }

    /**
     * Handles the primary action button click, updating the banner seen preference
     * and navigating to the accommodation fragment.
     */
    @Override
    public void onActionInvoke() {
        // The banner is marked seen before leaving, so the flag is set even if navigation throws.
        Preferences.updateMarketplaceBannerSeen();
        Navigation.findNavController(requireView()).navigate(R.id.action_menu_root_categories_list_to_accommodation_fragment);
    }
}
