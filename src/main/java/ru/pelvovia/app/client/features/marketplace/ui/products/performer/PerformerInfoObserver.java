/*
 * Turns each Resource<Performer> update into the profile screen's state. LOADING shows the
 * preloader, SUCCESS with data fills the fields, and any other status leaves the views untouched.
 * Each optional field (INN, address, phones, site, description) is hidden together with its
 * caption when it is missing or blank. The description's collapse state lives in the view model
 * under key -1. It is read after layout in a posted task and toggled by the unwrap link, so it
 * outlasts this observer when the view is rebuilt.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.performer;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Locale;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.base.interfaces.IUsageCallback;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.common.transformers.RoundedTransformation;
import ru.pelvovia.app.client.databinding.FragmentPerformerInfoBinding;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;

class PerformerInfoObserver implements Observer<Resource<Performer>> {
    protected final PerformerInfoViewModel        viewModel;
    protected final FragmentPerformerInfoBinding  binding;
    protected final PhonesListAdapter             adapter;

    /** Сохраняет зависимости и вешает обработчики нажатий на сайт и кнопку раскрытия описания */
    public PerformerInfoObserver( final FragmentPerformerInfoBinding binding,
                                  final PerformerInfoViewModel viewModel,
                                  final PhonesListAdapter adapter,
                                  final IUsageCallback<View> sclick
    ) {
        this.viewModel = viewModel;
        this.binding = binding;
        this.adapter = adapter;

        // Listeners are attached once here rather than in onChanged: siteLabel forwards to the
        // given callback and the unwrap link to collapse below.
        if (binding != null) {
            binding.siteLabel.setOnClickListener( sclick::apply );
            binding.linkActionUnwrap.setOnClickListener( this::collapse );
        }
    }

    /**
     * Every SUCCESS value repaints all fields from scratch, so each hide branch has a matching
     * show branch; a SUCCESS with null data changes nothing and leaves the preloader as it was.
     */
    @Override
    public void onChanged(Resource<Performer> performerResource) {
        final Performer data = performerResource.getData();
        switch (performerResource.getStatus()) {
            case SUCCESS:
                if (data == null) break;

                // Clearing the backgrounds removes what the layout shows on these three views
                // before data arrives.
                binding.preloader.setVisibility(View.GONE);
                binding.rateCount.setVisibility(View.VISIBLE);

                binding.performerName.setBackground(null);
                binding.performerPreview.setBackground(null);
                binding.performerReview.setBackground(null);

                binding.performerName.setText( data.getName() );

                // The INN and address rows are hidden when null or whitespace only; setText runs
                // only in the shown branch.
                if (data.getInn() == null || data.getInn().trim().isEmpty() ) {
                    binding.innLabel.setVisibility(View.GONE);
                    binding.innCaption.setVisibility(View.GONE);
                } else {
                    binding.innLabel.setText(data.getInn());
                    binding.innLabel.setVisibility(View.VISIBLE);
                    binding.innCaption.setVisibility(View.VISIBLE);
                }

                if (data.getAddress() == null || data.getAddress().trim().isEmpty() ) {
                    binding.addressLabel.setVisibility(View.GONE);
                    binding.addressCaption.setVisibility(View.GONE);
                } else {
                    binding.addressLabel.setText(data.getAddress());
                    binding.addressLabel.setVisibility(View.VISIBLE);
                    binding.addressCaption.setVisibility(View.VISIBLE);
                }

                // Phones are hidden when the list is null or the non-blank predicate keeps no
                // entry; otherwise the adapter receives the list from getPhones, not the filtered
                // result.
                if (data.getPhones() == null || Lists.toFilter(data.getPhones(), str -> !str.trim().isEmpty()).isEmpty() ) {
                    binding.phonesLabel.setVisibility(View.GONE);
                    binding.phonesCaption.setVisibility(View.GONE);
                } else {
                    adapter.setPhones(data.getPhones());
                    binding.phonesLabel.setVisibility(View.VISIBLE);
                    binding.phonesCaption.setVisibility(View.VISIBLE);
                }

                // With no average rate, the icon and value are hidden and "оценок нет" is shown;
                // the reviews title is set only in the rated branch.
                if (data.getAverageRate() == null) {
                    binding.rateIcon.setVisibility(View.GONE);
                    binding.rateAvg.setVisibility(View.GONE);
                    binding.rateCount.setText("оценок нет");

                } else {
                    // Locale.US fixes the decimal point, e.g. 4.25 shows as "4.3" on any device
                    // locale.
                    binding.rateAvg.setText( String.format(Locale.US, "%.1f", data.getAverageRate()) );
                    binding.rateCount.setText( data.getComputedRateCount() );
                    binding.rateIcon.setVisibility(View.VISIBLE);
                    binding.rateAvg.setVisibility(View.VISIBLE);

                    // Below 2 gives an empty star, above 4 a full star, and 2 through 4 inclusive
                    // a half star, so 4.0 gets a half star and 4.25 a full one.
                    if (data.getAverageRate() < 2)
                        binding.rateIcon.setImageResource(R.drawable.ic_void_star); else
                    if(data.getAverageRate() > 4)
                        binding.rateIcon.setImageResource(R.drawable.ic_full_star);
                    else
                        binding.rateIcon.setImageResource(R.drawable.ic_half_star);

                    binding.reviewConainerTitle.setText(
                            App.getContext().getString(R.string.reviews_title, data.getRateCount())
                    );
                }

                if (data.getSite() == null || data.getSite().trim().isEmpty()) {
                    binding.siteCaption.setVisibility(View.GONE);
                    binding.siteLabel.setVisibility(View.GONE);
                } else {
                    binding.siteCaption.setVisibility(View.VISIBLE);
                    binding.siteLabel.setVisibility(View.VISIBLE);
                    binding.siteLabel.setText(data.getSite());
                }

                if (data.getDescription() == null || data.getDescription().trim().isEmpty()) {
                    binding.descriptionContainer.setVisibility(View.GONE);
                    binding.divider2.setVisibility(View.GONE);
                } else {
                    binding.descriptionContainer.setVisibility(View.VISIBLE);
                    binding.divider2.setVisibility(View.VISIBLE);
                    binding.description.setText(data.getDescription());
                }

                // The preview loads through the view model's Picasso instance, resized to 200 by
                // 200 with centre crop and rounded by RoundedTransformation(50). The placeholder
                // shows meanwhile and ic_no_image on failure; with no preview, that image is set
                // directly.
                if (data.getPreview() != null) {
                    binding.performerName.setText( data.getName() );

                    viewModel.getPicasso()
                             .load( data.getPreview() )
                             .transform(new RoundedTransformation(50) )
                             .placeholder( Helper.getPlaceholder() )
                             .resize( 200, 200 )
                             .error( R.drawable.ic_no_image )
                             .centerCrop().into( binding.performerPreview );
                } else {
                    binding.performerPreview.setImageResource(R.drawable.ic_no_image);
                }

                binding.appbarBinding.appbarTitle.setText(data.getName());

                // This check does not trim: a null or empty description hides the container and
                // the unwrap link and leaves the switch, skipping the line count below.
                if (data.getDescription() == null || data.getDescription().isEmpty()) {
                    binding.descriptionContainer.setVisibility(View.GONE);
                    binding.linkActionUnwrap.setVisibility(View.GONE);
                    break;
                }

                binding.description.setText(data.getDescription());
                binding.descriptionContainer.setVisibility(View.VISIBLE);

                // Число строк известно только после разметки текста,
                // поэтому проверка откладывается через post
                binding.description.post(() -> {
                    int lineCount = binding.description.getLineCount();
                    // Three lines or fewer leave nothing to expand, so the link and details view
                    // are hidden; otherwise the link shows and the details view is visible only
                    // while collapsed.
                    if (lineCount <= 3) {
                        binding.descriptionDetails.setVisibility(View.GONE);
                        binding.linkActionUnwrap.setVisibility(View.GONE);
                    } else {
                        binding.linkActionUnwrap.setVisibility(View.VISIBLE);
                        if (viewModel.isCollapsed(-1L))
                            binding.descriptionDetails.setVisibility(View.VISIBLE); else
                            binding.descriptionDetails.setVisibility(View.GONE);
                    }
                    // Applies the stored state: collapsed, the default for a missing key, limits
                    // the text to 3 lines and labels the link "Развернуть"; expanded removes the
                    // limit and labels it "Свернуть".
                    if (viewModel.isCollapsed(-1L)) {
                        binding.linkActionUnwrap.setText("Развернуть");
                        binding.description.setMaxLines(3);
                    } else {
                        binding.linkActionUnwrap.setText("Свернуть");
                        binding.description.setMaxLines(Integer.MAX_VALUE);
                    }
                });
                break;
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                break;
        }

    }

    // Состояние свёрнутости описания хранится под ключом -1
    protected void collapse(View v) {
        // Toggles first, then reads back: from the default, the first tap stores false and expands
        // to unlimited lines with the details view hidden, and the next tap stores true and
        // restores 3 lines.
        viewModel.collapse(-1L);

        if (viewModel.isCollapsed(-1L)) {
            binding.linkActionUnwrap.setText("Развернуть");
            binding.descriptionDetails.setVisibility(View.VISIBLE);
            binding.description.setMaxLines(3);
        } else {
            binding.linkActionUnwrap.setText("Свернуть");
            binding.description.setMaxLines(Integer.MAX_VALUE);
            binding.descriptionDetails.setVisibility(View.GONE);
        }
    }
}
