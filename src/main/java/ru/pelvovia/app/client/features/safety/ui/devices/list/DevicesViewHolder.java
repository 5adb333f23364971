/*
 * Binds one device row: the name and place texts, plus a preview image that Picasso loads from a
 * provider-specific URL. The holder also acts as Picasso's callback, so a failed load puts the
 * placeholder back. Clicks go to the controller with the currently bound device.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.pelvovia.app.client.common.support.Helper;
import ru.pelvovia.app.client.common.support.base.BaseViewHolder;
import ru.pelvovia.app.client.databinding.ListDeviceItemBinding;
import ru.pelvovia.app.client.features.safety.entities.Device;
import ru.pelvovia.app.client.features.safety.ui.devices.list.support.DevicesListController;

class DevicesViewHolder extends BaseViewHolder<Device> implements Callback {
    protected ListDeviceItemBinding binding;
    protected DevicesListController controller;
    protected Picasso picasso;
    protected Drawable placeholder;

    public DevicesViewHolder(Picasso picasso, DevicesListController controller, View itemView) {
        super(itemView);
        this.picasso = picasso;
        this.controller = controller;

        binding = DataBindingUtil.bind(itemView);
        // The placeholder is fetched once per holder and reused for both the loading state and the
        // error state.
        placeholder = Helper.getNoSignal();
        itemView.setOnClickListener(this::handleItemClick);
    }

    private void handleItemClick(View v) {
        // item is held by the base class and stays null until a device is bound, so clicks on an
        // unbound row are ignored.
        if(item == null) return;
        controller.onPassSelected(item);
    }

    @Override
    protected void bindNotNull(Device item, int position) {
        binding.listDeviceName.setText(item.getName());
        binding.listDevicePlace.setText(item.getPlace());

        String devicePreviewUrl;
        // The provider picks the URL builder: forpost and hikvision devices expose separate
        // preview URL methods.
        switch (item.getProvider()){
            case forpost:
                devicePreviewUrl = item.getForpostPreviewUrl();
                break;
            case hikvision:
                devicePreviewUrl = item.getHikvisionPreviewUrl(1,1);
                break;
            // Reached only by a provider constant not handled above; an empty URL is passed to
            // Picasso.
            default:
                devicePreviewUrl = "";
                break;
        }

        // fit() defers the load until the view is measured, and centerCrop fills the view; passing
        // this as the callback sends the result to onSuccess or onError.
        picasso
                .load(devicePreviewUrl)
                .placeholder(placeholder)
                .fit()
                .centerCrop()
                .into(binding.listDevicePreview, this);
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Puts the placeholder back explicitly when the preview cannot be loaded.
     */
    @Override
    public void onError(Exception e) {
        binding.listDevicePreview.setImageDrawable(placeholder);
    }
}
