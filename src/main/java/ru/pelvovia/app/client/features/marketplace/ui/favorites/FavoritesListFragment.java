/*
 * Shows the current user's favorites in a RecyclerView and passes list actions to the view model.
 * On view creation it builds the view model, the binding, an adapter that uses this fragment as
 * its action handler, and an observer that pushes each successful favorites list into that
 * adapter. Remove, restore and add callbacks from the list become view model requests. Selecting a
 * product navigates to the service details screen with the product's id.
 */
package ru.pelvovia.app.client.features.marketplace.ui.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentFavoritesListBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteRemovable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteRestores;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;

public class FavoritesListFragment extends Fragment implements iProductSelection, iFavoriteRemovable, iFavoriteSelection, iFavoriteRestores {
    protected FragmentFavoritesListBinding binding;
    protected FavoritesListViewModel viewModel;
    protected FavoritesListProxyAdapter adapter;
    protected FavoritesObserver observer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FavoritesListViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorites_list, container, false);
        // Lets LiveData expressions in the layout follow the view lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        adapter = new FavoritesListProxyAdapter(this);
        // With PREVENT_WHEN_EMPTY, the saved scroll position is held back until the adapter has
        // items, so it is not lost while the list is still loading.
        adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        // The observer holds only the adapter. Creating a new one for each view ties it to the
        // adapter that belongs to that view.
        observer = new FavoritesObserver(adapter);
        // Инициализация списка
        binding.productList.setAdapter(adapter);
        // Установка заголовка
        setupAppBar();
        // Подписка на изменения
        viewModel.getFavorites().observe(getViewLifecycleOwner(), observer);
        return binding.getRoot();
    }

    protected void setupAppBar() {
        binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        // Hands the back arrow to the activity's normal back handling.
        binding.appbarBinding.appbar.setNavigationOnClickListener(view -> this.requireActivity().onBackPressed());
        binding.appbarBinding.appbarTitle.setText(R.string.menu_favorites_list);
    }



    // Обработчики

    @Override
    public void removeFavorite(iFullFavoriteInfoContains item) {
        // Takes a full favorite record and deletes it through deleteFavorite. The
        // removeFromFavorite path further down deletes by any Identifiable instead.
        viewModel.deleteFavorite(item);
    }

    @Override
    public void restoreFavorite(iFullFavoriteInfoContains item) {
        // Restoring adds the wrapped product again rather than the favorite record itself.
        viewModel.addProductToFavorite(item.getProduct());
    }

    @Override
    public void removeFromFavorite(Identifiable item) {
        viewModel.deleteFromFavorites(item);
    }

    @Override
    public void addToFavorite(Identifiable product) {
        viewModel.addProductToFavorite(product);
    }

    // Интерфейсы

    @Override
    public void selectProduct(FullProductInfoContains product) {
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", product.getId());

        NavController navController = Navigation.findNavController(requireView());
        // navigate throws IllegalArgumentException if this action cannot be reached from the
        // current destination.
        navController.navigate(
                R.id.action_menu_navigation_favorites_to_menu_service_details,
                bundle
        );
    }
}
