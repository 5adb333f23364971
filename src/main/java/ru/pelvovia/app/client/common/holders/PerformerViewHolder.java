/*
 * RecyclerView row for one performer: bind stores the item and shows its short name and phone, and
 * tapping the row copies that phone number to the clipboard and shows a short confirmation toast.
 */
package ru.pelvovia.app.client.common.holders;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelvovia.app.client.common.adapters.PerformersListAdapter;
import ru.pelvovia.app.client.common.network.payloads.EntityPerformerResponse;
import ru.pelvovia.app.client.databinding.ListPerformerItemBinding;

public class PerformerViewHolder extends RecyclerView.ViewHolder {
  protected final PerformersListAdapter appealListAdapter;

  protected final ListPerformerItemBinding binding;
  /**
   * Set by bind and read by the click listener, so a tap copies the phone of the item bound most
   * recently; a holder reused for another row copies the new phone.
   */
  protected EntityPerformerResponse item;

  public PerformerViewHolder(PerformersListAdapter appealListAdapter, final View itemView) {
    super(itemView);
    this.appealListAdapter = appealListAdapter;

    this.binding = DataBindingUtil.bind(itemView);

    itemView.setOnClickListener(view -> {
      var context = binding.getRoot().getContext();
      var clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
      // If no clipboard service is returned, the tap does nothing, not even the toast.
      if (clipboard != null) {
        var clip = ClipData.newPlainText("Номер исполнителя", item.getPhone());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "Номер скопирован", Toast.LENGTH_SHORT).show();
      }
    });
  }

  public void bind(EntityPerformerResponse performerResponse, int position) {
    this.item = performerResponse;

    binding.fullName.setText(item.getShortName());
    binding.phone.setText(item.getPhone());
  }
}
