/*
 * Lists the user's favorites in a RecyclerView with two kinds of row: a product row for a favorite
 * not marked deleted, and a removed row for one that is. setFavorites diffs the previous list
 * against the new one, ordered with deleted entries after the others. It then notifies this
 * adapter directly, since no fixed rows come before the favorites. Product selection and favorite
 * add, remove and restore calls from the holders are forwarded to actionProvider. Picasso and
 * Context come from member injection.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.iContextProvider;
import ru.pelvovia.app.client.common.base.interfaces.iPicassoProvider;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.marketplace.common.callbacks.FavoritesDiffCallback;
import ru.pelvovia.app.client.features.marketplace.common.holders.FavoriteRemovedViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.ProductViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteRemovable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteRestores;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullFavoriteInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.favorites.FeignFavorite;

public abstract class FavoritesListAdapter<T extends iProductSelection &
  iFavoriteRemovable & iFavoriteSelection & iFavoriteRestores>
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements iPicassoProvider, iProductSelection, iFavoriteRemovable,
  iFavoriteSelection, iFavoriteRestores, iContextProvider {

    protected List<FeignFavorite> favorites = new ArrayList<>();
    protected T actionProvider;

    public FavoritesListAdapter(T actionProvider) {
        this.actionProvider = actionProvider;
    }

    /**
     * The comparator returns 1 when only current is deleted, -1 when only other is deleted, and 0
     * otherwise, so it orders by the deleted flag alone. For example, [deleted A, B, deleted C, D]
     * puts B and D ahead of A and C. The diff runs before the field is replaced, so it still sees
     * the old list.
     */
    public void setFavorites(List<FeignFavorite> favorites) {
        // deleted favorites go last
        DiffUtil.DiffResult diffResult = new FavoritesDiffCallback<>(
          this.favorites, Lists.toSort(favorites,
          (current, other) -> current.isDeleted()
            ? (other.isDeleted() ? 0 : 1) : (other.isDeleted() ? -1 : 0))).calculate();
        this.favorites = favorites;
        // No offset callback is needed because each list index equals its adapter position.
        diffResult.dispatchUpdatesTo(this);
    }

    private static final int TYPE_IN_FAVORITE = 1;
    private static final int TYPE_FAVORITE_REMOVED = 2;

    @Override
    public int getItemViewType(int position) {
        // The size check returns TYPE_IN_FAVORITE for a position past the end of the list instead
        // of reading out of range.
        return position < favorites.size() && favorites.get(position).isDeleted()
          ? TYPE_FAVORITE_REMOVED : TYPE_IN_FAVORITE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        switch (viewType) {
            case TYPE_IN_FAVORITE:
                return new ProductViewHolder<>(
                  this,
                  DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_product_item, parent, false
                  ).getRoot());
            // default and TYPE_FAVORITE_REMOVED share one branch, so any unexpected type gets the
            // removed-row holder.
            default:
            case TYPE_FAVORITE_REMOVED:
                return new FavoriteRemovedViewHolder(
                  this,
                  DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_favorite_removed_item, parent, false
                  ).getRoot()
                );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A removed row is bound to the favorite itself. A product row is bound to what
        // getContainer() returns, reusing ProductViewHolder as CategoryListAdapter does.
        switch (holder.getItemViewType()) {
            case TYPE_FAVORITE_REMOVED:
                ((FavoriteRemovedViewHolder) holder).bind(
                  favorites.get(position), position);
                break;
            case TYPE_IN_FAVORITE:
                ((ProductViewHolder) holder).bind(
                  favorites.get(position).getContainer(), position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    protected Long loaded;

    @Override
    public void selectProduct(FullProductInfoContains product) {
        // Each action override passes the call on to actionProvider unchanged.
        actionProvider.selectProduct(product);
    }

    @Override
    public void removeFavorite(iFullFavoriteInfoContains item) {
        actionProvider.removeFavorite(item);
    }

    @Override
    public void restoreFavorite(iFullFavoriteInfoContains item) {
        actionProvider.restoreFavorite(item);
    }

    @Override
    public void removeFromFavorite(Identifiable favorite) {
        actionProvider.removeFromFavorite(favorite);
    }

    @Override
    public void addToFavorite(Identifiable product) {
        actionProvider.addToFavorite(product);
    }

    /**
     * picasso and context stay null until FavoritesListAdapter_MembersInjector or another injector
     * fills them; getPicasso and getContext return them as they are.
     */
    @Inject
    @Named("provideStoragePicasso")
    protected Picasso picasso;

    @Inject
    protected Context context;

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Picasso getPicasso() {
        return picasso;
    }
}
