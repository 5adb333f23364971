/*
 * Shows one reception record in a list row. bind reads the record at the given position from the
 * list shared with the adapter, fills text fields with fallbacks for a missing office or theme,
 * colours the status badge, and chooses which controls the row shows. The cancel button's listener
 * is set once per holder and looks the record up by the holder's current adapter position at tap
 * time, so it follows rebinding.
 */
package ru.pelvovia.app.client.features.reception.ui.list;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.ui.RecyclerViewClickListener;
import ru.pelvovia.app.client.databinding.ListReceptionItemBinding;
import ru.pelvovia.app.client.features.reception.entities.ReceptionRecord;
import ru.pelvovia.app.client.features.reception.enums.ReceptionRecordStatus;

@SuppressWarnings("ConstantConditions")
class ReceptionListViewHolder extends RecyclerView.ViewHolder {
    protected final ListReceptionItemBinding binding;
    /**
     * The adapter's own list, not a copy; it changes in place when new records arrive.
     */
    protected final List<ReceptionRecord> items;
    protected final Context context;

    ReceptionListViewHolder(
            final RecyclerViewClickListener<ReceptionRecord> onStatusChange,
            final List<ReceptionRecord> items,
            Context context,
            @NonNull View itemView
    ) {
        super(itemView);
        this.items = items;
        this.context = context;
        binding = DataBindingUtil.bind(itemView);
        if (binding != null) {
            binding.btnCancelRecord.setOnClickListener(view -> {
                int position = getAdapterPosition();
                // The position is unknown while the row is being removed or the data has just
                // changed; such taps are ignored rather than reading a wrong index.
                if (position != RecyclerView.NO_POSITION) {
                    onStatusChange.onClick(view, items.get(position), position);
                }
            });
        }
    }

    public void bind(int position) {
        ReceptionRecord record = items.get(position);
        binding.number.setText(context.getString(R.string.number_sign, record.getNumber()));
        binding.createdAt.setText(context.getString(R.string.text_date_from, DateHelper.format(record.getCreatedAt())));
        binding.officeName.setText(record.getOfficeName() != null ? record.getOfficeName() : "Офис не указан");
        binding.officeAddress.setText(record.getOfficeAddress() != null ? record.getOfficeAddress() : "Офис не указан");
        binding.receptionDate.setText(DateHelper.asDayWithTime(record.getDateStart()));
        binding.receptionTheme.setText(record.getThemeName() != null ? record.getThemeName() : "Тема не указана");
        binding.receptionText.setText(record.getShortText());
        updateStatus(record.getStatus());

        // Each branch sets both the button and the canceler line because recycled rows keep their
        // earlier visibility: a row that showed a canceled record and is rebound to a record with
        // another status must get its button back and lose the name.
        switch (record.getStatus()) {
            case canceled:
                binding.btnCancelRecord.setVisibility(View.GONE);
                binding.canceledBy.setText(record.getCancelerUserName());
                binding.canceledBy.setVisibility(View.VISIBLE);
                break;
            case completed:
                binding.btnCancelRecord.setVisibility(View.GONE);
                binding.canceledBy.setVisibility(View.GONE);
                break;
            default:
                binding.btnCancelRecord.setVisibility(View.VISIBLE);
                binding.canceledBy.setVisibility(View.GONE);
        }
    }

    /**
     * The text, text colour and background tint all come from resource ids held by the status
     * value.
     */
    private void updateStatus(ReceptionRecordStatus status) {
        TextView statusView = binding.status;
        Resources resources = statusView.getResources();
        statusView.setText(status.getTitle());
        statusView.setTextColor(resources.getColor(status.getTextColorResource()));

        statusView.setBackgroundTintList(resources.getColorStateList(status.getBackgroundColorResource()));
    }
}
