/*
 * Bottom sheet that lets the user take a photo, pick a gallery image or pick any file, and hands
 * the result to an OnFilePickListener as a local File. Each button first checks permissions; if
 * any are missing it launches a permission request whose callback starts the same action once
 * granted. Activity-result launchers are registered in onCreate. Their handlers either pass on the
 * camera output file or copy the chosen content into the cache directory, then call the listener
 * and dismiss. The variant and camera path survive recreation through the saved state bundle but
 * the listener does not, so after recreation each call to it is skipped by its null check.
 */
package ru.pelvovia.app.client.common.ui.files.pick;

import static android.app.Activity.RESULT_OK;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.apache.commons.io.IOUtils;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.support.PathUtil;
import ru.pelvovia.app.client.common.ui.ExpandedBottomSheetDialogFragment;
import ru.pelvovia.app.client.common.ui.PermissionUtils;
import ru.pelvovia.app.client.common.ui.files.pick.enums.FilePickVariant;
import ru.pelvovia.app.client.common.ui.files.pick.interfaces.OnFilePickListener;
import ru.pelvovia.app.client.databinding.SheetPickFileBinding;

public class PickFileSheet extends ExpandedBottomSheetDialogFragment {

    private class OnPickFileClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Storage write permission is only requested below Android 10 (Q); from Q on, the
            // picker opens without it.
            if (PermissionUtils.denied(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissionStorageRequest.launch(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
            } else pickFile();
        }
    }

    private class OnPickPhotoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            if (PermissionUtils.denied(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                permissionGalleryRequest.launch(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
            } else pickImage();
        }
    }

    private class OnTakePhotoClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // Storage permission is only added to the request when camera permission is missing;
            // if the camera is already granted, the photo is taken without checking storage.
            if (PermissionUtils.denied(requireContext(), Manifest.permission.CAMERA)) {
                List<String> permissions = Lists.of(Manifest.permission.CAMERA);

                if (PermissionUtils.denied(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }

                permissionCameraRequest.launch(permissions.toArray(new String[0]));
            } else takePhoto();
        }
    }

    protected static final SimpleDateFormat fileOutputDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

    protected SheetPickFileBinding binding;

    protected FilePickVariant variant;
    protected OnFilePickListener pickListener;

    private ActivityResultLauncher<Intent> cameraRequestContract;
    private ActivityResultLauncher<Intent> storageRequestContract;
    private ActivityResultLauncher<Intent> galleryRequestContract;

    private ActivityResultLauncher<String[]> permissionCameraRequest;
    private ActivityResultLauncher<String[]> permissionGalleryRequest;
    private ActivityResultLauncher<String[]> permissionStorageRequest;

    /**
     * Absolute path of the file the camera app writes into; set by createImageFile and read by
     * handleTakePhotoActivityResult after the camera returns.
     */
    protected String cameraPicturePath;

    /**
     * The framework recreates the sheet through this constructor; variant then comes back from
     * saved state while pickListener stays null.
     */
    public PickFileSheet() {
    }

    public PickFileSheet(FilePickVariant variant, OnFilePickListener pickListener) {
        this.variant = variant;
        this.pickListener = pickListener;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            variant = (FilePickVariant) savedInstanceState.getSerializable("variant");
            cameraPicturePath = savedInstanceState.getString("cameraPicturePath");
        }

        // Launchers have to be registered here, before the fragment is started, so that results
        // delivered after recreation reach the new instance.
        permissionCameraRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), results -> {

            Boolean granted;
            // Below Q every requested permission, camera and possibly storage, must be granted;
            // from Q on only the camera result decides.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (!results.containsValue(false)) takePhoto();
                else showErrorMessage("Предоставьте приложению доступ к камере и хранилищу");
            } else {
                granted = results.get(Manifest.permission.CAMERA);

                if (granted != null && granted) takePhoto();
                else showErrorMessage("Предоставьте приложению доступ к камере и хранилищу");
            }
        });
        permissionGalleryRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), results -> {

            if (!results.containsValue(false)) pickImage();
            else showErrorMessage("Предоставьте приложению доступ к хранилищу");
        });
        permissionStorageRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), results -> {

            if (!results.containsValue(false)) pickFile();
            else showErrorMessage("Предоставьте приложению доступ к хранилищу");
        });

        // Gallery and document picks share one handler, since both return the chosen content Uri
        // in the result Intent.
        cameraRequestContract = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleTakePhotoActivityResult);
        storageRequestContract = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleTakeFileActivityResult);
        galleryRequestContract = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleTakeFileActivityResult);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.sheet_pick_file, container, false);
        this.binding.btnCancel.setOnClickListener(view -> dismiss());


        // For PICK_IMAGE only the camera and gallery buttons stay visible.
        if (variant == FilePickVariant.PICK_IMAGE)
            binding.btnPickFile.setVisibility(View.GONE);

        binding.btnTakePhoto.setOnClickListener(new OnTakePhotoClickListener());
        binding.btnPickPhoto.setOnClickListener(new OnPickPhotoClickListener());
        binding.btnPickFile.setOnClickListener(new OnPickFileClickListener());

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("variant", variant);
        outState.putString("cameraPicturePath", cameraPicturePath);
    }

    /**
     * Success is judged from the result code alone, and the listener gets the file created by
     * createImageFile; the sheet is dismissed in every case, including cancel.
     */
    private void handleTakePhotoActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == RESULT_OK && pickListener != null && cameraPicturePath != null)
            pickListener.onPick(new File(cameraPicturePath));
        dismiss();
    }

    /**
     * Cancelled picks and results without a Uri just dismiss the sheet.
     */
    private void handleTakeFileActivityResult(ActivityResult activityResult) {

        if (activityResult.getResultCode() == RESULT_OK) {
            Intent resultData = activityResult.getData();

            if (resultData != null) {
                Uri selectedUri = resultData.getData();

                if (selectedUri != null)
                    doFileSelect(selectedUri);
            }
        }
        dismiss();
    }

    /**
     * Copies the picked content into the cache directory so the listener gets a plain File. When
     * no name is known, a temp file named upload_ plus random digits, with an extension taken from
     * the MIME type, is created. If openInputStream yields null, nothing is written but the
     * listener still receives the file. Any exception shows an error toast instead of calling the
     * listener.
     */
    private void doFileSelect(Uri selected) {

        if (selected != null) {

            Context context = requireContext();
            File filesDir = context.getCacheDir();

            try {
                ContentResolver contentResolver = context.getContentResolver();

                String type = contentResolver.getType(selected);
                String filename = PathUtil.getFilename(context, selected);
                InputStream stream = contentResolver.openInputStream(selected);
                String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);

                File file;

                if (filename != null) {
                    // Only the last path segment is used so the file stays inside the cache directory
                    file = new File(filesDir, new File(filename).getName());
                } else
                    file = File.createTempFile("upload_", "." + extension, filesDir);


                // The copy is only marked for deletion at normal VM exit, so it stays usable by
                // the listener after the sheet closes.
                file.deleteOnExit();

                if (stream != null)

                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        IOUtils.copy(stream, outputStream);
                    }

                if (pickListener != null)
                    pickListener.onPick(file);
            } catch (Exception e) {
                e.printStackTrace();
                showErrorMessage("При загрузке файла произошла ошибка");
            }

            dismiss();
        }
    }

    /**
     * Creates an empty file named JPEG_, the timestamp, an underscore, random digits and .jpg in
     * the app's external Pictures directory. Its path is stored so the result handler can find it
     * after the camera returns, even across recreation.
     */
    private File createImageFile() throws IOException {

        String timeStamp = fileOutputDateFormat.format(new Date());
        String filename = "JPEG_" + timeStamp + "_";

        File image = File.createTempFile(filename, ".jpg", requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));

        cameraPicturePath = image.getAbsolutePath();

        return image;
    }

    private void takePhoto() {

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The camera is launched only if some app handles ACTION_IMAGE_CAPTURE and the target file
        // could be created; otherwise the click does nothing and the sheet stays open.
        if (takePictureIntent.resolveActivity(requireActivity().getPackageManager()) != null) {

            File photoFile = null;

            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                // Error occurred while creating the File
            }

            if (photoFile != null) {

                // The camera app receives a content Uri from FileProvider rather than a file path.
                // The authority must match a provider declared for the app, and the Pictures
                // directory must be covered by that provider's paths.
                Uri photoURI = FileProvider.getUriForFile(requireContext(),
                        "ru.pelvovia.app.client.c_3085.fileprovider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                cameraRequestContract.launch(takePictureIntent);
            }
        }
    }

    private void pickImage() {

        Intent fileIntent = new Intent(Intent.ACTION_PICK);
        String[] mimeTypes = {"image/jpeg", "image/png"};

        fileIntent.setType("image/*");
        fileIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        galleryRequestContract.launch(fileIntent);
    }

    private void pickFile() {

        // CATEGORY_OPENABLE limits results to Uris that can be opened as streams, which
        // doFileSelect relies on.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        galleryIntent.setType("*/*");

        storageRequestContract.launch(galleryIntent);
    }

    /**
     * Every error path closes the sheet after showing its message.
     */
    private void showErrorMessage(String message) {

        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
        dismiss();
    }

    /**
     * Entry point for callers; the tag pick_file identifies the sheet in the FragmentManager.
     */
    public static void open(FragmentManager fragmentManager, FilePickVariant variant, OnFilePickListener pickListener) {

        PickFileSheet sheet = new PickFileSheet(variant, pickListener);
        sheet.show(fragmentManager, "pick_file");
    }
}
