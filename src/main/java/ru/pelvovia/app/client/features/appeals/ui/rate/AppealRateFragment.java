/*
 * Shows a bottom-sheet form for rating one appeal by its id and sends the chosen star count
 * through AppealRateViewModel. onCreateView gets the view model and, when no constructor supplied
 * an id, reads it from saved state. It then calls init, and init loads the appeal into the appeal
 * LiveData that fills the form. The send button passes the stars and the optional callback to
 * rate(). The result LiveData drives the preloader, an error toast, or on success a switch to
 * RateResultFragment. onSaveInstanceState writes the id under the same key that onCreateView
 * reads.
 */
package ru.pelvovia.app.client.features.appeals.ui.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.common.ui.rate.RateResultFragment;
import ru.pelvovia.app.client.databinding.FragmentAppealRateFormBinding;

public class AppealRateFragment extends BottomSheetDialogFragment {

    protected Long appealId;
    protected IUsageCallback<Integer> handler;
    protected AppealRateViewModel viewModel;
    protected FragmentAppealRateFormBinding binding;

    /**
     * The framework uses this empty constructor when it recreates the fragment, and appealId then
     * comes from the saved bundle in onCreateView.
     */
    public AppealRateFragment() {
    }

    public AppealRateFragment(Long appealId) {
        this.appealId = appealId;
    }

    public AppealRateFragment(Long appealId, IUsageCallback<Integer> handler) {
        this(appealId);
        this.handler = handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is scoped to this fragment, so it keeps the loaded appeal when the view
        // is rebuilt, and its init ignores later calls once an id is set.
        viewModel = new ViewModelProvider(this).get(AppealRateViewModel.class);

        if (appealId == null && savedInstanceState != null) {
            appealId = (Long) savedInstanceState.getSerializable("appealId");
        }

        viewModel.init(appealId);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appeal_rate_form, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        viewModel.appeal.observe(getViewLifecycleOwner(), appeal -> {
            binding.setAppeal(appeal);
            // Only a stored rate moves the stars, so a new form keeps the bar's own starting
            // value.
            if (appeal.getRate() != null) binding.ratingStarView.setRating(appeal.getRate().intValue());
        });

        binding.btnSend.setOnClickListener(v -> {
            // The float rating is truncated: 3.9 stars gives 3 and 0.5 gives 0, and rate() turns 0
            // into an error instead of a request.
            viewModel.rate(Float.valueOf(binding.ratingStarView.getRating()).intValue(), handler);
        });

        viewModel.result.observe(getViewLifecycleOwner(), result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    // On success the form is not hidden here; instead the content of
                    // sheet_default__frame is replaced by RateResultFragment through the parent's
                    // fragment manager.
                    getParentFragmentManager().beginTransaction().replace(
                            R.id.sheet_default__frame,
                            new RateResultFragment()
                    ).commit();
                    break;
                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    break;
                case ERROR:
                    // Hiding the preloader lets the user send again after the toast.
                    binding.preloader.setVisibility(View.GONE);
                    Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                    break;
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("appealId", appealId);
    }
}
