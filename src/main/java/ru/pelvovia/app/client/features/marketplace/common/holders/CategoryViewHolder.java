/*
 * Shows one marketplace category as a list row: its translated title, a short description built
 * from its first child categories, and a preview image loaded through the provider's Picasso
 * instance. The generic provider has to supply both category selection and Picasso, so one adapter
 * object serves as both click target and image loader. Tapping the row passes the category that is
 * currently bound back to the provider.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.iPicassoProvider;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.databinding.ListCategoryItemBinding;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCategorySelection;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullChildrenCategoryInfoContains;

public class CategoryViewHolder<T extends iCategorySelection & iPicassoProvider> extends BaseViewHolder<FullCategoryInfoContains> {

    protected final ListCategoryItemBinding binding;
    /**
     * Owner adapter. It receives selections and supplies the image loader.
     */
    protected final T provider;

    public CategoryViewHolder(T adapter, View itemView) {
        super(itemView);
        provider = adapter;
        binding = DataBindingUtil.bind(itemView);
        // The listener is attached once per holder, so doSelect reads whichever category is bound
        // when the click happens, not one captured here.
        itemView.setOnClickListener(this::doSelect);
    }

    @Override
    protected void unlockItem() {
        binding.title.setBackground(null);
        binding.preview.setBackground(null);
    }

    @Override
    public void bindNotNull(FullCategoryInfoContains item, int position) {
        // Reads the inherited item field rather than the parameter, so it relies on that field
        // already holding the category being bound.
        binding.title.setText(this.item.getTranslate());
        String descr = getDescriptionText();
        String preview = this.item.getPreview();
        // Trimming also treats a description made only of blank child names as empty. INVISIBLE,
        // unlike GONE, keeps the space that the container and divider take.
        if (descr.trim().isEmpty()) {
            binding.descriptionContainer.setVisibility(View.INVISIBLE);
            binding.divider.setVisibility(View.INVISIBLE);
        } else {
            binding.description.setText(descr);
            binding.descriptionContainer.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
        }
        if (preview != null) {
            // Builds the URL from the stored preview key and scales the image into a 200 by 200
            // box with centerInside, so the whole image stays visible.
            provider.getPicasso().load(StorageFile.getPreviewUrl(preview)).placeholder(Helper.getPlaceholder()).resize(200, 200).centerInside().into(binding.preview);
        } else {
            binding.preview.setImageResource(R.drawable.ic_no_image);
        }
    }

    protected void doSelect(View v) {
        if (item != null) {
            provider.selectCategory(item);
        }
    }

    /**
     * Joins the translated names of at most the first three children, each followed by a newline.
     * For example, five children give three lines and no children give an empty string. It calls
     * size() on getChildren(), so that list must not be null.
     */
    protected String getDescriptionText() {
        StringBuilder descr = new StringBuilder();
        List<? extends iFullChildrenCategoryInfoContains> children = item.getChildren();
        if (children.size() > 0) {
            int maxSize = Math.min(children.size(), 3);
            for (int i = 0; i < maxSize; i++) {
                descr.append(children.get(i).getTranslate()).append("\n");
            }
        }
        return descr.toString();
    }
}
