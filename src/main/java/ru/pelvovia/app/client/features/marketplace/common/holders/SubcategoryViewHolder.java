/*
 * Binds one category row of a marketplace list and reports taps on it. The constructor attaches
 * the generated data-binding object to the row view and registers doSelect as the row's click
 * listener. bindNotNull then fills the name, note and preview image from the held item. A later
 * tap hands that same item to the owning adapter's selectCategory. The adapter also supplies the
 * Picasso instance used for the image.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.common.transformers.RoundedTransformation;
import ru.pelvovia.app.client.databinding.ListSubcategoryItemBinding;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.marketplace.common.adapters.SubcategoryListAdapter;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullCategoryInfoContains;

public class SubcategoryViewHolder extends BaseViewHolder<FullCategoryInfoContains>{
    protected final ListSubcategoryItemBinding binding;
    protected final SubcategoryListAdapter<?> adapter;
    public SubcategoryViewHolder(SubcategoryListAdapter<?> adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this::doSelect);
    }
    protected void unlockItem(){
        binding.subcategoryName.setBackground(null);
        binding.subcategoryNote.setBackground(null);
        binding.listSubcategoryItemArrow.setVisibility(View.VISIBLE);
    }
    public void bindNotNull(FullCategoryInfoContains itemX, int position){
        binding.subcategoryName.setText(item.getTranslate());
        binding.subcategoryNote.setText(item.getNote());
        final String preview = item.getPreview();
        // With a preview key, the image is fetched from StorageFile.getPreviewUrl through the
        // adapter's Picasso and passed through RoundedTransformation with 10. The placeholder is
        // shown while it loads, and the image is resized to 200 by 200 and center-cropped. Without
        // a key, the static no-image drawable is set directly.
        if(preview != null)
            adapter.getPicasso().load(StorageFile.getPreviewUrl(preview))
                    .transform(new RoundedTransformation(10))
                    .placeholder(Helper.getPlaceholder())
                    .resize(200,200)
                    .centerCrop()
                    .into(binding.preview);
        else binding.preview.setImageResource(R.drawable.ic_no_image);
    }
    protected void doSelect(View button){
        // The null check makes a tap do nothing when no item has been bound yet.
        if(item != null)
            adapter.selectCategory(item);
    }
}
