/*
 * Sends the completed form as a new reception record. It first marks the result as loading, then
 * builds a request from the view model's field values and subscribes to the repository call.
 * Success or a parsed error is written back into the same result LiveData, which
 * StepResultObserver turns into screen changes.
 */
package ru.pelvovia.app.client.features.reception.ui.add.second.listeners;

import java.util.Objects;

import ru.pelvovia.app.client.api.services.crm.reception.payloads.AddReceptionRecordRequest;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordViewModel;

public class StepSubmitListener implements IUsageTrigger {
    protected final AddReceptionRecordViewModel viewModel;

    public StepSubmitListener(final AddReceptionRecordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void apply() {
        // Loading is published before the request, so the observer sets the loading flag and hides
        // any earlier error.
        viewModel.getResult().setValue(Resource.loading());

        // Each requireNonNull throws NullPointerException before any request is made if a value is
        // missing. The completion check covers all of them except the office. The subscription
        // goes into the view model's disposable container.
        viewModel.getDisposable().add(
            viewModel.getReceptionRecordRepository()
                .addRecord(new AddReceptionRecordRequest(
                    Objects.requireNonNull(viewModel.getOffice().getValue()).id,
                    Objects.requireNonNull(viewModel.getTheme().getValue()).getId(),
                    Objects.requireNonNull(viewModel.getVisitorName().getValue()),
                    Objects.requireNonNull(viewModel.getVisitorAddress().getValue()),
                    Objects.requireNonNull(viewModel.getVisitorPhone().getValue()),
                    Objects.requireNonNull(viewModel.getText().getValue()),
                    Objects.requireNonNull(viewModel.getTime().getValue()).start,
                    viewModel.getTime().getValue().end
                ))
                .subscribe(
                    () -> {
                        // The success Resource carries no data, matching the Resource<Void> that
                        // StepResultObserver expects.
                        viewModel.getResult().setValue(Resource.success());
                    },
                    error -> {
                        // The error is run through the service's parseError and turned into an
                        // error Resource whose message the observer shows.
                        viewModel.getResult().setValue(viewModel.getCrmReceptionService().parseError(error).toResource());
                    }
                )
        );
    }
}
