/*
 * Bottom-sheet form for filing a complaint against a review. It obtains ReviewAppealViewModel,
 * gives it either the review object or only its id, and sends the typed text when the send button
 * is pressed. The model's result LiveData drives the UI: preloader while loading, a toast and
 * dismissal on success, and the error block with its message on failure. Only the review id
 * survives recreation, through the saved-state bundle; the review object and the completion
 * handler do not. install must be called with the hosting BottomSheet before a successful result
 * arrives, because dismissal goes through it.
 */
package ru.pelvovia.app.client.features.marketplace.ui.reviews.appeal;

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
import ru.pelvovia.app.client.features.marketplace.common.interfaces.nested.iFullReviewInfoContains;

/**
 * Форма подачи жалобы на отзыв
 */
public class ReviewAppealFragment extends BottomSheetDialogFragment implements BottomSheetParams<ReviewAppealFragment> {

    /**
     * Set by install and used only to dismiss the form after a successful send.
     */
    protected BottomSheet<ReviewAppealFragment> sheet;

    /**
     * Отзыв
     */
    protected iFullReviewInfoContains review;

    /**
     * ИД отзыва
     */
    @Nullable
    protected Long reviewId;

    /**
     * Обработчик завершения отправки жалобы
     */
    protected IUsageTrigger handler;

    /**
     * Вью
     */
    protected FragmentReviewAppealFormBinding binding;

    /**
     * Модель формы жалобы
     */
    protected ReviewAppealViewModel viewModel;

    /**
     * No-argument form used when the fragment is recreated; reviewId is then restored from the
     * saved bundle in onCreateView.
     */
    public ReviewAppealFragment() {
    }

    /**
     * Конструктор
     *
     * @param reviewId ид отзыва
     */
    public ReviewAppealFragment(@NonNull Long reviewId) {
        this.reviewId = reviewId;
    }

    /**
     * Конструктор
     *
     * @param review  аппелируемый отзыв
     */
    public ReviewAppealFragment(@NonNull iFullReviewInfoContains review) {
        this.review = review;
        this.reviewId = review.getId();
    }

    /**
     * Конструктор
     *
     * @param entityId ид заказа
     * @param handler  обработчик завершения отправки жалобы
     */
    public ReviewAppealFragment(@NonNull Long entityId, IUsageTrigger handler) {
        // Stores the id the same way as the id-only constructor. The handler is passed to the view
        // model with each send and runs after a success.
        this(entityId);
        this.handler = handler;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        viewModel = new ViewModelProvider(this).get(ReviewAppealViewModel.class);

        // Constructor fields are gone after recreation, so the id saved in onSaveInstanceState is
        // read back here, only when none is already set.
        if (reviewId == null && savedInstanceState != null) {
            reviewId = (Long) savedInstanceState.getSerializable("reviewId");
        }

        // Without a review object the model loads the review by id. Otherwise the object is handed
        // over directly. When an object is present but its id is null, neither init runs.
        if (review == null) {
            viewModel.init(reviewId);
        } else if (reviewId != null) {
            viewModel.init(review);
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review_appeal_form, container, false);
        // Ties binding updates to the view's lifecycle rather than the fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // The text is sent untrimmed; trimming and the length check happen in the view model.
        // handler is null after recreation.
        binding.btnSend.setOnClickListener(v -> viewModel.review(binding.appealContent.getText().toString(), handler));

        // The message view inside the error block is looked up once and reused by the observer.
        TextView error = binding.error.findViewById(R.id.form_error_text);

        // LOADING hides the error, SUCCESS closes the sheet, and ERROR hides the preloader and
        // shows the message from the resource.
        viewModel.result.observe(getViewLifecycleOwner(), result -> {

            switch (result.getStatus()) {

                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    binding.error.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    Toast.makeText(getContext(), "Ваша жалоба будет рассмотрена нашими модераторами", Toast.LENGTH_LONG).show();
                    binding.error.setVisibility(View.GONE);
                    // Fails if install has not been called, because sheet is still null.
                    sheet.dismiss();
                    break;

                case ERROR:
                    binding.error.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    error.setText(result.getMessage());
                    break;
            }
        });
        // Keeps the character counter under the text field in step with the input.
        binding.appealContent.addTextChangedListener(new ReviewAppealTextWatcher(this));

        return binding.getRoot();
    }

    @Override
    public void install(BottomSheet<ReviewAppealFragment> sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the id. When it is null, restore yields null and init(null) starts no load,
        // since entityId is also null.
        outState.putSerializable("reviewId", reviewId);
    }
}
