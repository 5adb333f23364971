/*
 * Shows the storage file list with an upload button and connects a fragment-scoped
 * StorageFileListViewModel to the adapter. The init steps in onCreateView must run in order: the
 * adapter needs the model and the list view, and the observer needs the adapter. State changes
 * flow through FileListStateObserver to the adapter and to the change callback, and picked files
 * go to uploadFile. Image taps open GalleryActivity over every image item; other taps download,
 * first asking for storage permission when it is missing below Android 10.
 */
package ru.pelvovia.app.client.common.ui.files.display.storage;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DownloadHelper;
import ru.pelvovia.app.client.common.ui.PermissionUtils;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.common.ui.decorators.HorizontalListDecoration;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.common.ui.files.pick.PickFileSheet;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;
import ru.pelvovia.app.client.common.ui.gallery.GalleryActivity;
import ru.pelvovia.app.client.databinding.FragmentFileListBinding;
import ru.pelvovia.app.client.features.files.entities.StorageFile;

@SuppressWarnings("deprecation")
public class StorageFileListFragment extends Fragment {
    public StorageFileListViewModel viewModel;
    private FragmentFileListBinding binding;
    private RecyclerView list;
    private StorageFileListAdapter adapter;
    /**
     * Holds the file waiting for the storage permission result; it is cleared after a grant and
     * left in place on denial.
     */
    private DisplayableFile delayedDownload;
    private ActivityResultLauncher<String> permissionStorageRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because result launchers must be registered before the fragment
        // is started.
        permissionStorageRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                if (delayedDownload != null)
                    download(delayedDownload);
                delayedDownload = null;
            } else {
                Toast.makeText(requireContext(), "Предоставьте приложению доступ к хранилищу", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_list, container, false);

        initModel();
        initFragment();
        initAdapter();
        buildFragment();
        repairFragment();

        return binding.getRoot();
    }

    private void initModel() {
        // Scoped to this fragment, so the same model and its state survive configuration changes.
        viewModel = new ViewModelProvider(this).get(StorageFileListViewModel.class);
        binding.setModel(viewModel);
    }

    private void initAdapter() {
        adapter = new StorageFileListAdapter(new StorageFileListFragment.OnFileClickListener(), new StorageFileListFragment.OnDeleteFileClickListener(), viewModel);
        list.setAdapter(adapter);
    }

    private void initFragment() {
        list = binding.fileList;
    }

    private void buildFragment() {
        // Lets layout expressions bound to the model's LiveData refresh with this fragment's
        // lifecycle.
        binding.setLifecycleOwner(this);

        list.addItemDecoration(new HorizontalListDecoration(requireContext(), R.dimen.medium_margin, R.dimen.default_margin));

        // The picked file, or null, goes straight to uploadFile, which adds a placeholder row
        // first.
        binding.btnUpload.setOnClickListener(view -> PickFileSheet.open(getParentFragmentManager(), FilePickVariant.PICK_FILE, viewModel::uploadFile));
    }

    private void repairFragment() {
        // Tied to the view lifecycle, so the observer goes away with the view, and a new view's
        // observer receives the current state again.
        viewModel.getState().observe(getViewLifecycleOwner(), new StorageFileListFragment.FileListStateObserver());
    }

    private void download(DisplayableFile file) {
        DownloadHelper.download(requireActivity(), file.getUrl(), file.getDisplayableName());
    }

    private class OnFileClickListener implements RecyclerViewClickListener<DisplayableFile> {
        @Override
        public void onClick(View view, DisplayableFile item, int position) {
            // Only StorageFile items open or download. Any other item type ignores the click.
            if (!(item instanceof StorageFile))
                return;

            StorageFile file = (StorageFile)item;

            if (file.isImage()) {
                if (viewModel.getState().getValue() != null) {
                    // Collects image URLs in list order. The position is the tapped file's index
                    // among images only: for [document, A, B] with B tapped, the list is [A, B]
                    // and the position is 1.
                    ArrayList<String> cdnUrls = new ArrayList<>();
                    var crmFiles =  new ArrayList<DisplayableFile>();
                    for (DisplayableFile crmFile : viewModel.getState().getValue().files) {
                        if (crmFile != null && crmFile.isImage()) {
                            crmFiles.add(crmFile);
                            cdnUrls.add(crmFile.getUrl());
                        }
                    }
                    Intent intent = new Intent(requireContext(), GalleryActivity.class);
                    intent.putStringArrayListExtra("images", cdnUrls);
                    intent.putExtra("position", crmFiles.indexOf(file));
                    startActivity(intent);
                }
            } else {
                // Below API 29 a download needs WRITE_EXTERNAL_STORAGE. If the permission is
                // denied, the file waits in delayedDownload until the request returns.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && PermissionUtils.denied(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    delayedDownload = file;
                    permissionStorageRequest.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    download(file);
                }
            }
        }
    }

    private class OnDeleteFileClickListener implements RecyclerViewClickListener<DisplayableFile> {
        @Override
        public void onClick(View view, DisplayableFile item, int position) {
            // Uses the adapter position, which matches the view model's list because the adapter
            // mirrors it after each state change.
            viewModel.removeFile(position);
        }
    }

    private class FileListStateObserver implements Observer<StorageFileListState> {
        @Override
        public void onChanged(StorageFileListState state) {
            adapter.setItems(state.files);
            // Makes the list recompute decoration offsets for the new item set.
            list.invalidateItemDecorations();

            switch (state.mode) {
                case UPLOAD:
                    binding.btnUpload.setVisibility(View.VISIBLE);
                    binding.fileListContainer.setVisibility(View.VISIBLE);
                    // Scrolls to the last row, where placeholders and new uploads are appended.
                    list.scrollToPosition(state.files.size() - 1);

                    if (viewModel.onStorageFileListChanged != null) {
                        // Only real StorageFile ids are reported, so placeholders and failed rows
                        // are left out. This runs on every UPLOAD-mode state change, including
                        // placeholder additions.
                        ArrayList<String> ids = new ArrayList<>();

                        for (DisplayableFile file : state.files) {
                            if (file instanceof StorageFile) {
                                ids.add(file.getDisplayableId());
                            }
                        }

                        viewModel.onStorageFileListChanged.onChanged(ids);
                    }

                    break;
                case LIST:
                    binding.btnUpload.setVisibility(View.GONE);
                    // LIST mode is read-only and hides the whole list when it is empty.
                    binding.fileListContainer.setVisibility((state.files.size() > 0) ? View.VISIBLE : View.GONE);

                    break;
            }
        }
    }
}
