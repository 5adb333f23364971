/*
 * Renders one product card: name, price, average rating with a star icon, performer, favorite
 * heart and a rounded preview image. The adapter type has to provide Picasso, product selection
 * and favorite operations, and the holder calls back into it on taps. The heart reflects
 * isInFavorite at bind time, and tapping it adds or removes according to that same flag.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.Locale;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.iPicassoProvider;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.common.transformers.RoundedTransformation;
import ru.pelvovia.app.client.databinding.ListProductItemBinding;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iFavoriteSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductSelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;

public class ProductViewHolder<T extends
        iPicassoProvider &
        iProductSelection &
        iFavoriteSelection
        > extends BaseViewHolder<FullProductInfoContains> {

    protected final T adapter;
    protected final ListProductItemBinding binding;

    public ProductViewHolder(T adapter, View itemView) {
        super(itemView);
        // The row listener is set before the binding is checked, so selection works even if the
        // layout could not be bound. The heart listener needs the binding.
        itemView.setOnClickListener(this::doSelect);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        if (binding != null) {
            binding.favoriteOperations.setOnClickListener(this::doFavorite);
        }
    }

    @Override
    protected void unlockItem() {
        binding.productName.setBackground(null);
        binding.productPrice.setBackground(null);
        binding.productPerformer.setBackground(null);
        binding.productRate.setBackground(null);
        binding.favoriteOperations.setVisibility(View.VISIBLE);
        binding.rateCount.setVisibility(View.VISIBLE);
        binding.rateAvg.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindNotNull(FullProductInfoContains item, int position) {
        binding.productName.setText(this.item.getName());
        binding.productPrice.setText(this.item.getDisplayPrice());
        if (item.getAverageRate() != null) {
            // Locale.US keeps a dot as the decimal separator, so 3.75 is shown as 3.8.
            binding.rateAvg.setText(String.format(Locale.US, "%.1f", item.getAverageRate()));
            binding.rateCount.setText(item.getComputedRateCount());
            binding.rateIcon.setVisibility(View.VISIBLE);
            binding.rateAvg.setVisibility(View.VISIBLE);

            // Icon thresholds: below 2 gives the empty star, above 4 the full star, and anything
            // from 2 to 4 inclusive the half star. For example, 4.0 still shows a half star.
            if (item.getAverageRate() < 2) {
                binding.rateIcon.setImageResource(R.drawable.ic_void_star);
            } else if (item.getAverageRate() > 4) {
                binding.rateIcon.setImageResource(R.drawable.ic_full_star);
            } else {
                binding.rateIcon.setImageResource(R.drawable.ic_half_star);
            }
        } else {
            // With no average, the count view shows fixed text and stays visible, while the icon
            // and the average are hidden.
            binding.rateIcon.setVisibility(View.GONE);
            binding.rateAvg.setVisibility(View.GONE);
            binding.rateCount.setText("оценок нет");
        }
        if (this.item.getPerformer() != null) {
            binding.productPerformer.setText(this.item.getPerformer().getName());
        } else {
            // Set explicitly so a reused view does not keep another product's performer name.
            binding.productPerformer.setText("");
        }
        if (this.item.isInFavorite()) {
            binding.favoriteOperations.setImageResource(R.drawable.ic_heart_filled);
        } else {
            binding.favoriteOperations.setImageResource(R.drawable.ic_heart_void);
        }
        String preview = this.item.getPreview();

        if (preview != null) {
            // Resized to 200 by 200 with centerCrop and rounded by RoundedTransformation(10). If
            // loading fails, the no-image drawable is shown.
            adapter.getPicasso()
                    .load(StorageFile.getPreviewUrl(preview))
                    .transform(new RoundedTransformation(10))
                    .placeholder(Helper.getPlaceholder())
                    .resize(200, 200)
                    .error(R.drawable.ic_no_image)
                    .centerCrop()
                    .into(binding.customerAvatar);
        } else {
            binding.customerAvatar.setImageResource(R.drawable.ic_no_image);
        }
    }

    /**
     * Decides from the item's current isInFavorite flag. The heart icon itself changes only when
     * the item is bound again.
     */
    protected void doFavorite(View v) {
        if (item != null) {
            if (item.isInFavorite()) {
                adapter.removeFromFavorite(item);
            } else {
                adapter.addToFavorite(item);
            }
        }
    }

    protected void doSelect(View v) {
        if (item != null) {
            adapter.selectProduct(item);
        }
    }
}
