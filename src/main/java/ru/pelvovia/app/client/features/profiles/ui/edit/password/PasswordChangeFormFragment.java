/*
 * Password change form shown in a bottom sheet: it inflates the data-bound layout, attaches a
 * PasswordChangeViewModel and reacts to its LiveData. isValid enables the send button. result
 * drives the preloader and the error text, and on success it swaps this form for
 * PasswordChangeResultFragment in the parent's sheet_default__frame. The view model is scoped to
 * this fragment, so the form state lives as long as the fragment does.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.password;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentPasswordChangeFormBinding;

public class PasswordChangeFormFragment extends BottomSheetDialogFragment {

    protected FragmentPasswordChangeFormBinding binding;
    protected PasswordChangeViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        /*---Создаем layout---*/
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_password_change_form, container, false);
        // Tying the binding to the view lifecycle lets the bound fields read the view model's
        // LiveData and stop when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        /*---Подключаем ViewModel---*/
        viewModel = new ViewModelProvider(this).get(PasswordChangeViewModel.class);
        // The layout binds its inputs to the view model's fields, and those fields feed isValid
        // and submit().
        binding.setViewModel(viewModel);

        /*---Подпишемся на статус валидации формы---*/
        viewModel.isValid.observe(getViewLifecycleOwner(), aBoolean -> {
            // isValid is fed by PasswordChangeFieldObserver, so the button stays disabled until
            // all three fields pass its check.
            binding.btnSend.setEnabled(aBoolean);
        });

        /*---Подпишемся на событие совершения запроса на изменение пароля---*/
        viewModel.result.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    binding.preloader.setVisibility(View.VISIBLE);
                    binding.errorContainer.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    // The replacement targets the parent's container, which PasswordChangeSheet
                    // provides; the preloader is not hidden here because this form's view is
                    // replaced.
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.sheet_default__frame, new PasswordChangeResultFragment())
                        .commit();
                    break;

                case ERROR:
                    ((TextView) binding.errorContainer.findViewById(R.id.form_error_text)).setText(resource.getMessage());
                    binding.errorContainer.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    break;
            }
        });

        return binding.getRoot();
    }
}
