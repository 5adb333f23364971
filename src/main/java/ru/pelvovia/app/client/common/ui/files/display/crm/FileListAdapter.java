/*
 * Shows a list of displayable files in a RecyclerView, each row being an image preview loaded
 * through the injected Picasso instance, an extension-and-size card, a loading spinner or an error
 * state. The first items come from the view model's current state. Later whole lists arrive
 * through setItems, which diffs them against the previous list before swapping them in. Row taps
 * and delete-button taps are passed, with the item and its adapter position, to the two listeners
 * given at construction.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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

public class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.ViewHolder> {

    /**
     * Filled by the app component at the end of the constructor, and bind relies on it for image
     * previews.
     */
    @Inject @Named("providedCrmPicasso") protected Picasso picasso;

    private final RecyclerViewClickListener<DisplayableFile> onClick;
    private final RecyclerViewClickListener<DisplayableFile> onDelete;


    /**
     * Replaced wholesale by setItems. Click handlers read it by position, so it must match what
     * the RecyclerView was last notified about.
     */
    private List<DisplayableFile> items;

    FileListAdapter(RecyclerViewClickListener<DisplayableFile> onClick,
                    RecyclerViewClickListener<DisplayableFile> onDelete,
                    FileListViewModel model) {
        // Starts from the state's file list when the LiveData already holds a value, otherwise
        // from an empty list, so getItemCount never sees null.
        items = model.getState().getValue() != null ? model.getState().getValue().files : new ArrayList<>();
        this.onClick = onClick;
        this.onDelete = onDelete;
        App.getInstance().getAppComponent().inject(this);
    }

    public void setItems(List<DisplayableFile> items) {
        // The diff is computed before the field is replaced because the callback needs both the
        // old and the new list.
        DiffCallback callback = new DiffCallback(this.items, items);
        DiffUtil.DiffResult result = callback.calculate();
        // Keeps a private copy so that later in-place edits to the caller's list do not change
        // what the adapter holds without a notification.
        this.items = new ArrayList<>(items);
        // Dispatching after the swap means the binds triggered by these notifications read the new
        // list.
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_file_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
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

            // DataBindingUtil.bind returns null for a layout without data binding, and
            // requireNonNull below turns that into an immediate exception.
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured, because holders are
                // recycled and items move after diffs. NO_POSITION, seen during a pending layout
                // or removal, is ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) onClick.onClick(v, items.get(position), position);
            });

            Objects.requireNonNull(binding).btnDeleteFile.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) onDelete.onClick(v, items.get(position), position);
            });

        }

        protected void bind(DisplayableFile item) {
            // There are three display states: ready (image or file card plus name), loading
            // (spinner) and failed (error container). For example, a placeholder still uploading
            // has isReadyToDisplay false and isFailed false, so only the preloader shows.
            if (item.isReadyToDisplay()) {
                binding.preloaderContainer.setVisibility(View.GONE);
                binding.errorContainer.setVisibility(View.GONE);
                if (item.isImage()) {
                    // fit() makes Picasso wait for the view's measured size and scale to it. The
                    // colour placeholder shows until the image arrives.
                    picasso.load(item.getPreviewUrl()).fit().centerCrop().placeholder(R.color.colorDefaultLightest).into(binding.imagePreview);
                    binding.imagePreview.setVisibility(View.VISIBLE);
                    binding.filePreview.setVisibility(View.GONE);
                } else {
                    binding.extension.setText(item.getExtension());
                    binding.size.setText(item.getDisplayableSize());
                    binding.imagePreview.setVisibility(View.GONE);
                    binding.filePreview.setVisibility(View.VISIBLE);
                }
                binding.name.setText(item.getDisplayableName());
                binding.name.setVisibility(View.VISIBLE);
            } else {
                // Every container's visibility is set explicitly in both branches because a
                // recycled holder may keep views left visible by its previous item.
                binding.preloaderContainer.setVisibility(item.isFailed() ? View.GONE : View.VISIBLE);
                binding.errorContainer.setVisibility(item.isFailed() ? View.VISIBLE : View.GONE);
                binding.name.setVisibility(View.GONE);
                binding.imagePreview.setVisibility(View.GONE);
                binding.filePreview.setVisibility(View.GONE);
            }
            // Depends only on isDeletable, independent of readiness, so a failed placeholder shows
            // the button.
            binding.btnDeleteFile.setVisibility(item.isDeletable() ? View.VISIBLE : View.GONE);
        }

    }


    /**
     * Identity is the displayable id, so replacing a placeholder with an uploaded file at the same
     * index counts as a removal plus an insertion rather than a change.
     */
    private static class DiffCallback extends DiffUtilCallback<DisplayableFile> {

        DiffCallback(List<DisplayableFile> oldList,
                     List<DisplayableFile> newList) {
            super(oldList, newList);
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition,
                                       int newItemPosition) {
            DisplayableFile oldItem = oldList.get(oldItemPosition);
            DisplayableFile newItem = newList.get(newItemPosition);
            return newItem.getDisplayableId().equals(oldItem.getDisplayableId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition,
                                          int newItemPosition) {
            DisplayableFile oldItem = oldList.get(oldItemPosition);
            DisplayableFile newItem = newList.get(newItemPosition);
            // Contents compare the id and three flags only. A change confined to name, preview url
            // or size under the same id and flags does not trigger a rebind.
            return areItemsTheSame(oldItemPosition, newItemPosition) &&
                    oldItem.isFailed().equals(newItem.isFailed()) &&
                    oldItem.isDeletable().equals(newItem.isDeletable()) &&
                    oldItem.isReadyToDisplay().equals(newItem.isReadyToDisplay());
        }

    }

}
