/*
 * Binds one office row and handles its two buttons. Both click listeners are set once in the
 * constructor and read state at click time: the shown phone text and the holder's current adapter
 * position. This keeps them correct after the holder is recycled for another office, while bind
 * only fills text and visibility.
 */
package ru.pelvovia.app.client.features.company.ui.offices;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.databinding.ListOfficeItemBinding;
import ru.pelvovia.app.client.features.company.entities.Office;

class OfficeListViewHolder extends RecyclerView.ViewHolder {

    protected final OfficeListAdapter officeListAdapter;

    protected final ListOfficeItemBinding binding;

    OfficeListViewHolder(OfficeListAdapter officeListAdapter, View itemView, final Context context) {
        super(itemView);
        this.officeListAdapter = officeListAdapter;
        binding = DataBindingUtil.bind(itemView);

        // The character class strips hyphens, commas, underscores, parentheses and whitespace, so
        // "+1 (555) 010-2030" dials "+15550102030". ACTION_DIAL only opens the dialer with the
        // number filled in.
        binding.btnOfficeCall.setOnClickListener(
            view -> context.startActivity(
                new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + binding.phone.getText().toString().replaceAll("[-,_,(,),\\s]", ""))
                )
            )
        );

        binding.btnAddReception.setOnClickListener(
            view -> {
                int position = getAdapterPosition();
                // A holder that has been removed or is awaiting layout has no position, so the
                // click is ignored rather than reading a wrong or missing item.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                officeListAdapter.onReception.onClick(
                    view,
                    officeListAdapter.items.get(position),
                    position
                );
            }
        );
    }

    void bind(int position) {
        Office item = officeListAdapter.items.get(position);
        binding.officeName.setText(item.name);
        binding.address.setText(item.address);
        // A null phone or work time leaves empty text and hides its row, so the call button has no
        // visible row to act on.
        binding.phone.setText(item.phone != null ? item.phone : "");
        binding.phoneContainer.setVisibility(item.phone != null ? View.VISIBLE : View.GONE);
        binding.worktime.setText(item.worktime != null ? item.worktime : "");
        binding.worktimeContainer.setVisibility(item.worktime != null ? View.VISIBLE : View.GONE);

        // Both branches set both views, because a recycled holder may still show the other state
        // from its previous office.
        if (item.isRecordNeeded()) {
            binding.btnAddReception.setVisibility(View.VISIBLE);
            binding.freeReception.setVisibility(View.GONE);
        } else {
            binding.btnAddReception.setVisibility(View.GONE);
            binding.freeReception.setVisibility(View.VISIBLE);
        }
    }

}
