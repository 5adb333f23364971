/*
 * Shows one month's receipts from the MonthReceiptBag in the launching intent and lets the user
 * download or pay each one. A row tap goes through ReceiptPeriodHandler to download. A long press
 * opens a context menu for the receipt stored in current on the last touch-down. Below Android Q,
 * a missing storage permission parks the receipt in delayedReceipt until the permission callback
 * resumes it. Each download first resolves a filename asynchronously, held in downloadDisposable
 * so onDestroy can cancel it.
 */
package ru.pelvovia.app.client.features.counting.ui.period;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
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
import ru.pelvovia.app.client.common.ui.decorators.VerticalListDecoration;
import ru.pelvovia.app.client.databinding.ActivityPeriodReceiptListBinding;
import ru.pelvovia.app.client.features.counting.entities.Receipt;
import ru.pelvovia.app.client.features.counting.ui.list.MonthReceiptBag;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;

public class PeriodReceiptListActivity extends DefaultActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the "bag" extra there is nothing to show, so the activity fails with an
        // exception instead of rendering an empty list.
        MonthReceiptBag bag = getIntent().getParcelableExtra("bag");
        if (bag == null) {
            throw new RuntimeException("Невозможно отобразить квитанции");
        }

        viewModel = new ViewModelProvider(this).get(PeriodReceiptListViewModel.class);

        ActivityPeriodReceiptListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_period_receipt_list);
        binding.setLifecycleOwner(this);
        binding.setBag(bag);
        setupAppBar();
        TextView title = findViewById(R.id.appbar__title);
        // The receipt string resource is filled with month name and year joined by one space.
        title.setText(getString(R.string.receipt, bag.getMonthName()+" "+bag.getYear()));

        // Plain row taps call download through this method reference, and the handler also
        // registers each row for the context menu.
        ReceiptListAdapter adapter = new ReceiptListAdapter(
                bag.getReceipts(),
                new ReceiptPeriodHandler(this, this::download)
        );
        binding.receiptList.setAdapter(adapter);
        binding.receiptList.addItemDecoration(new VerticalListDecoration(this, R.dimen.small_margin, R.dimen.medium_margin));

        // Launchers must be registered before the activity starts, hence onCreate. On grant, the
        // parked receipt is downloaded and cleared. On denial, a toast is shown and delayedReceipt
        // is kept.
        permissionStorageRequest = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    if (isGranted) {
                        if (delayedReceipt != null) {
                            download(delayedReceipt);
                        }
                        delayedReceipt = null;
                    } else {
                        Toast.makeText(this, "Предоставьте приложению доступ к хранилищу", Toast.LENGTH_LONG).show();
                    }
                }
        );

        openAfterDownloadReceiver = OpenAfterDownloadReceiver.register(this);
    }
    private void payment(Receipt receipt) {
        Intent intent = new Intent(this, InitPaymentActivity.class);
        intent.putExtra("initial", String.valueOf(receipt.getSum()));
        startActivity(intent);
    }

    private void download(Receipt receipt) {
        if (receipt.getDownloadLink() != null) {
            Toast.makeText(this, "Скачиваем файл", Toast.LENGTH_SHORT).show();

            // Only below API 29 is WRITE_EXTERNAL_STORAGE checked. If it is denied, the receipt
            // waits in delayedReceipt for the launcher callback.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (PermissionUtils.denied(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    delayedReceipt = receipt;
                    permissionStorageRequest.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    downloadReceipt(receipt);
                }
            } else {
                downloadReceipt(receipt);
            }

        } else {
            Toast.makeText(this,  "Ошибка получения файла", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Setting the SerialDisposable disposes the previous lookup, so a second download cancels a
     * first one still resolving. For month 3 and sum 1500 the built name starts "03-" and ends "
     * (1500 ₽)".
     */
    private void downloadReceipt(Receipt receipt) {
        downloadDisposable.set(
                DownloadHelper.extractFilename(
                        receipt.getDownloadLink(),
                        String.format("%02d-%s (%s ₽)", receipt.getMonth(), receipt.getYear(), receipt.getSum())
                )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(filename ->
                                DownloadHelper.download(this, receipt.getDownloadLink(), filename))
        );
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate. Disposing the pending lookup stops its
        // callback from starting a download afterwards.
        unregisterReceiver(openAfterDownloadReceiver);
        if(!downloadDisposable.isDisposed()) {
            downloadDisposable.dispose();
        }
        super.onDestroy();
    }

    //region context menu
    protected Receipt current;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        if (current != null) {
            getMenuInflater().inflate(R.menu.receipt_context_menu, menu);

            // A null sum keeps the second item visible. A sum of 0 or less hides it, so -50 hides
            // it and 120 shows it.
            if (current.getSum() != null && current.getSum() <= 0) {
                menu.getItem(1).setVisible(false);
            }
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.download:
                download(current);
                break;
            case R.id.payment:
                payment(current);
                break;
        }
        // Returns true for every item, including ids not matched above.
        return true;
    }
    //endregion

    //region file download
    protected final SerialDisposable downloadDisposable = new SerialDisposable();
    protected BroadcastReceiver openAfterDownloadReceiver;

    protected Receipt delayedReceipt;
    protected ActivityResultLauncher<String> permissionStorageRequest;
    //endregion

    protected PeriodReceiptListViewModel viewModel;
}
