/*
 * Shows a bottom-sheet form for reporting a product and sending the complaint text. The fragment
 * chooses how its ProductAppealViewModel gets the product: from an object passed in, or by id,
 * which is restored from saved state after recreation. The send button passes the text and the
 * optional trigger to review. The fragment then follows the result: loading shows the preloader
 * and hides the error block, an error shows its message in that block, and success shows a toast
 * and closes the sheet given through install.
 */
package ru.pelvovia.app.client.features.marketplace.ui.products.appeal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.base.interfaces.IUsageTrigger;
import ru.pelvovia.app.client.common.ui.bottom.BottomSheet;
import ru.pelvovia.app.client.common.ui.bottom.interfaces.BottomSheetParams;
import ru.pelvovia.app.client.databinding.FragmentReviewAppealFormBinding;
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.FullProductInfoContains;

/**
 * Диалоговое окно для взаимодействия с жалобой на товар
 */
public class ProductAppealFragment extends BottomSheetDialogFragment implements BottomSheetParams<ProductAppealFragment> {
    protected ProductAppealViewModel viewModel;
    protected FragmentReviewAppealFormBinding binding;
    /**
     * Set by the enclosing BottomSheet through install. A success result dismisses it, so it has
     * to be set before a submission can succeed.
     */
    protected BottomSheet<ProductAppealFragment> sheet;
    protected Long productId;
    protected FullProductInfoContains product;

    // callback, необходимый для отслеживания успешности выполнения запроса
    protected IUsageTrigger handler;

    public ProductAppealFragment() {
    }

    public ProductAppealFragment(Long productId) {
        this.productId = productId;
    }

    public ProductAppealFragment(FullProductInfoContains product) {
        this.product = product;
        // The id is read from the product right away, so product must not be null here.
        this.productId = product.getId();
    }

    public ProductAppealFragment(Long productId, IUsageTrigger handler) {
        this(productId);
        this.handler = handler;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this)
            .get(ProductAppealViewModel.class);

        // Restores the id only when no constructor set it. The product object itself is not saved,
        // so after recreation the id path below is used.
        if (productId == null && savedInstanceState != null) {
            productId = (Long) savedInstanceState.getSerializable("productId");
        }

        // With no product object the view model loads by id; with one, it is used as is without a
        // fetch, as long as it has an id.
        if (product == null) {
            viewModel.init(productId);
        } else {
            if (productId != null) {
                viewModel.init(product);
            }
        }

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_review_appeal_form,
            container,
            false
        );

        binding.setLifecycleOwner(getViewLifecycleOwner());

        binding.btnSend.setOnClickListener(
            view -> viewModel.review(binding.appealContent.getText().toString(), handler)
        );

        // The error block is an included layout, and its text view is looked up once and reused by
        // every error result.
        TextView errorView = binding.error.findViewById(R.id.form_error_text);

        viewModel.getResult().observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    binding.error.setVisibility(View.GONE);
                    break;
                case SUCCESS:
                    Toast.makeText(
                        getContext(),
                        "Ваша жалоба будет рассмотрена нашими модераторами",
                        Toast.LENGTH_LONG
                    ).show();
                    binding.error.setVisibility(View.GONE);
                    sheet.dismiss();
                    break;
                case ERROR:
                    // The preloader is hidden only here; on success the sheet is dismissed
                    // instead.
                    binding.error.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    errorView.setText(resource.getMessage());
                    break;
                default:
                    break;
            }
        });

        binding.appealContent.addTextChangedListener(new ProductAppealTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void install(BottomSheet<ProductAppealFragment> sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("productId", productId);
    }
}
