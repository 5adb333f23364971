/*
 * Holds one office card. The constructor binds the layout and caches resolved colors. It also
 * wires a card click that writes the tapped office into the adapter's shared selection, and a call
 * button that opens the dialer. bind() loads the office at a position and applies one of two color
 * schemes, depending on whether its id equals the selected office's id.
 */
package ru.pelvovia.app.client.features.reception.ui.add.first;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.ListReceptionOfficeItemBinding;
import ru.pelvovia.app.client.features.company.entities.Office;

class ReceptionOfficeListViewHolder extends RecyclerView.ViewHolder {

    protected final ReceptionOfficeListAdapter receptionOfficeListAdapter;

    protected ListReceptionOfficeItemBinding binding;
    protected Context context;

    protected int colorPrimary;
    protected int colorPrimaryLighterMore;
    protected int colorPrimaryLighter;
    protected int colorWhite;
    protected int colorDefault;
    protected int colorDefaultLighter;
    protected int colorDefaultLightest;

    protected Office office;

    ReceptionOfficeListViewHolder(final ReceptionOfficeListAdapter receptionOfficeListAdapter, final View itemView) {
        super(itemView);
        this.receptionOfficeListAdapter = receptionOfficeListAdapter;
        this.binding = DataBindingUtil.bind(itemView);
        this.context = itemView.getContext();

        itemView.setOnClickListener(view -> {
            // The position can be NO_POSITION while the list is changing, and the tap is then
            // ignored. Otherwise the office is read from the adapter's current list at the current
            // position, not from the office bound earlier.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION)
                receptionOfficeListAdapter.selectedOffice.setValue(receptionOfficeListAdapter.items.get(position));
        });

        // Colors are resolved once per holder rather than on every bind.
        this.colorPrimary = this.context.getResources().getColor(R.color.colorPrimary);
        this.colorPrimaryLighterMore = this.context.getResources().getColor(R.color.colorPrimaryLighterMore);
        this.colorPrimaryLighter = this.context.getResources().getColor(R.color.colorPrimaryLighter);
        this.colorWhite = this.context.getResources().getColor(R.color.white);
        this.colorDefault = this.context.getResources().getColor(R.color.colorDefault);
        this.colorDefaultLighter = this.context.getResources().getColor(R.color.colorDefaultLighter);
        this.colorDefaultLightest = this.context.getResources().getColor(R.color.colorDefaultLightest);

        this.binding.btnCallOffice.setOnClickListener(view -> {
            // The number is taken from the button's displayed text after removing hyphens, commas,
            // underscores, parentheses and whitespace (the commas inside the character class are
            // literal). For example, "(12) 345-67" becomes "1234567". ACTION_DIAL only opens the
            // dialer with the number filled in; it does not place the call.
            final Intent intent = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:" + this.binding.btnCallOffice.getText().toString().replaceAll("[-,_,(,),\\s]", ""))
            );
            view.getContext().startActivity(intent);
        });
    }

    void bind(final int index) {
        // Stores the office both in a local and in the field, so the click and call handlers
        // always see the last bound office.
        final Office office = this.office = this.receptionOfficeListAdapter.items.get(index);
        binding.setOffice(office);
        // Selection is matched by id with equals, so a different Office instance with the same id
        // still shows as selected.
        if (this.receptionOfficeListAdapter.selectedOffice.getValue() != null && this.office.id.equals(this.receptionOfficeListAdapter.selectedOffice.getValue().id)) {
            binding.officeCard.setCardBackgroundColor(this.colorPrimary);
            binding.officeIcon.setImageTintList(this.context.getResources().getColorStateList(R.color.white));
            binding.officeName.setTextColor(this.colorWhite);
            binding.btnCallOffice.setTextColor(this.colorWhite);
            binding.officeAddress.setTextColor(this.colorPrimaryLighterMore);
            binding.separator.setBackgroundColor(this.colorPrimaryLighter);
        } else {
            binding.officeCard.setCardBackgroundColor(this.colorWhite);
            binding.officeIcon.setImageTintList(this.context.getResources().getColorStateList(R.color.colorPrimary));
            binding.officeName.setTextColor(this.colorDefault);
            binding.btnCallOffice.setTextColor(this.colorPrimary);
            binding.officeAddress.setTextColor(this.colorDefaultLighter);
            binding.separator.setBackgroundColor(this.colorDefaultLightest);
        }
    }

}
