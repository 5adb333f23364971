/*
 * Binds one profile row and connects its edit and switch buttons to the adapter's callbacks. Row 0
 * is drawn as the active profile with the edit button, and every other row gets the gray
 * background and the switch button.
 */
package ru.pelvovia.app.client.features.profiles.ui.list;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ListProfileItemBinding;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

class ProfileViewHolder extends RecyclerView.ViewHolder {
    protected final ListProfileItemBinding binding;

    ProfileViewHolder(ProfileListAdapter profileListAdapter, View itemView) {
        super(itemView);

        // If bind returns null, the buttons are left without click listeners.
        binding = DataBindingUtil.bind(itemView);

        if (binding != null) {
            binding.btnGotoProfile.setOnClickListener(view -> {
                // The position is read when the button is clicked and checked against NO_POSITION,
                // which RecyclerView reports while a row is being removed or before layout. The
                // item is then taken from the adapter's current list.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) profileListAdapter.getOnEditProfile().onClick(view, profileListAdapter.getItems().get(position), position);
            });
            binding.btnSwitchProfile.setOnClickListener(view -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) profileListAdapter.getOnSwitchProfile().onClick(view, profileListAdapter.getItems().get(position), position);
            });
        }
    }

    void bind(Profile profile, int position) {
        binding.name.setText(profile.getShortName());
        binding.companyName.setText(profile.getCompanyName());
        binding.accountBalance.setText(profile.getFormattedBalance());
        binding.accountNumber.setText(profile.getAccountNumber());
        binding.accountAddress.setText(profile.getAccountAddress());

        // Row 0 is treated as the current profile because setItems sorts that profile to the
        // front. If no profile matches the stored id, whichever profile is first still gets this
        // look. Both branches set all three properties, because a recycled view keeps whatever the
        // previous bind left on it.
        if (position == 0) {
            binding.profileContainer.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.rounded_layout_primary));
            binding.btnGotoProfile.setVisibility(View.VISIBLE);
            binding.btnSwitchProfile.setVisibility(View.GONE);
        } else {
            binding.profileContainer.setBackground(ContextCompat.getDrawable(App.getContext(), R.drawable.rounded_layout_gray));
            binding.btnGotoProfile.setVisibility(View.GONE);
            binding.btnSwitchProfile.setVisibility(View.VISIBLE);
        }
    }
}
