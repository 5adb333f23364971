/*
 * Renders one entry of the order history list and routes its row and buttons to the adapter's
 * order operations. Binding first sets the visibility of the details, pay, delete, close-date,
 * result and rating views by order status. It then fills the title, the number-and-date line and
 * the comment, and lets updateProductError override part of that layout. Finally it colors the
 * status badge. The order matters, because updateProductError runs after the status switch and can
 * hide the details and separator the switch just showed.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.databinding.ListOrderHistoryItemBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iOrderOperations;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullOrderInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.members.OrderStatus;

public class OrderHistoryListViewHolder<T extends iOrderOperations> extends BaseViewHolder<iFullOrderInfoContains> {

    protected final ListOrderHistoryItemBinding binding;
    protected final T adapter;

    public OrderHistoryListViewHolder(T adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        if (binding != null) {
            // A row click opens details, and the three buttons pay, rate and delete. Every handler
            // reads the item field at click time.
            itemView.setOnClickListener(this::goToDetails);
            binding.doPay.setOnClickListener(this::goToPay);
            binding.rateActionLabel.setOnClickListener(this::goToRate);
            binding.doDelete.setOnClickListener(this::goToDelete);
        }
    }

    @Override
    protected void unlockItem() {
        binding.title.setBackground(null);
        binding.date.setBackground(null);
        binding.status.setVisibility(View.VISIBLE);
        binding.comment.setVisibility(View.VISIBLE);
    }

    @Override
    public void bindNotNull(iFullOrderInfoContains order, int position) {
        // There is no default branch: a status without a case leaves every view below with the
        // visibility it already had.
        switch (this.item.getStatus()) {
            case waiting:
            // Orders not yet at payment can be deleted but not paid; waiting falls through into
            // the same branch as new_order.
            case new_order: {
                binding.details.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                binding.doDelete.setVisibility(View.VISIBLE);
                binding.doPay.setVisibility(View.GONE);
                binding.closedAt.setVisibility(View.GONE);
                binding.closedMark.setVisibility(View.GONE);
            }
            break;

            // Awaiting payment: both pay and delete are offered, and the result block is hidden.
            case payment: {
                binding.details.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                binding.closedAt.setVisibility(View.GONE);
                binding.closedMark.setVisibility(View.GONE);
                binding.listOrderItemGlResult.setVisibility(View.GONE);
                binding.doPay.setVisibility(View.VISIBLE);
                binding.doDelete.setVisibility(View.VISIBLE);
            }
            break;

            // Paid orders show no actions, no details and no rating views.
            case payed: {
                binding.details.setVisibility(View.GONE);
                binding.separator.setVisibility(View.GONE);
                binding.closedAt.setVisibility(View.GONE);
                binding.closedMark.setVisibility(View.GONE);
                binding.doPay.setVisibility(View.GONE);
                binding.doDelete.setVisibility(View.GONE);
                binding.ratingStarView.setVisibility(View.GONE);
                binding.rateActionLabel.setVisibility(View.GONE);
            }
            break;

            // Canceled orders get the same hidden set as paid ones.
            case canceled: {
                binding.details.setVisibility(View.GONE);
                binding.separator.setVisibility(View.GONE);
                binding.closedAt.setVisibility(View.GONE);
                binding.closedMark.setVisibility(View.GONE);
                binding.doPay.setVisibility(View.GONE);
                binding.doDelete.setVisibility(View.GONE);
                binding.ratingStarView.setVisibility(View.GONE);
                binding.rateActionLabel.setVisibility(View.GONE);
            }
            break;

            case done: {
                binding.details.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                // The close date and its mark always appear or disappear together, depending on
                // whether getClosedAt is non-null.
                if (this.item.getClosedAt() != null) {
                    binding.closedAt.setText(DateHelper.format(this.item.getClosedAt()));
                    binding.closedAt.setVisibility(View.VISIBLE);
                    binding.closedMark.setVisibility(View.VISIBLE);
                } else {
                    binding.closedAt.setVisibility(View.GONE);
                    binding.closedMark.setVisibility(View.GONE);
                }
                binding.listOrderItemGlResult.setVisibility(View.VISIBLE);
                binding.doPay.setVisibility(View.GONE);
                binding.doDelete.setVisibility(View.GONE);

                // When allRates is true, the stars show getRate; otherwise the rate label is shown
                // instead, and its tap goes to goToRate.
                if (this.item.allRates()) {
                    binding.rateActionLabel.setVisibility(View.GONE);
                    binding.ratingStarView.setVisibility(View.VISIBLE);
                    binding.ratingStarView.setRating(this.item.getRate());
                } else {
                    binding.ratingStarView.setVisibility(View.GONE);
                    binding.rateActionLabel.setVisibility(View.VISIBLE);
                }
            }
            break;

        }

        binding.title.setText(this.item.getName());
        // For id 42, the line is the fixed number sign, a space and 42, then the fixed separator
        // word and the formatted creation date.
        binding.date.setText(String.format("№ %s от %s", this.item.getId(), DateHelper.format(this.item.getCreatedAt())));
        // A comment made only of whitespace counts as absent, and a shown comment is trimmed.
        if (item.getComment() != null && item.getComment().trim().length() > 0) {
            binding.comment.setVisibility(View.VISIBLE);
            binding.comment.setText(item.getComment().trim());
        } else {
            binding.comment.setVisibility(View.GONE);
        }
        updateProductError();
        updateStatus();
    }

    /**
     * A missing product gets the fixed error text. For any status other than payment, it also
     * hides the details and separator, overriding the switch. With payment, those two views keep
     * what the switch set.
     */
    protected void updateProductError() {
        if (item.getProduct() == null) {
            if (item.getStatus() == OrderStatus.payment) {
                binding.productError.setVisibility(View.VISIBLE);
                binding.productError.setText("Повторная покупка недоступна");
            } else {
                binding.productError.setVisibility(View.VISIBLE);
                binding.productError.setText("Повторная покупка недоступна");
                binding.details.setVisibility(View.GONE);
                binding.separator.setVisibility(View.GONE);
            }
        } else {
            binding.productError.setVisibility(View.GONE);
        }
    }

    protected void goToRate(View v) {
        try {
            // Rates only the first entry of getObjects, and an empty list does nothing.
            if (item != null && item.getObjects().size() > 0) {
                adapter.rateOrder(item.getObjects().get(0));
            }
        }catch (Exception ignore) {

        }
    }

    protected void goToDetails(View v) {
        // Details open only while the order still has a product, which matches the case where
        // updateProductError hides the details view.
        if (item != null && item.getProduct() != null) {
            adapter.detailOrder(item);
        }
    }

    protected void goToPay(View v) {
        if (item != null) {
            adapter.payOrder(item);
        }
    }

    protected void goToDelete(View v) {
        if (item != null) {
            adapter.deleteOrder(item);
        }
    }

    /**
     * OrderStatus supplies a text resource plus background and foreground color resources. The
     * background color is applied as a tint on the view's existing background.
     */
    protected void updateStatus() {
        OrderStatus status = item.getStatus();
        Resources res = binding.status.getResources();
        binding.status.setText(status.getLocale());
        binding.status.setBackgroundTintList(res.getColorStateList(status.getBackground()));
        binding.status.setTextColor(res.getColor(status.getForeground()));
    }
}
