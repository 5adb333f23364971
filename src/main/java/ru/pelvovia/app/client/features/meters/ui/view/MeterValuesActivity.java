/*
 * Hosts the readings screen for one meter given by an intent extra: it creates the view model,
 * binds the layout, attaches the list adapter and two observers, then wires the add button. Meter
 * and reading data flow from the view model's LiveData into the header observer, the adapter and
 * the list observer, all sharing one binding. The view model is initialised before the observers
 * attach, and its init loads only once per view model instance.
 */
package ru.pelvovia.app.client.features.meters.ui.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.Objects;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.ui.DefaultActivity;
import ru.pelvovia.app.client.databinding.ActivityMeterValuesBinding;
import ru.pelvovia.app.client.features.meters.ui.add.AddMeterValueActivity;
import ru.pelvovia.app.client.features.meters.ui.view.observers.MeterObserver;
import ru.pelvovia.app.client.features.meters.ui.view.observers.MeterValuesObserver;

/**
 * Экран со списком показаний
 */
public class MeterValuesActivity extends DefaultActivity {
    protected MeterValueListAdapter adapter;
    protected MeterValuesViewModel viewModel;
    protected Long meterId;
    protected ActivityMeterValuesBinding binding;

    /**
     * Возвращение на предыдущую активность
     *
     * @return true
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * The id travels as a long extra under the key "meterId", which onCreate reads back.
     */
    public static void start(Context context, Long meterId) {
        Intent intent = new Intent(context, MeterValuesActivity.class);
        intent.putExtra("meterId", meterId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero is the default when the extra is missing, so a missing id and an id of 0 both abort
        // creation with an exception.
        meterId = getIntent().getLongExtra("meterId", 0);
        if (meterId == 0) {
            throw new RuntimeException("Wrong meter id");
        }

        viewModel = new ViewModelProvider(this).get(MeterValuesViewModel.class);
        // On recreation the provider returns the same view model, whose init then skips loading
        // and keeps the existing subscriptions.
        viewModel.init(meterId);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_meter_values);
        binding.setLifecycleOwner(this);

        // The adapter observes the meter on its own, with this activity as lifecycle owner,
        // separately from the header observer below.
        adapter = new MeterValueListAdapter(this, viewModel.meter);
        binding.meterValuesList.setAdapter(adapter);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // requireNonNull turns a missing divider drawable into an immediate exception instead of a
        // null decoration.
        mDividerItemDecoration.setDrawable(Objects.requireNonNull(getDrawable(R.drawable.divider)));
        binding.meterValuesList.addItemDecoration(mDividerItemDecoration);

        viewModel.meter.observe(this, new MeterObserver(binding, this));
        viewModel.meterValues.observe(this, new MeterValuesObserver(binding, adapter));

        setupAppBar();

        View fab = findViewById(R.id.fab);
        // The add-reading screen receives the same "meterId" extra; the intent is built once and
        // reused on every tap.
        Intent intent = new Intent(this, AddMeterValueActivity.class);
        intent.putExtra("meterId", meterId);
        fab.setOnClickListener(view -> startActivity(intent));
    }
}
