/*
 * Renders a loaded product into the product details screen and handles the description
 * expand/collapse link and the appeal button. The fragment registers it on the view model's
 * product LiveData. Each onChanged stores the delivered product in item, which later button clicks
 * read, then fills the title, price, performer rating and avatar, the slider pictures and the
 * description. The description's collapsed state lives in the view model under key -1, so
 * onChanged and collapse read and toggle the same entry, and that state outlives a recreated view.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.details;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import ru.pelvovia.app.client.App;
import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.Resource;
import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.transformers.RoundedTransformation;
import ru.pelvovia.app.client.common.ui.slider.ImageSliderFragment;
import ru.pelvovia.app.client.databinding.FragmentProductDetailsBinding;
import ru.pelvovia.app.client.features.files.entities.StorageFile;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.iProductAppellate;
import ru.pelvovia.app.client.features.marketplace.entities.Performer;
import ru.pelvovia.app.client.features.marketplace.entities.relations.products.FeignProduct;

/**
 * T lets the caller be any iProductAppellate; the fragment passes itself, so an appeal click opens
 * its bottom sheet.
 */
class CurrentProductObserver<T extends iProductAppellate> implements Observer<Resource<FeignProduct>> {
    protected final T provider;
    protected final ImageSliderFragment slider;
    protected final FragmentProductDetailsBinding binding;
    protected final ProductDetailsViewModel viewModel;
    /**
     * Overwritten on every change, including loading or error resources whose data may be null, so
     * it always reflects the latest resource rather than the last successful one.
     */
    protected FeignProduct item;

    public CurrentProductObserver(
            final FragmentProductDetailsBinding binding,
            final ImageSliderFragment slider,
            final ProductDetailsViewModel viewModel,
            final T provider
    ) {
        this.binding = binding;
        this.slider = slider;
        this.viewModel = viewModel;
        this.provider = provider;

        // The buttons are wired once at construction; addAppeal ignores clicks until a resource
        // with data has arrived.
        if (binding != null) {
            binding.linkActionUnwrap.setOnClickListener(this::collapse);
            binding.addAppeal.setOnClickListener(this::addAppeal);
        }
    }

    @Override
    public void onChanged(Resource<FeignProduct> productResource) {
        // Assigned before the status switch so that item is updated for every status, not only
        // SUCCESS.
        item = productResource.getData();

        switch (productResource.getStatus()) {
            case SUCCESS:
                if (item != null) {
                    // Backgrounds are cleared only on a SUCCESS with data, so loading and error
                    // states keep whatever background the layout gives these views.
                    binding.title.setBackground(null);
                    binding.price.setBackground(null);
                    binding.performerPreview.setBackground(null);
                    binding.performerName.setBackground(null);
                    binding.performerReview.setBackground(null);

                    // The preloader is hidden here and on any status other than loading. A
                    // SUCCESS without data leaves it as it was.
                    binding.preloader.setVisibility(View.GONE);

                    binding.title.setText(item.getName() != null ? item.getName() : "");
                    binding.price.setText(item.getDisplayPrice());

                    binding.reviewConainerTitle.setText(
                            App.getContext().getString(R.string.reviews_title, item.getRateCount())
                    );

                    // Without a performer, the rating, name and avatar views keep whatever they
                    // showed before.
                    if (item.getPerformer() != null) {
                        final Performer performer = item.getPerformer();

                        if (performer.getAverageRate() != null) {
                            // Locale.US fixes the decimal point, so an average of 3.66 prints as
                            // "3.7" on any device locale.
                            binding.rateAvg.setText(String.format(Locale.US, "%.1f", performer.getAverageRate()));
                            binding.rateCount.setText(performer.getComputedRateCount());
                            binding.rateCount.setVisibility(View.VISIBLE);
                            binding.rateIcon.setVisibility(View.VISIBLE);
                            binding.rateAvg.setVisibility(View.VISIBLE);

                            // Below 2 shows an empty star, above 4 a full star, and 2 to 4
                            // inclusive a half star; for example 4.0 gives a half star and 4.1 a
                            // full one.
                            if (performer.getAverageRate() < 2) {
                                binding.rateIcon.setImageResource(R.drawable.ic_void_star);
                            } else if (performer.getAverageRate() > 4) {
                                binding.rateIcon.setImageResource(R.drawable.ic_full_star);
                            } else {
                                binding.rateIcon.setImageResource(R.drawable.ic_half_star);
                            }
                        } else {
                            // With no average, the star and number are hidden and rateCount shows
                            // a fixed no-ratings text instead of the computed count.
                            binding.rateIcon.setVisibility(View.GONE);
                            binding.rateAvg.setVisibility(View.GONE);
                            binding.rateCount.setText("оценок нет");
                            binding.rateCount.setVisibility(View.VISIBLE);
                        }

                        binding.performerName.setText(performer.getName());

                        // The avatar is resized to 200x200, center-cropped and rounded, with the
                        // helper placeholder while loading and ic_no_image on failure; a null
                        // preview sets ic_no_image directly without Picasso.
                        if (performer.getPreview() != null) {
                            viewModel.getPicasso()
                                    .load(performer.getPreview())
                                    .transform(new RoundedTransformation(50))
                                    .placeholder(Helper.getPlaceholder())
                                    .resize(200, 200)
                                    .error(R.drawable.ic_no_image)
                                    .centerCrop()
                                    .into(binding.performerPreview);
                        } else {
                            binding.performerPreview.setImageResource(R.drawable.ic_no_image);
                        }
                    }

                    // Slides are rebuilt on every SUCCESS that carries a product.
                    addSliderPictures(item);

                    // A null or empty description hides the description section and the unwrap
                    // link and moves the appeal button to the left.
                    if (item.getDescription() != null && !item.getDescription().isEmpty()) {
                        binding.description.setText(item.getDescription());

                        binding.productDescription.setVisibility(View.VISIBLE);

                        // The work is posted because the TextView only knows its line count after
                        // it has laid out the new text. Three lines or fewer hide the link and
                        // details and put the appeal button left; more lines show the link and put
                        // it right.
                        binding.description.post(() -> {
                            final int linkCount = binding.description.getLineCount();
                            if (linkCount <= 3) {
                                binding.linkActionUnwrap.setVisibility(View.GONE);
                                binding.descriptionDetails.setVisibility(View.GONE);
                                binding.addAppeal.setGravity(Gravity.LEFT);
                            } else {
                                binding.linkActionUnwrap.setVisibility(View.VISIBLE);

                                if (viewModel.isCollapsed(-1L)) {
                                    binding.descriptionDetails.setVisibility(View.VISIBLE);
                                } else {
                                    binding.descriptionDetails.setVisibility(View.GONE);
                                }

                                binding.addAppeal.setGravity(Gravity.RIGHT);
                            }

                            // Applies the stored state; since an untoggled key reads as collapsed,
                            // a five-line description first shows three lines with the expand
                            // label.
                            if (viewModel.isCollapsed(-1L)) {
                                binding.linkActionUnwrap.setText("Развернуть");
                                binding.description.setMaxLines(3);
                            } else {
                                binding.linkActionUnwrap.setText("Свернуть");
                                binding.description.setMaxLines(Integer.MAX_VALUE);
                            }
                        });
                    } else {
                        binding.productDescription.setVisibility(View.GONE);
                        binding.linkActionUnwrap.setVisibility(View.GONE);
                        binding.addAppeal.setGravity(Gravity.LEFT);
                    }
                }

                break;
            case LOADING:
                binding.preloader.setVisibility(View.VISIBLE);
                break;
            default:
                binding.preloader.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Forwards the current product to the provider, which opens the product appeal sheet; it does
     * nothing while item is null.
     */
    protected void addAppeal(View view) {
        if (item != null) {
            provider.addProductAppeal(item);
        }
    }

    /**
     * Toggles the stored state, then applies the same label, line limit and details visibility
     * that onChanged uses. The first click after load finds key -1 absent, stores false and so
     * expands the full text and hides the details.
     */
    protected void collapse(View view) {
        // -1 is the collapse key of the product description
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

    /**
     * Turns each attachment into a preview URL and puts the product's own preview first by
     * swapping, not moving. For example, attachments a, b, c with preview c become c, b, a. An
     * index of 0 (already first) or -1 (preview not among the attachments) leaves the order
     * unchanged.
     */
    protected void addSliderPictures(FeignProduct product) {
        final ArrayList<String> list = new ArrayList<>();

        for (final String pic : product.getAttachments()) {
            list.add(
                    StorageFile.getPreviewUrl(pic)
            );
        }

        if (list.size() > 0) {
            // The rounded transformation is added only when there is at least one picture.
            slider.addTransformation(new RoundedTransformation(5));

            if (product.getPreview() != null) {
                final int index = list.indexOf(StorageFile.getPreviewUrl(product.getPreview()));
                if (index > 0) Collections.swap(list, 0, index);
            }
        }

        // setSlides is called even with an empty list.
        slider.setSlides(list);
    }
}
