/*
 * Shows a user's receipts as a row of year buttons above a grid of month cards, both fed by
 * LiveData from ReceiptListViewModel. Picking a year is handled by the year adapter's listener. A
 * month card can start a download through the download callback. The context menu acts on the
 * first receipt of the current month bag, offering download and payment. Downloading checks for a
 * link, asks for storage permission on older Android versions (parking the receipt meanwhile),
 * then resolves a file name off the main thread and hands it to DownloadHelper.
 */
package ru.pelvovia.app.client.features.counting.ui.list;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.SerialDisposable;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.OpenAfterDownloadReceiver;
import ru.pelvovia.app.client.common.support.DownloadHelper;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.common.ui.PermissionUtils;
import ru.pelvovia.app.client.common.ui.decorators.GridInsetDecoration;
import ru.pelvovia.app.client.common.ui.decorators.HorizontalListDecoration;
import ru.pelvovia.app.client.databinding.ActivityReceiptListBinding;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;

public class ReceiptListActivity extends DefaultActivity {
    protected ActivityReceiptListBinding binding;
    protected ReceiptListViewModel viewModel;
    protected BroadcastReceiver openAfterDownloadReceiver;
    protected final YearListAdapter yearListAdapter = new YearListAdapter(new OnYearClickListener(this));
    /**
     * The month listener gets this activity's download method as its callback, so card actions go
     * through the same link and permission checks as the context menu.
     */
    protected final MonthListAdapter monthListAdapter = new MonthListAdapter(new OnMonthClickListener(this, this::download));
    /**
     * Both context menu callbacks read the first receipt of this bag, so it must be set before the
     * menu opens.
     */
    protected MonthReceiptBag current;
    /**
     * Holds the receipt whose download waits on the permission dialog; it is replayed and cleared
     * once access is granted.
     */
    protected Receipt delayedReceipt;
    protected ActivityResultLauncher<String> permissionStorageRequest;
    /**
     * Setting a new subscription disposes the previous one, so a second download request cancels a
     * file-name lookup that is still pending.
     */
    protected final SerialDisposable downloadDisposable = new SerialDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ReceiptListViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_list);
        binding.setLifecycleOwner(this);
        binding.yearList.setAdapter(yearListAdapter);
        binding.yearList.addItemDecoration(new HorizontalListDecoration(this, R.dimen.small_margin, R.dimen.default_margin));
        binding.monthList.setAdapter(monthListAdapter);
        binding.monthList.addItemDecoration(new GridInsetDecoration(this));

        // An empty year list hides the list container and shows the empty-state text; for example
        // [2023, 2022] shows the list and hides the text. Either way the preloader is hidden.
        viewModel.years.observe(this, years -> {
            binding.preloader.setVisibility(View.GONE);
            yearListAdapter.setItems(years);

            binding.listContainer.setVisibility(
                    years.size() > 0
                            ? View.VISIBLE
                            : View.GONE
            );
            binding.noItemsText.setVisibility(
                    years.size() > 0
                            ? View.GONE
                            : View.VISIBLE
            );
        });
        viewModel.months.observe(this, monthListAdapter::setItems);
        viewModel.currentYear.observe(this, yearListAdapter::setCurrentYear);

        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity.
        openAfterDownloadReceiver = OpenAfterDownloadReceiver.register(this);
        // The permission launcher has to be registered while the activity is being created, before
        // it starts, which is why this happens in onCreate rather than on first use.
        permissionStorageRequest = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                this::onStoragePermissionGranted
        );

        setupAppBar();
    }

    /**
     * When access is granted, any parked receipt is downloaded and then cleared. When it is
     * refused, a long toast is shown and the parked receipt is left as it is.
     */
    private void onStoragePermissionGranted(Boolean isGranted) {
        if (isGranted) {
            if (delayedReceipt != null)
                download(delayedReceipt);
            delayedReceipt = null;
        } else
            Toast.makeText(this, "Предоставьте приложению доступ к хранилищу", Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void payment(Receipt receipt) {
        Intent intent = new Intent(this, InitPaymentActivity.class);
        final String INITIAL_PAY = "initial";
        // The sum is sent as text under the key "initial"; a null sum becomes the string "null".
        intent.putExtra(INITIAL_PAY, String.valueOf(receipt.getSum()));
        startActivity(intent);
    }

    /**
     * Without a link only an error toast is shown. Below API 29, a denied storage permission parks
     * the receipt and launches the request, and onStoragePermissionGranted resumes the download.
     * In every other case the download goes ahead directly.
     */
    private void download(Receipt receipt) {
        if (receipt.getDownloadLink() != null) {
            Toast.makeText(this, "Подготовка к загрузке...", Toast.LENGTH_SHORT).show();
            // Before Android 10 writing to shared storage needs the runtime permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionUtils.denied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    delayedReceipt = receipt;
                    permissionStorageRequest.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else
                    downloadReceipt(receipt);
            } else
                downloadReceipt(receipt);
        } else
            Toast.makeText(this, "Ошибка получения файла", Toast.LENGTH_SHORT).show();
    }

    private void downloadReceipt(Receipt receipt) {
        final String FILENAME_FORMAT = "%s-%s-%s";
        // The name built from month, year and sum is passed along with the link; for month 3 of
        // 2021 with sum 1500 it reads "3-2021-1500". The result is observed on the main thread
        // before DownloadHelper.download is called with this activity.
        downloadDisposable.set(DownloadHelper
                .extractFilename(receipt.getDownloadLink(), String.format(FILENAME_FORMAT, receipt.getMonth(), receipt.getYear(), receipt.getSum()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filename -> DownloadHelper.download(this, receipt.getDownloadLink(), filename)));
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu is inflated only when the bag has a first receipt; otherwise it stays empty.
        final Receipt receipt = current.getFirstReceipt();
        if (receipt != null) {
            getMenuInflater().inflate(R.menu.receipt_context_menu, menu);
            // The item at index 1 is hidden only when the sum is known and zero or negative; a
            // null sum keeps it visible.
            if (receipt.getSum() != null && receipt.getSum() <= 0)
                menu.getItem(1).setVisible(false);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        final Receipt receipt = current.getFirstReceipt();
        switch (item.getItemId()) {
            case R.id.download:
                download(receipt);
                break;
            case R.id.payment:
                payment(receipt);
                break;
        }
        // Every selection is reported as consumed, including ids that match neither case.
        return true;
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(openAfterDownloadReceiver);
        // The subscription is disposed so a late file-name result cannot call back into a
        // destroyed activity.
        if (!downloadDisposable.isDisposed())
            downloadDisposable.dispose();
        super.onDestroy();
    }
}
