/*
 * RecyclerView adapter for performers that also controls an outer LinearLayout, hiding it whenever
 * the list is empty. Lists arrive through setPerformers, or through setPerformersProfiles, which
 * converts profiles first. A diff against the previous list drives item-level change notifications
 * instead of a full refresh. Rows are inflated from list_performer_item and bound by
 * PerformerViewHolder, which also receives the adapter itself.
 */
package ru.pelvovia.app.client.common.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.R;
import ru.pelvovia.app.client.common.callbacks.PerformerDiffCallback;
import ru.pelvovia.app.client.common.holders.PerformerViewHolder;
import ru.pelvovia.app.client.common.network.payloads.EntityPerformerResponse;
import ru.pelvovia.app.client.common.support.Lists;
import ru.pelvovia.app.client.features.profiles.entities.Profile;

/**
 * Адаптер списка исполнителей; скрывает контейнер, если список пуст
 */
public class PerformersListAdapter extends RecyclerView.Adapter<PerformerViewHolder> {
    /**
     * Starts as an empty list so the first setPerformers call has an old list to diff against;
     * afterwards it holds the caller's list reference as passed.
     */
    protected List<EntityPerformerResponse> performers = new ArrayList<>();
    protected LinearLayout performersContainer;

    public PerformersListAdapter(LinearLayout performersContainer) {
        this.performersContainer = performersContainer;
    }

    /**
     * Публичный метод для установки списка исполнителей.
     *
     * @param performers - список исполнителей
     */
    public void setPerformers(List<EntityPerformerResponse> performers) {
        // The diff must be computed before this.performers is replaced, since it compares old and
        // new lists. The updates are dispatched after the swap so getItemCount already reports the
        // new size.
        var diff = new PerformerDiffCallback(this.performers, performers).calculate();
        this.performers = performers;
        diff.dispatchUpdatesTo(this);
        // Visibility follows the new list: going from 3 performers to 0 dispatches the removals
        // and then hides the container.
        if (performers.size() == 0) {
            performersContainer.setVisibility(View.GONE);
        } else {
            performersContainer.setVisibility(View.VISIBLE);
        }
    }

    public void setPerformersProfiles(List<Profile> performers) {
        // Only name, surname and patronymic are carried over from each profile; the fourth
        // constructor argument is left null.
        setPerformers(Lists.toList(performers, profile -> new EntityPerformerResponse(profile.getName(), profile.getSurname(), profile.getPatronymic(), null)));
    }

    @Override
    public int getItemCount() {
        return performers.size();
    }

    @NonNull
    @Override
    public PerformerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final var inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToRoot false, as RecyclerView adds the row to the parent itself.
        return new PerformerViewHolder(this, DataBindingUtil.inflate(inflater, R.layout.list_performer_item, parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(PerformerViewHolder holder, int position) {
        holder.bind(performers.get(position), position);
    }
}
