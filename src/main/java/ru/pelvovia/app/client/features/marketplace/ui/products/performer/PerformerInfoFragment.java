/*
 * Shows one performer's profile screen. onCreateView inflates the layout, builds the phone and
 * review list adapters, and then hands them to observers. Those observers are fed by
 * PerformerInfoViewModel's LiveData once init has started loading by the id in the arguments. The
 * fragment's own callbacks handle the user actions: copying a tapped phone number, opening the
 * site label through an ACTION_VIEW intent, navigating to the full review list, toggling collapse
 * state through the view model, and opening a review appeal in a bottom sheet.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.ui.bottom.BottomSheet;
import ru.pelvovia.app.client.databinding.FragmentPerformerInfoBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCollapsable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iReviewAppellate;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal.ReviewAppealFragment;

public class PerformerInfoFragment extends Fragment implements iReviewAppellate, iCollapsable {
    protected FragmentPerformerInfoBinding   binding;
    protected PhonesListAdapter              phoneAdapter;
    protected PerformerReviewsListProxyAdapter reviewAdapter;
    protected PerformerInfoViewModel         viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Scoped to this fragment, so the loaded id and the collapse map survive view recreation,
        // and a repeat init with the same id loads nothing.
        viewModel = new ViewModelProvider(this).get(PerformerInfoViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_performer_info, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        reviewAdapter = new PerformerReviewsListProxyAdapter(1, this);
        // PREVENT_WHEN_EMPTY holds back restoring the list's saved scroll state until the adapter
        // has items, because reviews arrive asynchronously.
        reviewAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);

        phoneAdapter  = new PhonesListAdapter(this::phoneSelection);

        binding.gotoReviews.setOnClickListener( view -> gotoReviewList() );
        binding.performerReviews.setAdapter(reviewAdapter);
        binding.performerReviews.setNestedScrollingEnabled(false);
        binding.phonesLabel.setAdapter(phoneAdapter);
        binding.phonesLabel.setNestedScrollingEnabled(false);

        // Runs after the binding and both adapters exist, since the observers registered here
        // write into them as soon as the view lifecycle starts and LiveData delivers its current
        // value.
        setupViewModel();

        setupAppBar();

        return binding.getRoot();
    }

    /**
     * Navigates to the full review list for the loaded performer, passing its id as target_id, the
     * fixed review_type "performer" and its name as sector_name; it does nothing while no
     * performer data has arrived.
     */
    protected void gotoReviewList() {
        final Resource<Performer> dec = viewModel.getPerformer().getValue();
        if (dec == null || dec.getData() == null || dec.getData() == null) return;
        final Performer data = dec.getData();

        final Bundle b = new Bundle();
        b.putLong("target_id", data.getId());
        b.putString("review_type", "performer");
        b.putString("sector_name", data.getName());

        final NavController navController = Navigation.findNavController(requireView());

        navController.navigate(R.id.action_menu_performer_info_to_menu_review_list, b);
    }

    /**
     * Copies the tapped number to the clipboard under a label that appends the performer's name
     * when loaded, e.g. name "Alpha" gives "Номер компании Alpha", otherwise just "Номер
     * компании"; if the clipboard service is unavailable, a toast reports it and nothing is
     * copied.
     */
    protected void phoneSelection(final String phone) {
        final Resource<Performer> dec = viewModel.getPerformer().getValue();
        String perfName     =  (dec != null && dec.getData() != null)
                               ?
                               " " + dec.getData().getName()
                               :
                               "";

        final ClipboardManager clipboard = ContextCompat.getSystemService(App.getContext(), ClipboardManager.class);
        if (clipboard == null) {
            Toast.makeText(getContext(), "Невозможно скопировать номер", Toast.LENGTH_SHORT).show();
            return;
        }

        final ClipData clip = ClipData.newPlainText("Номер компании" + perfName, phone);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(getContext(), "Номер скопирован", Toast.LENGTH_SHORT).show();
    }

    protected void siteClick(final View v) {
        startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse("http://"+binding.siteLabel.getText().toString())));
    }

    /**
     * With no arguments this returns early, so nothing loads and no observers are registered; a
     * missing performer_id key reads as 0 from Bundle.getLong.
     */
    protected void setupViewModel() {
        final Bundle bundle = getArguments();
        if (bundle == null) return;

        viewModel.init(
            bundle.getLong("performer_id")
        );

        viewModel.getPerformer()
                 .observe( getViewLifecycleOwner(),
                           new PerformerInfoObserver( binding,
                                                      viewModel,
                                                      phoneAdapter,
                                                      this::siteClick )
                 );

        viewModel.getReviews()
                 .observe( getViewLifecycleOwner(), new PerformerReviewObserver(binding,reviewAdapter) );
    }

    protected void setupAppBar() {
        binding.appbarBinding.appbar.setNavigationIcon(R.drawable.ic_arrow_left_white);
        binding.appbarBinding.appbar.setNavigationOnClickListener(
            view -> requireActivity().onBackPressed()
        );
    }

    /**
     * Flips the collapse flag stored for the given id in the view model and returns the new value.
     */
    @Override
    public Boolean collapse(Long id) {
        return viewModel.collapse(id);
    }

    /**
     * Shows ReviewAppealFragment for the chosen review inside a bottom sheet on the child fragment
     * manager, tagged "fragment_review_appeal".
     */
    @Override
    public void addReviewAppeal(iFullReviewInfoContains entity) {
        BottomSheet
            .of(new ReviewAppealFragment(entity))
            .show(getChildFragmentManager(), "fragment_review_appeal");
    }
}
