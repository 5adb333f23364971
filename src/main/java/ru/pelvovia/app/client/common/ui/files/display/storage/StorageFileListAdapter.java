/*
 * Binds DisplayableFile items to RecyclerView rows, starting from the view model's current file
 * list. setItems diffs the old list against the new one by displayable id and dispatches only the
 * changed rows. Each view holder shows a loaded item as a Picasso image preview or as an extension
 * and size tile, and an unfinished one as a preloader or an error. Row taps and delete taps go to
 * the two listeners with the item and its position. The Picasso instance comes from component
 * injection in the constructor, and bind needs it for image rows.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.databinding.ListFileItemBinding;

public class StorageFileListAdapter extends RecyclerView.Adapter<StorageFileListAdapter.ViewHolder> {
    @Inject @Named("providedCrmPicasso") protected Picasso picasso;
    private List<DisplayableFile> items;
    private final RecyclerViewClickListener<DisplayableFile> onClick;
    private final RecyclerViewClickListener<DisplayableFile> onDelete;

    StorageFileListAdapter(RecyclerViewClickListener<DisplayableFile> onClick, RecyclerViewClickListener<DisplayableFile> onDelete, StorageFileListViewModel viewModel) {
        super();
        // With no state value yet the list starts empty. Otherwise it is the state's own list
        // object until setItems swaps in a copy.
        items = (viewModel.getState().getValue() != null) ? viewModel.getState().getValue().files : new ArrayList<>();
        this.onClick = onClick;
        this.onDelete = onDelete;

        // Fills picasso; without it, image rows in bind would hit a null field.
        App.getInstance().getAppComponent().inject(this);
    }

    public void setItems(List<DisplayableFile> files) {
        // The diff must read the old items before they are replaced. Copying the new list keeps
        // later in-place edits to the caller's list from changing rows behind the adapter's back.
        DiffUtil.DiffResult diffUtilResult = new StorageFileListAdapter.DiffCallback(items, files).calculate();
        items = new ArrayList<>(files);
        diffUtilResult.dispatchUpdatesTo(this);
    }

    @Override
    public StorageFileListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_file_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(StorageFileListAdapter.ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ListFileItemBinding binding;

        ViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(view -> {
                // The position is NO_POSITION while the row is being removed or updates are
                // pending, so such taps are dropped rather than used to index items.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) onClick.onClick(view, items.get(position), position);
            });

            // Fails fast if the layout is not a data-binding layout, since bind uses the binding
            // for every row.
            Objects.requireNonNull(binding).btnDeleteFile.setOnClickListener(view -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) onDelete.onClick(view, items.get(position), position);
            });
        }

        protected void bind(DisplayableFile file) {
            // Every branch sets each view's visibility explicitly, because holders are recycled
            // and would otherwise keep a previous row's state.
            if (file.isReadyToDisplay()) {
                binding.preloaderContainer.setVisibility(View.GONE);
                binding.errorContainer.setVisibility(View.GONE);

                if (file.isImage()) {
                    // fit and centerCrop size the image to the view, and a flat color shows while
                    // it loads.
                    picasso
                            .load(file.getPreviewUrl())
                            .fit()
                            .centerCrop()
                            .placeholder(R.color.colorDefaultLightest)
                            .into(binding.imagePreview);

                    binding.imagePreview.setVisibility(View.VISIBLE);
                    binding.filePreview.setVisibility(View.GONE);
                } else {
                    binding.extension.setText(file.getExtension());
                    binding.size.setText(file.getDisplayableSize());

                    binding.imagePreview.setVisibility(View.GONE);
                    binding.filePreview.setVisibility(View.VISIBLE);
                }

                binding.name.setText(file.getDisplayableName());
                binding.name.setVisibility(View.VISIBLE);
            } else {
                // Unfinished items show the error view when failed and the preloader otherwise;
                // bind never calls isImage for them.
                binding.preloaderContainer.setVisibility((file.isFailed()) ? View.GONE : View.VISIBLE);
                binding.errorContainer.setVisibility((file.isFailed()) ? View.VISIBLE : View.GONE);

                binding.name.setVisibility(View.GONE);
                binding.imagePreview.setVisibility(View.GONE);
                binding.filePreview.setVisibility(View.GONE);
            }

            binding.btnDeleteFile.setVisibility((file.isDeletable()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Items match by displayable id. Contents compare only the failed, deletable and ready flags,
     * so a new name or URL under the same id and flags leaves the row as drawn.
     */
    private static class DiffCallback extends DiffUtilCallback<DisplayableFile> {
        DiffCallback(List<DisplayableFile> oldList, List<DisplayableFile> newList) {
            super(oldList, newList);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            DisplayableFile oldItem = oldList.get(oldItemPosition);
            DisplayableFile newItem = newList.get(newItemPosition);
            // Placeholder ids are random, so swapping a placeholder for an uploaded file or for a
            // failed placeholder counts as a remove plus an insert.
            return newItem.getDisplayableId().equals(oldItem.getDisplayableId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            DisplayableFile oldItem = oldList.get(oldItemPosition);
            DisplayableFile newItem = newList.get(newItemPosition);
            return areItemsTheSame(oldItemPosition, newItemPosition)
                    && oldItem.isFailed().equals(newItem.isFailed())
                    && oldItem.isDeletable().equals(newItem.isDeletable())
                    && oldItem.isReadyToDisplay().equals(newItem.isReadyToDisplay());
        }
    }
}
