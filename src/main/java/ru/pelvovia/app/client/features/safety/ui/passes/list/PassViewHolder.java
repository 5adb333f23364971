/*
 * Binds one pass to a list row. The plate goes in one text view, and the pass type name followed
 * by optional start and end dates goes in the other. The click listener set in the constructor
 * forwards the currently bound pass to the controller and ignores taps when none is bound.
 */
package ru.pelvovia.app.client.features.safety.ui.passes.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.threeten.bp.ZonedDateTime;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.databinding.ListPassItemBinding;
import ru.pelvovia.app.client.features.safety.entities.Pass;
import ru.pelvovia.app.client.features.safety.entities.support.PassType;
import ru.pelvovia.app.client.features.safety.ui.passes.list.support.PassListController;

class PassViewHolder extends BaseViewHolder<Pass> {
    protected PassListController controller;
    protected ListPassItemBinding binding;

    PassViewHolder(PassListController controller, View itemView) {
        super(itemView);

        this.controller = controller;
        // Attaches to the binding of the view inflated by the adapter.
        this.binding = DataBindingUtil.bind(itemView);

        itemView.setOnClickListener(this::handleItemClick);
    }

    private void handleItemClick(View view) {
        // Guards taps that arrive while the holder has no pass to report.
        if (item == null) {
            return;
        }

        controller.onPassSelected(item);
    }

    @Override
    protected void bindNotNull(Pass pass, int index) {
        ZonedDateTime activeTo = pass.getActiveTo();
        ZonedDateTime activeFrom = pass.getActiveFrom();
        PassType type = pass.getType();

        StringBuilder sb = new StringBuilder();

        this.binding.listPassPlate.setText(pass.getPlate());

        // Each date that is present adds a comma-prefixed part after the type name. With both
        // dates the text reads "<type>, с <from>, до <to>". With neither date it is just the type
        // name.
        if (activeFrom != null) {
            sb.append(
                    String.format(
                            ", с %s",
                            activeFrom.format(DateHelper.DISPLAY_DATE_FORMATTER)
                    )
            );
        }

        if (activeTo != null) {
            sb.append(
                    String.format(
                            ", до %s",
                            activeTo.format(DateHelper.DISPLAY_DATE_FORMATTER)
                    )
            );
        }

        // The type is used without a null check, so every pass bound here must have one.
        this.binding.listPassActiveTo.setText(String.format(
                "%s%s",
                type.getName(),
                sb
        ));
    }
}
