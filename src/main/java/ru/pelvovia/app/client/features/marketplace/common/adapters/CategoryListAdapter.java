/*
 * Shows a marketplace list in one RecyclerView. At the top are one or two fixed rows: a search
 * field, plus a primary action button when Preferences.requireMarketplaceBannerSeen() is true.
 * After them comes a row per category, then a row per product. setCategories and setProducts diff
 * the old list against the new one and report the changes through NotifyOffsetCallback, which is
 * given the adapter position where that block starts. getItemViewType, onBindViewHolder and
 * getItemCount all rely on the same layout of staticOffset plus the two list sizes. Clicks,
 * favorite changes and searches from the holders come back through this adapter's interface
 * methods and go straight to the provider.
 */
package ru.pelvovia.app.client.features.marketplace.common.adapters;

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
import ru.pelvovia.app.client.common.base.interfaces.iPicassoProvider;
import ru.pelvovia.app.client.common.base.interfaces.iSearchable;
import ru.pelvovia.app.client.common.base.interfaces.iStaticPrimaryActionAdapter;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.features.marketplace.common.callbacks.CategoryDiffCallback;
import ru.pelvovia.app.client.features.marketplace.common.callbacks.NotifyOffsetCallback;
import ru.pelvovia.app.client.features.marketplace.common.callbacks.ProductDiffCallback;
import ru.pelvovia.app.client.features.marketplace.common.holders.CategoryViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.PrimaryActionViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.ProductViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.StaticSearchViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCategorySelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

/**
 * T must implement every interface the adapter implements, so each forwarded call has a target on
 * the provider.
 */
public abstract class CategoryListAdapter<T extends iProductSelection &
  iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter>
  extends RecyclerView.Adapter<RecyclerView.ViewHolder>
  implements iPicassoProvider, iProductSelection, iStaticPrimaryActionAdapter,
  iFavoriteSelection, iCategorySelection, iSearchable {

    protected List<FeignCategory> categories = new ArrayList<>();
    protected List<FeignProduct> products = new ArrayList<>();
    protected String initialSearchText;
    /**
     * Number of fixed rows before the categories, either 2 or 1. It is fixed at construction, so a
     * later change in Preferences does not move the rows of an existing adapter.
     */
    protected final int staticOffset;
    protected T provider;

    public CategoryListAdapter(T provider,
                               String initialSearchText) {
        this.initialSearchText = initialSearchText;
        this.provider = provider;
        this.staticOffset = Preferences.requireMarketplaceBannerSeen() ? 2 : 1;
    }

    public void setCategories(List<FeignCategory> categories) {
        // The diff is taken before the field is replaced because it needs the old list. The
        // callback is given staticOffset because category index 0 sits at adapter position
        // staticOffset.
        DiffUtil.DiffResult diffResult = new CategoryDiffCallback<>(this.categories, categories).calculate();
        this.categories = categories;
        diffResult.dispatchUpdatesTo(new NotifyOffsetCallback(this, staticOffset));
    }

    public void setProducts(List<FeignProduct> products) {
        DiffUtil.DiffResult diffResult = new ProductDiffCallback<>(this.products, products).calculate();
        this.products = products;
        // Products start after the static rows and the current categories; for example, offset 2
        // with 3 categories gives 5. The category count used is whatever setCategories last
        // stored, so the order of calls between the two setters decides which offset is used here.
        diffResult.dispatchUpdatesTo(new NotifyOffsetCallback(this, staticOffset + categories.size()));
    }

    /**
     * Linear scan of the current products that compares ids with equals, so two distinct Long
     * objects with the same value match. Returns null when no product has the id, including when
     * the list is empty.
     */
    public FeignProduct getProduct(Long id) {
        for (FeignProduct product : products) {
            if (product.getId().equals(id)) {
                return product;
            }
        }
        return null;
    }

    /**
     * The static row types are numbered so that position + 1 yields them: position 0 gives
     * TYPE_STATIC_SEARCH and position 1 gives TYPE_PRIMARY_ACTION.
     */
    private static final int TYPE_STATIC_SEARCH = 1;
    private static final int TYPE_PRIMARY_ACTION = 2;
    private static final int TYPE_CATEGORY = 3;
    private static final int TYPE_PRODUCT = 4;

    @Override
    public int getItemViewType(int position) {
        // Worked case with staticOffset 2, 3 categories and 4 products: positions 0 and 1 are the
        // static rows, 2 to 4 are categories and 5 to 8 are products. With staticOffset 1, only
        // position 0 is static, and it is the search row.
        return position < staticOffset
          ? position + 1 : position < staticOffset + categories.size()
          ? TYPE_CATEGORY : TYPE_PRODUCT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        switch (viewType) {
            case TYPE_STATIC_SEARCH:
                return new StaticSearchViewHolder(
                  this,
                  DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_search_item, parent, false
                  ).getRoot(), initialSearchText);
            case TYPE_PRIMARY_ACTION:
                return new PrimaryActionViewHolder(
                  this,
                  DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_action_button_item, parent, false
                  ).getRoot()
                );
            case TYPE_CATEGORY:
                return new CategoryViewHolder<>(
                  this,
                  DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_category_item, parent, false
                  ).getRoot());
            // Covers TYPE_PRODUCT and any other unexpected type.
            default:
                return new ProductViewHolder<>(
                  this,
                  DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_product_item, parent, false
                  ).getRoot());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Static search and action holders are not bound here; they get the adapter and the
        // initial search text when they are created.
        switch (holder.getItemViewType()) {
            // The category index is the position minus staticOffset, so position 3 with offset 2
            // reads categories.get(1). The same index is passed to the holder.
            case TYPE_CATEGORY:
                ((CategoryViewHolder) holder).bind(
                  (FullCategoryInfoContains) categories.get(position - staticOffset),
                  position - staticOffset);
                break;
            // The product index subtracts both the static rows and the categories, so with offset
            // 2 and 3 categories, position 6 maps to products.get(1).
            case TYPE_PRODUCT:
                ((ProductViewHolder) holder).bind(
                  (FullProductInfoContains) products.get(
                    position - categories.size() - staticOffset),
                  position - categories.size() - staticOffset);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is never below staticOffset, so the static rows still show when both lists are
        // empty.
        return categories.size() + products.size() + staticOffset;
    }

    @Override
    public void onActionInvoke() {
        // This and the following overrides forward holder events unchanged to the provider, so
        // provider must be non-null by the time a holder calls them.
        provider.onActionInvoke();
    }

    @Override
    public String getPrimaryActionText() {
        return "Предложить свою услугу";
    }

    @Override
    public void selectProduct(FullProductInfoContains product) {
        provider.selectProduct(product);
    }

    @Override
    public void removeFromFavorite(Identifiable favorite) {
        provider.removeFromFavorite(favorite);
    }

    @Override
    public void addToFavorite(Identifiable product) {
        provider.addToFavorite(product);
    }

    @Override
    public void selectCategory(FullCategoryInfoContains category) {
        provider.selectCategory(category);
    }

    @Override
    public void search(String pattern) {
        provider.search(pattern);
    }

    /**
     * Stays null until CategoryListAdapter_MembersInjector or another injector sets it.
     */
    @Inject
    @Named("provideStoragePicasso")
    protected Picasso picasso;

    @Override
    public Picasso getPicasso() {
        return picasso;
    }
}
