/*
 * Pushes each appeal list emitted by the view model into the fragment's adapter and switches
 * between the list and the empty-state container.
 */
package ru.pelvovia.app.client.features.appeals.ui.list;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

import ru.pelvovia.app.client.features.appeals.entities.relations.FeignAppeal;

class AppealListObserver implements Observer<List<FeignAppeal>> {

  protected final AppealListFragment appealListFragment;

  public AppealListObserver(final AppealListFragment appealListFragment) {
    this.appealListFragment = appealListFragment;
  }

  @Override
  public void onChanged(List<FeignAppeal> items) {
    // In the empty case the adapter still gets a fresh empty list. That keeps getItemCount at 0
    // and clears old rows instead of leaving them behind the hidden list.
    if (items.size() > 0) {
      appealListFragment.adapter.setItems(items);
      appealListFragment.binding.appealList.setVisibility(View.VISIBLE);
      appealListFragment.binding.noItemsContainer.setVisibility(View.GONE);
    } else {
      appealListFragment.adapter.setItems(new ArrayList<>());
      appealListFragment.binding.appealList.setVisibility(View.GONE);
      appealListFragment.binding.noItemsContainer.setVisibility(View.VISIBLE);
    }
  }
}
