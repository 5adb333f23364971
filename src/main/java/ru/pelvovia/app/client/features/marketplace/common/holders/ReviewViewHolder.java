/*
 * Renders a single product review: star rating, text with an expand or collapse toggle for long
 * texts, an appeal button, moderator answers, date and author. A review flagged as cleaned gets a
 * fixed notice in place of its content, and its rating and actions are hidden. Collapse state
 * lives in the collapsed field, and only setCollapsed changes it; tapping the toggle just reports
 * the review id to the adapter's collapse method. The line-count check is deferred to a one-shot
 * pre-draw listener, because the number of lines is known only after layout.
 */
package ru.pelvovia.app.client.features.marketplace.common.holders;

import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.iPicassoProvider;
import ru.pelvovia.app.client.common.support.DateHelper;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.common.transformers.RoundedTransformation;
import ru.pelvovia.app.client.data.Preferences;
import ru.pelvovia.app.client.databinding.ListReviewItemBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iCollapsable;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iReviewAppellate;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewAnswerInfoContains;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;
import ru.pelvovia.app.client.features.marketplace.entities.Customer;

public class ReviewViewHolder<T extends iReviewAppellate & iPicassoProvider & iCollapsable> extends BaseViewHolder<iFullReviewInfoContains> {

    protected final ListReviewItemBinding binding;
    protected final T adapter;
    /**
     * Starts false, so a new holder shows long reviews in full until setCollapsed(true) is called.
     * The pre-draw listener reads the flag when it fires, not at bind time.
     */
    protected Boolean collapsed;

    public ReviewViewHolder(T adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        binding = DataBindingUtil.bind(itemView);
        collapsed = false;
        if (binding != null) {
            binding.textActionLink.setOnClickListener(this::collapse);
            binding.addAppeal.setOnClickListener(this::addAppeal);
        }
    }

    public void setCollapsed(Boolean flag) {
        this.collapsed = flag;
    }

    @Override
    protected void unlockItem() {
        binding.reviewContentInfo.setVisibility(View.VISIBLE);
        binding.ratingStarView.setVisibility(View.VISIBLE);
        binding.dateReview.setBackground(null);
    }

    @Override
    public void bindNotNull(iFullReviewInfoContains review, int position) {
        if (!item.getCleaned()) {
            binding.reviewActions.setVisibility(View.VISIBLE);
            // intValue drops any fraction of the rate before it reaches the star view.
            binding.ratingStarView.setRating(this.item.getRate().intValue());
            binding.reviewContent.setText(this.item.getContent());
            if (item.getContent() != null && !item.getContent().trim().isEmpty()) {
                binding.textActionLink.setVisibility(View.VISIBLE);
                binding.reviewContentWrapper.setVisibility(View.VISIBLE);
                // Objects.equals also treats two null ids as equal, so the appeal button is hidden
                // in that case as well.
                if (Objects.equals(item.getAuthorId(), Preferences.getProfileId())) {
                    binding.addAppeal.setVisibility(View.GONE);
                } else {
                    binding.addAppeal.setVisibility(View.VISIBLE);
                }

                // getLineCount is meaningful only after the text has been laid out, so the check
                // waits for the next pre-draw pass.
                binding.reviewContent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Texts of five lines or fewer need no toggle. Three lines hide the link
                        // and move the appeal button to the left; eight lines move it to the right
                        // and set the toggle text from the collapsed flag.
                        if (binding.reviewContent.getLineCount() <= 5) {
                            binding.textActionLink.setVisibility(View.GONE);
                            binding.reviewContentPalceholder.setVisibility(View.GONE);
                            binding.addAppeal.setGravity(Gravity.LEFT);
                        } else {
                            binding.addAppeal.setGravity(Gravity.RIGHT);
                            if (collapsed) {
                                binding.reviewContent.setMaxLines(5);
                                binding.reviewContentPalceholder.setVisibility(View.VISIBLE);
                                binding.textActionLink.setText("Развернуть");
                            } else {
                                binding.reviewContent.setMaxLines(Integer.MAX_VALUE);
                                binding.reviewContentPalceholder.setVisibility(View.GONE);
                                binding.textActionLink.setText("Cвернуть");
                            }
                        }
                        // Removing the listener limits the check to one pass per bind, and
                        // returning true lets that frame draw.
                        binding.reviewContent.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
            } else {
                binding.textActionLink.setVisibility(View.GONE);
                binding.reviewContentWrapper.setVisibility(View.GONE);
                binding.addAppeal.setVisibility(View.GONE);
            }

            if (item.getAnswers() != null && item.getAnswers().size() > 0) {
                binding.answerContainer.setVisibility(View.VISIBLE);
                // Each answer overwrites the same text view, so with several answers only the last
                // one is shown.
                for (iFullReviewAnswerInfoContains answer : item.getAnswers()) {
                    if (answer.getCleaned()) {
                        binding.answerContent.setText("Ответ удален модератором");
                    } else {
                        binding.answerContent.setText(answer.getContent());
                    }
                }
            } else {
                binding.answerContainer.setVisibility(View.GONE);
            }
        } else {
            binding.reviewContentWrapper.setVisibility(View.VISIBLE);
            // Only this branch sets the lighter text color.
            binding.reviewContent.setTextColor(App.getContext().getResources().getColor(R.color.colorDefaultLighter));
            binding.reviewContent.setText("Отзыв удален модератором");
            binding.reviewContentPalceholder.setVisibility(View.GONE);
            binding.ratingStarView.setVisibility(View.GONE);
            binding.reviewActions.setVisibility(View.GONE);
        }
        binding.dateReview.setText(DateHelper.format(review.getCreatedAt()));
        // Without a customer, name and avatar are cleared and unlockCustomer is not called.
        if (this.item.getCustomer() != null) {
            Customer customer = this.item.getCustomer();
            binding.customerName.setText(customer.getFullName());
            if (customer.getAvatar() != null) {
                // The avatar value is handed to Picasso as it is, without going through
                // StorageFile.getPreviewUrl.
                adapter.getPicasso().load(customer.getAvatar())
                        .transform(new RoundedTransformation(50))
                        .placeholder(Helper.getPlaceholder())
                        .resize(200, 200)
                        .error(R.drawable.ic_no_image)
                        .centerInside()
                        .into(binding.customerAvatar);
            } else {
                binding.customerAvatar.setImageResource(R.drawable.ic_no_image);
            }
            unlockCustomer();
        } else {
            binding.customerName.setText(null);
            // Cancelling the pending Picasso request stops an earlier avatar load for a reused row
            // from landing after the image has been reset.
            adapter.getPicasso().cancelRequest(binding.customerAvatar);
            binding.customerAvatar.setImageResource(R.drawable.ic_no_image);
        }
    }

    protected void unlockCustomer() {
        binding.customerName.setBackground(null);
        binding.customerAvatar.setBackground(null);
    }

    protected void addAppeal(View v) {
        if (item != null) {
            adapter.addReviewAppeal(item);
        }
    }

    protected void collapse(View v) {
        if (item != null) {
            // Only the id is reported; the local collapsed flag is not changed here.
            adapter.collapse(item.getId());
        }
    }
}
