/*
 * Compares an old and a new device list for RecyclerView diffing: two entries are the same item
 * when their ids are equal, and a matched item counts as unchanged while its name and place are
 * both equal.
 */
package ru.pelvovia.app.client.features.safety.ui.devices.list;

import java.util.List;
import java.util.Objects;

import ru.pelvovia.app.client.common.ui.diff.DiffUtilCallback;
import ru.pelvovia.app.client.features.safety.entities.Device;

class DevicesDiffCallback extends DiffUtilCallback<Device> {
    DevicesDiffCallback(List<Device> oldList, List<Device> newList) {
        super(oldList, newList);
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Device oldItem = oldList.get(oldItemPosition);
        Device newItem = newList.get(newItemPosition);
        // Long ids are compared with equals, not ==, so equal ids in different boxed objects still
        // match.
        return newItem.getId().equals(oldItem.getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Device oldItem = oldList.get(oldItemPosition);
        Device newItem = newList.get(newItemPosition);
        // Objects.equals treats two null names or places as equal; a change only in fields not
        // checked here, such as the preview source, does not rebind the row.
        return Objects.equals(newItem.getName(), oldItem.getName()) &&
               Objects.equals(newItem.getPlace(), oldItem.getPlace());
    }
}
