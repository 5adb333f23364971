/*
 * Home screen that shows the user's profile and company settings and offers navigation to other
 * features. onCreateView injects Picasso, obtains the HomeViewModel, inflates the binding and
 * observes the view model's LiveData with the view lifecycle. updateUI fills in the account
 * details and the avatar, and updateSafetyCompany shows or hides the cameras and passes menus. The
 * remaining buttons either copy the account number or open another activity.
 */
package ru.pelvovia.app.client.features.main.ui.home;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Named;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.api.services.safety.payloads.CurrentCompanySettings;
import ru.pelvovia.app.client.databinding.FragmentHomeBinding;
import ru.pelvovia.app.client.features.appeals.ui.add.AddAppealActivity;
import ru.pelvovia.app.client.features.company.ui.profile.CompanyProfileActivity;
import ru.pelvovia.app.client.features.counting.ui.list.ReceiptListActivity;
import ru.pelvovia.app.client.features.marketplace.ui.MarketplaceActivity;
import ru.pelvovia.app.client.features.news.ui.list.NewsListActivity;
import ru.pelvovia.app.client.features.payments.ui.add.InitPaymentActivity;
import ru.pelvovia.app.client.features.payments.ui.list.PaymentListActivity;
import ru.pelvovia.app.client.features.profiles.entities.Profile;
import ru.pelvovia.app.client.features.profiles.ui.edit.ProfileActivity;
import ru.pelvovia.app.client.features.profiles.ui.list.ProfileListActivity;
import ru.pelvovia.app.client.features.reception.ui.add.AddReceptionRecordActivity;
import ru.pelvovia.app.client.features.safety.ui.devices.list.DevicesListActivity;
import ru.pelvovia.app.client.features.safety.ui.passes.list.PassListActivity;
import ru.pelvovia.app.client.features.tickets.ui.add.AddTicketActivity;

public class HomeFragment extends Fragment {

    /**
     * Picasso instance chosen by the "providedCrmPicasso" qualifier. It stays null until the
     * inject call in onCreateView, and updateUI uses it.
     */
    @Inject
    @Named("providedCrmPicasso")
	protected Picasso picasso;

    protected FragmentHomeBinding binding;
    protected HomeViewModel homeViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Injection comes first because the profile observer registered below calls updateUI,
		// which loads the avatar through picasso.
		App.getInstance().getAppComponent().inject(this);

        // A ViewModelProvider scoped to this fragment returns the same HomeViewModel across
        // configuration changes. Its subscriptions, started in its constructor, are therefore not
        // repeated when the view is recreated.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // Lets the binding observe LiveData used in the layout, tied to this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed. A recreated view registers new ones, and LiveData hands them the latest
        // profile and settings.
        homeViewModel.getUserProfile().observe(getViewLifecycleOwner(), this::updateUI);
        homeViewModel.getCompany().observe(getViewLifecycleOwner(), this::updateSafetyCompany);

		binding.btnCopyAccountNumber.setOnClickListener(v -> {

			// getSystemService can return null, which is why the copy below is guarded. In that
			// case nothing is copied and no toast appears.
			ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			// Copies whatever text the account number view shows at the moment of the click, under
			// a fixed label.
			ClipData clip = ClipData.newPlainText("\u041d\u043e\u043c\u0435\u0440 \u043b\u0438\u0446\u0435\u0432\u043e\u0433\u043e \u0441\u0447\u0435\u0442\u0430", binding.accountNumber.getText());

			if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                // The confirmation toast appears only after the clip has been set.
                Toast.makeText(getContext(), "\u041d\u043e\u043c\u0435\u0440 \u0441\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d", Toast.LENGTH_SHORT).show();
            }
		});

		// One listener is shared by the name area and the photo area, so both open the profile
		// editor.
		View.OnClickListener toProfileListener = (e) -> {
			startActivity(new Intent(getActivity(), ProfileActivity.class));
		};

		binding.fragmentHomeUserNameWrapper.setOnClickListener(toProfileListener);
		binding.fragmentHomeUserPhotoWrapper.setOnClickListener(toProfileListener);
		binding.fragmentHomeBtnGoToProfileList.setOnClickListener(v -> {
			startActivity(new Intent(getActivity(), ProfileListActivity.class));
		});

        // Each of these buttons starts its activity with a plain Intent that carries no extras.
        binding.companyName.setOnClickListener(v -> startActivity(new Intent(getActivity(), CompanyProfileActivity.class)));
		binding.btnGoToPayment.setOnClickListener(v -> startActivity(new Intent(getActivity(), InitPaymentActivity.class)));
		binding.btnAddReception.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddReceptionRecordActivity.class)));
		binding.btnAddTicket.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddTicketActivity.class)));
		binding.btnAddAppeal.setOnClickListener(v -> startActivity(new Intent(getActivity(), AddAppealActivity.class)));

		binding.fragmentHomeMenuCounting.setOnClickListener(v -> startActivity(new Intent(getActivity(), ReceiptListActivity.class)));
		binding.fragmentHomeMenuNews.setOnClickListener(v -> startActivity(new Intent(getActivity(), NewsListActivity.class)));
		binding.fragmentHomeMenuPayments.setOnClickListener(v -> startActivity(new Intent(getActivity(), PaymentListActivity.class)));
		binding.marketplaceCommonButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), MarketplaceActivity.class)));
		binding.fragmentHomeMenuPasses.setOnClickListener(v -> startActivity(new Intent(getActivity(), PassListActivity.class)));
		binding.fragmentHomeMenuCameras.setOnClickListener(v -> startActivity(new Intent(getActivity(), DevicesListActivity.class)));

        return binding.getRoot();
    }

    /**
     * GONE rather than INVISIBLE, so a hidden menu entry takes up no layout space.
     */
    private void updateSafetyCompany(CurrentCompanySettings currentCompanySettings) {

		binding.menuCameras.setVisibility(currentCompanySettings.getAllowMobileAccessCameras() ? View.VISIBLE : View.GONE);
		binding.menuPasses.setVisibility(currentCompanySettings.getAllowMobileAccessPasses() ? View.VISIBLE : View.GONE);
    }

    private void updateUI(Profile profile) {

        // The preloader is hidden on the first profile emission and stays hidden on later ones.
        binding.accountInfoPreloader.setVisibility(View.GONE);
        
		binding.profileName.setText(profile.getShortName());
        binding.companyName.setText(profile.getCompanyName());
        binding.accountNumber.setText(profile.getAccountNumber());
        binding.accountBalance.setText(profile.getFormattedBalance());

        // The color choice uses getAccountFormattedBalance, while the text uses
        // getFormattedBalance. For example, -1 takes colorDangerColor and 0 takes colorDefault.
        // Both branches set a color so that a balance going from negative back to non-negative
        // does not keep the danger color.
        if (profile.getAccountFormattedBalance() < 0) {
			binding.accountBalance.setTextColor(getResources().getColor(R.color.colorDangerColor));
		}
		else {
			binding.accountBalance.setTextColor(getResources().getColor(R.color.colorDefault));
		}

        binding.accountAddress.setText(profile.getAccountAddress());

        // With no avatar, the placeholder drawable is set directly. With one, Picasso fits the
        // image to the view and crops the center, shows the placeholder while loading and shows
        // the error icon if loading fails.
        if (profile.getAvatar() != null) {
            picasso.load(profile.getAvatar().getUrl())
					.fit()
					.centerCrop()
                    .placeholder(R.drawable.ic_profile_photo)
                    .error(R.drawable.ic_form_error_icon)
                    .into(binding.avatar);
        } else {
			binding.avatar.setImageResource(R.drawable.ic_profile_photo);
		}
    }
}
