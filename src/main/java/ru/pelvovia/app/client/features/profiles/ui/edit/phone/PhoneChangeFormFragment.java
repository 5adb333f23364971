/*
 * Phone change form with a two-step flow driven by PhoneChangeViewModel: first the user enters a
 * number and requests a PIN, then enters the PIN and submits the change. isPinRequested locks the
 * phone field and relabels the button, and pinRequestResult shows the PIN block. phoneChangeResult
 * swaps in PhoneChangeResultFragment on success, and countdown shows the time left before a new
 * PIN can be requested. All observers use the view lifecycle owner, so they stop with the view.
 */
package ru.pelvovia.app.client.features.profiles.ui.edit.phone;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.databinding.FragmentPhoneChangeFormBinding;

public class PhoneChangeFormFragment extends Fragment {

    protected FragmentPhoneChangeFormBinding binding;
    protected PhoneChangeViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        /*---Установим ViewModel---*/
        viewModel = new ViewModelProvider(this).get(PhoneChangeViewModel.class);


        /*---Создаем layout---*/
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_change_form, container, false);
        binding.setViewModel(viewModel);

        /*---Подпишемся на ввод номера---*/
        viewModel.phone.observe(getViewLifecycleOwner(), s -> {
            // Ten or more characters enable the button: "9001234567" enables it, "900123" does
            // not. The phone and PIN observers both set the same button, so whichever field
            // changed last decides its state.
            binding.btnSend.setEnabled(s.length() >= 10);
        });

        /*---Подпишемся на ввод пинкода---*/
        viewModel.pin.observe(getViewLifecycleOwner(), s -> {
            // Exactly four characters enable sending: a 3- or 5-character PIN leaves the button
            // disabled.
            binding.btnSend.setEnabled(s.length() == 4);
        });

        /*---Подпишемся на событие запроса пинкода---*/
        viewModel.isPinRequested.observe(getViewLifecycleOwner(), aBoolean -> {

            // true once a PIN was sent: the phone number can no longer be edited during the PIN
            // step, and the button switches to the send label; false keeps the get-PIN label.
            if (aBoolean) {

                binding.phone.setEnabled(false);
                binding.btnSend.setText(R.string.btn_send);

            } else {

                binding.phone.setEnabled(true);
                binding.btnSend.setText(R.string.btn_get_pin);

            }
        });

        /*---Подпишемся на результат запроса пинкода---*/
        viewModel.pinRequestResult.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    // A new request hides the PIN block until the server confirms the PIN was
                    // sent.
                    binding.pinContainer.setVisibility(View.GONE);

                    binding.preloader.setVisibility(View.VISIBLE);
                    binding.errorContainer.setVisibility(View.GONE);
                    break;

                case SUCCESS:
                    binding.pinContainer.setVisibility(View.VISIBLE);

                    binding.preloader.setVisibility(View.GONE);
                    binding.errorContainer.setVisibility(View.GONE);

                    // Disabled after a PIN is sent; it stays disabled until the PIN observer next
                    // sees exactly four characters.
                    binding.btnSend.setEnabled(false);
                    break;

                case ERROR:
                    ((TextView) binding.errorContainer.findViewById(R.id.form_error_text)).setText(resource.getMessage());
                    // Shows the server message and hides the PIN block, so the user stays at the
                    // number step.
                    binding.errorContainer.setVisibility(View.VISIBLE);

                    binding.pinContainer.setVisibility(View.GONE);
                    binding.preloader.setVisibility(View.GONE);
                    break;
            }
        });

        /*---Подпишемся на результат самого замены номера---*/
        viewModel.phoneChangeResult.observe(getViewLifecycleOwner(), resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    // The error is hidden while the change request runs, so a message from an
                    // earlier attempt does not linger.
                    binding.preloader.setVisibility(View.VISIBLE);
                    binding.errorContainer.setVisibility(View.GONE);
                    break;

                case SUCCESS:

                    // On success the form replaces itself in the parent's sheet_default__frame,
                    // which PhoneChangeSheet provides.
                    FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                    transaction.replace(R.id.sheet_default__frame, new PhoneChangeResultFragment())
                        .commit();
                    break;

                case ERROR:
                    ((TextView) binding.errorContainer.findViewById(R.id.form_error_text)).setText(resource.getMessage());
                    binding.errorContainer.setVisibility(View.VISIBLE);
                    binding.preloader.setVisibility(View.GONE);
                    break;
            }
        });

        /*---Подпишемся на таймер окончания времени жизни пин-кода---*/
        viewModel.countdown.observe(getViewLifecycleOwner(), seconds -> {

            /*---Если таймер завершил свое выполнение---*/
            if (seconds <= 0) {

                /*---Скроем прелоадер таймера---*/
                binding.timeToRefreshPin.setVisibility(View.GONE);

                /*---Покажем кнопку перезапроса пин-кода---*/
                binding.btnRefreshPin.setVisibility(View.VISIBLE);

            } else {

                /*---Покажем прелоадер таймера---*/
                binding.timeToRefreshPin.setVisibility(View.VISIBLE);

                /*---Скроем кнопку перезапроса пин-кода---*/
                binding.btnRefreshPin.setVisibility(View.GONE);

                // The remaining time is formatted by secondsToString and inserted into the
                // text_refresh_pin string.
                binding.timeToRefreshPin.setText(
                        /*---Передаем время выполнения таймера отформатированное---*/
                        getActivity().getString(R.string.text_refresh_pin, secondsToString(seconds))
                );
            }
        });

        return binding.getRoot();
    }

    /**
     * Преобразует секунды в человеческий формат
     */
    private String secondsToString(Integer value) {
        // Splits whole seconds into minutes and a remainder: 125 gives floor(125/60.0)=2 minutes
        // and 125-120=5 seconds, shown as "2 м. 5 с."; 59 gives "0 м. 59 с.".
        int minutes = (int) Math.floor(value / 60.0);
        int seconds = value - minutes * 60;

        String result = "";

        // An input of 0 yields the short form "0 с.", but the countdown observer calls this only
        // for positive values.
        if (minutes <= 0 && seconds <= 0) {
            result = "0 с.";
        } else {
            result = minutes + " м. " + seconds + " с.";
        }

        return result;
    }
}
