/*
 * Shows a RecyclerView list made of one or two fixed leading rows, then every category, then every
 * product, and forwards each action from those rows to the provider given to the constructor.
 * Adapter positions map to list indexes by subtracting staticOffset, and for products also the
 * current category count. getItemViewType, onBindViewHolder, getItemCount and both setters all
 * depend on that same layout. The setters diff the old list against the new one and replay the
 * changes through NotifyOffsetCallback, so each notification lands on the shifted adapter
 * position. Each holder receives this adapter, which implements the selection, search, action and
 * Picasso interfaces it needs.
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
import ru.pelvovia.app.client.features.marketplace.common.holders.PrimaryActionViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.ProductViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.StaticSearchViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.holders.SubcategoryViewHolder;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.Identifiable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCategorySelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.relations.categories.FeignCategory;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

/**
 * Abstract, so a concrete subclass fixes T. T must implement all five callback interfaces, which
 * lets every forwarding method below pass its call straight to provider.
 */
public abstract class SubcategoryListAdapter<T extends iProductSelection & iFavoriteSelection & iCategorySelection & iSearchable & iStaticPrimaryActionAdapter>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements iPicassoProvider, iProductSelection, iStaticPrimaryActionAdapter, iFavoriteSelection, iSearchable, iCategorySelection {

    /**
     * Set by field injection with the Picasso bound under this name. It stays null until injection
     * runs, so getPicasso returns null before then.
     */
    @Inject
    @Named("provideStoragePicasso")
    protected Picasso picasso;

    /**
     * Receives every action that rows report to this adapter; it is assigned once, in the
     * constructor.
     */
    protected T provider;

    /**
     * Used only when the search holder is created, as that row's starting text.
     */
    protected String initialSearchText;

    protected Long loaded;
    /**
     * Both lists start empty so that getItemCount and the first diff work before any data arrives.
     * The setters store the caller's list reference itself rather than a copy.
     */
    protected List<FeignProduct> products = new ArrayList<>();
    protected List<FeignCategory> categories = new ArrayList<>();

    /**
     * The two static types equal position + 1 for the leading rows, which is how getItemViewType
     * maps positions 0 and 1 to them.
     */
    private static final int TYPE_STATIC_SEARCH = 1;
    private static final int TYPE_PRIMARY_ACTION = 2;
    private static final int TYPE_CATEGORY = 3;
    private static final int TYPE_PRODUCT = 4;

    /**
     * Count of fixed rows before the categories: 2 (search and primary action) or 1 (search only).
     */
    protected final int staticOffset;

    public SubcategoryListAdapter(T context, String initialSearchText) {
        this.initialSearchText = initialSearchText;
        this.provider = context;
        // The preference is read once here, so a later change to it does not alter the row layout
        // of an adapter that already exists.
        this.staticOffset = Preferences.requireMarketplaceBannerSeen() ? 2 : 1;
    }

    public void setCategories(List<FeignCategory> categories) {
        // The diff must be computed before the field is replaced, because it compares the current
        // list with the new one. Categories start at staticOffset, so with an offset of 2,
        // removing category index 0 becomes notifyItemRangeRemoved(2, 1).
        DiffUtil.DiffResult result = new CategoryDiffCallback<>(this.categories, categories).calculate();
        this.categories = categories;
        result.dispatchUpdatesTo(new NotifyOffsetCallback<>(this, this.staticOffset));
    }

    public void setProducts(List<FeignProduct> products) {
        DiffUtil.DiffResult result = new ProductDiffCallback<>(this.products, products).calculate();
        this.products = products;
        // Products follow the categories, so the shift adds the category count as read at the
        // moment of this call. For example, with offset 1 and 3 categories, a product inserted at
        // index 0 is notified at adapter position 4.
        result.dispatchUpdatesTo(new NotifyOffsetCallback<>(this, this.staticOffset + this.categories.size()));
    }

    /**
     * Linear scan that returns the first product whose id equals the argument, or null when none
     * matches. Each element needs a non-null id because equals is called on it.
     */
    public FeignProduct getProduct(Long id) {
        for (FeignProduct category : products) {
            if (category.getId().equals(id)) {
                return category;
            }
        }
        return null;
    }

    /**
     * Same scan over categories, with the same null result when no id matches.
     */
    public FeignCategory getCategory(Long id) {
        for (FeignCategory category : categories) {
            if (category.getId().equals(id)) {
                return category;
            }
        }
        return null;
    }

    @Override
    public Picasso getPicasso() {
        return picasso;
    }

    /**
     * With staticOffset 2 and 3 categories: position 0 gives type 1 (search), 1 gives type 2
     * (action), 2–4 give categories, and 5 onward give products. With staticOffset 1, only
     * position 0 is static.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < staticOffset) {
            return position + 1;
        } else if (position < staticOffset + categories.size()) {
            return TYPE_CATEGORY;
        } else {
            return TYPE_PRODUCT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type not listed falls through to the product layout.
        switch (viewType) {
            case TYPE_STATIC_SEARCH:
                return new StaticSearchViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_search_item, parent, false).getRoot(), initialSearchText);
            case TYPE_PRIMARY_ACTION:
                return new PrimaryActionViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_action_button_item, parent, false).getRoot());
            case TYPE_CATEGORY:
                return new SubcategoryViewHolder(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_subcategory_item, parent, false).getRoot());
            case TYPE_PRODUCT:
            default:
                return new ProductViewHolder<>(this, DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_product_item, parent, false).getRoot());
        }
    }

    /**
     * Static rows are not bound here, because the search holder gets its text when it is
     * constructed. With offset 2 and 3 categories, position 3 binds category index 1 and position
     * 6 binds product index 1.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_CATEGORY:
                ((SubcategoryViewHolder) holder).bind(categories.get(position - staticOffset), position);
                break;
            case TYPE_PRODUCT:
                ((ProductViewHolder) holder).bind(products.get(position - staticOffset - categories.size()), position - staticOffset - categories.size());
                break;
        }
    }

    /**
     * Fixed label that this adapter supplies through iStaticPrimaryActionAdapter.
     */
    @Override
    public String getPrimaryActionText() {
        return "Предложить свою услугу";
    }

    @Override
    public int getItemCount() {
        // Leading static rows plus both lists. This must stay in step with getItemViewType, or
        // positions past the end would be bound.
        return staticOffset + products.size() + categories.size();
    }

    /**
     * This and the remaining overrides pass each call unchanged to provider. Holders only ever
     * call the adapter, and the screen's behaviour lives in provider.
     */
    @Override
    public void onActionInvoke() {
        provider.onActionInvoke();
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
    public void addToFavorite(Identifiable favorite) {
        provider.addToFavorite(favorite);
    }

    @Override
    public void search(String text) {
        provider.search(text);
    }

    @Override
    public void selectCategory(FullCategoryInfoContains category) {
        provider.selectCategory(category);
    }


}
