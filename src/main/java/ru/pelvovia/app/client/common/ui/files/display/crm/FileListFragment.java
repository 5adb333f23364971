/*
 * Hosts a file list screen. It inflates a bound layout, gets a FileListViewModel scoped to the
 * fragment, wires the adapter and upload button, and observes the model's state to push each new
 * list into the adapter. Tapping an image opens a gallery of all image files. Tapping another file
 * downloads it, asking first for storage write permission below Android Q, and tapping delete
 * removes that position through the model. In upload mode every state change also reports the ids
 * of uploaded files to the callback held by the model.
 */
package ru.pelvovia.app.client.common.ui.files.display.crm;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.crm.storage.payloads.UploadedFile;
import ru.pelvovia.app.client.common.support.DownloadHelper;
import ru.pelvovia.app.client.common.ui.PermissionUtils;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.common.ui.decorators.HorizontalListDecoration;
import ru.pelvovia.app.client.common.ui.files.display.interfaces.DisplayableFile;
import ru.pelvovia.app.client.common.ui.files.pick.PickFileSheet;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;
import ru.pelvovia.app.client.common.ui.gallery.GalleryActivity;
import ru.pelvovia.app.client.databinding.FragmentFileListBinding;
import ru.pelvovia.app.client.features.files.entities.CrmFile;

public class FileListFragment extends Fragment {

    /**
     * Assigned in onCreateView and null before then.
     */
    public FileListViewModel viewModel;
    private FragmentFileListBinding binding;
    private FileListAdapter adapter;
    private RecyclerView list;

    private ActivityResultLauncher<String> permissionStorageRequest;
    /**
     * The file whose download waits on the permission result. It is cleared after a grant but kept
     * after a denial.
     */
    private DisplayableFile delayedDownload;

    public FileListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens in onCreate because activity-result launchers must be registered
        // before the fragment is started.
        permissionStorageRequest = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted) {
                if (delayedDownload != null)
                    download(delayedDownload);
                delayedDownload = null;
            } else {
                // Asks the user to grant the app storage access.
                Toast.makeText(requireContext(), "Предоставьте приложению доступ к хранилищу", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_file_list, container, false);

        // Order matters. initFragment sets list before initAdapter uses it, and the adapter must
        // exist before the observer in repairFragment delivers the first state.
        initModel();
        initFragment();
        initAdapter();

        buildFragment();
        repairFragment();

        return binding.getRoot();
    }

    private void initModel() {
        // Scoping to this fragment keeps the model across configuration changes, and any later
        // lookup through the same owner returns the same instance.
        viewModel = new ViewModelProvider(this).get(FileListViewModel.class);
        binding.setModel(viewModel);
    }

    private void initAdapter() {
        adapter = new FileListAdapter(new OnFileClickListener(), new OnDeleteFileClickListener(), viewModel);
        list.setAdapter(adapter);
    }

    private void initFragment() {
        list = binding.fileList;
    }

    private void buildFragment() {
        binding.setLifecycleOwner(this);
        list.addItemDecoration(new HorizontalListDecoration(requireContext(), R.dimen.medium_margin, R.dimen.default_margin));
        // The picked file goes by method reference to uploadFile, which appends a placeholder at
        // once and swaps in the uploaded file later.
        binding.btnUpload.setOnClickListener(v -> PickFileSheet.open(getParentFragmentManager(), FilePickVariant.PICK_FILE, viewModel::uploadFile));
    }

    private void repairFragment() {
        // Tying the observer to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.getState().observe(getViewLifecycleOwner(), new FileListStateObserver());
    }

    private void download(DisplayableFile file) {
        DownloadHelper.download(requireActivity(), file.getUrl(), file.getDisplayableName());
    }

    private class OnFileClickListener implements RecyclerViewClickListener<DisplayableFile> {

        @Override
        public void onClick(View v, DisplayableFile item, int position) {
            // Only CrmFile items react to taps, so placeholders and other implementations do
            // nothing.
            if (item instanceof CrmFile) {
                if (item.isImage()) {
                    if (viewModel.getState().getValue() != null) {
                        ArrayList<String> imagesUrls = new ArrayList<>();
                        ArrayList<DisplayableFile> imagesFiles = new ArrayList<>();
                        // The gallery gets every image in the current state. The position extra is
                        // the tapped item's index among images only: with files [doc, img, pdf,
                        // img] the last one yields 1.
                        for (DisplayableFile file : viewModel.getState().getValue().files) {
                            if (file != null && file.isImage()) {
                                imagesFiles.add(file);
                                imagesUrls.add(file.getUrl());
                            }
                        }
                        Intent intent = new Intent(requireContext(), GalleryActivity.class);
                        intent.putStringArrayListExtra("images", imagesUrls);
                        intent.putExtra("position", imagesFiles.indexOf(item));
                        startActivity(intent);
                    }
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (PermissionUtils.denied(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        delayedDownload = item;
                        permissionStorageRequest.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    } else {
                        download(item);
                    }
                } else {
                    download(item);
                }
            }
        }

    }

    private class OnDeleteFileClickListener implements RecyclerViewClickListener<DisplayableFile> {
        @Override
        public void onClick(View v, DisplayableFile item, int position) {
            // The position is the one the adapter resolved at click time, so it indexes the list
            // the adapter was last given.
            viewModel.removeFile(position);
        }
    }

    private class FileListStateObserver implements Observer<FileListState> {

        @Override
        public void onChanged(FileListState updatedState) {
            adapter.setItems(updatedState.files);
            // Forces item offsets to be recomputed for the new positions after the diff.
            list.invalidateItemDecorations();
            switch (updatedState.mode) {
                case LIST:
                    binding.btnUpload.setVisibility(View.GONE);
                    // List mode hides uploading and hides the whole container when there are no
                    // files.
                    binding.fileListContainer.setVisibility(updatedState.files.size() > 0 ? View.VISIBLE : View.GONE);
                    break;
                case UPLOAD:
                    binding.btnUpload.setVisibility(View.VISIBLE);
                    binding.fileListContainer.setVisibility(View.VISIBLE);
                    // Placeholders are appended, so this shows the newest entry.
                    list.scrollToPosition(updatedState.files.size() - 1);
                    if (viewModel.onCrmFileListChanged != null) {
                        ArrayList<Long> fileIds = new ArrayList<>();
                        for (DisplayableFile file : updatedState.files) {
                            // Only UploadedFile entries contribute, so pending or failed
                            // placeholders are left out. Their ids are parsed as longs, and a
                            // non-numeric id would throw NumberFormatException.
                            if (file instanceof UploadedFile) {
                                fileIds.add(Long.valueOf(file.getDisplayableId()));
                            }
                        }
                        viewModel.onCrmFileListChanged.onChanged(fileIds);
                    }
                    break;
            }
        }

    }

}
